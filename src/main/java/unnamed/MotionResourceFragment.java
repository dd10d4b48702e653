/*
 * Holds drawable and color resource ids for a set of motion effects as protected, non-final fields
 * that a subclass can reassign. The fields are set when the instance is constructed, and nothing
 * else in this class reads or changes them.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.alvino.liveav.R;

public class MotionResourceFragment extends Fragment {
    /**
     * Undo has an icon but no matching press color; the other eleven icons pair by name with the
     * press colors below.
     */
    protected int undoIconRes = R.drawable.ugckit_ic_undo_normal;
    protected int soulOutIconRes = R.drawable.ugckit_motion_soul_out;
    protected int splitScreenIconRes = R.drawable.ugckit_motion_split_screen;
    protected int rockLightIconRes = R.drawable.ugckit_motion_rock_light;
    protected int darkDreamIconRes = R.drawable.ugckit_motion_dark_dream;
    protected int winShadowIconRes = R.drawable.ugckit_motion_win_shaddow;
    protected int ghostShadowIconRes = R.drawable.ugckit_motion_ghost_shaddow;
    protected int phantomShadowIconRes = R.drawable.ugckit_motion_phantom_shaddow;
    protected int ghostIconRes = R.drawable.ugckit_motion_ghost;
    protected int lightningIconRes = R.drawable.ugckit_motion_lightning;
    protected int mirrorIconRes = R.drawable.ugckit_motion_mirror;
    protected int illusionIconRes = R.drawable.ugckit_motion_illusion;

    /**
     * These are color resource ids, not color values, so they must be resolved through Resources
     * before being applied to a view.
     */
    protected int soulOutColorPress = R.color.ugckit_soul_out_color_press;
    protected int screenSplitColorPress = R.color.ugckit_screen_split_press;
    protected int rockLightColorPress = R.color.ugckit_rock_light_press;
    protected int darkDreamColorPress = R.color.ugckit_dark_dream_press;
    protected int winShadowColorPress = R.color.ugckit_win_shaddow_color_press;
    protected int ghostShadowColorPress = R.color.ugckit_ghost_shaddow_color_press;
    protected int phantomShadowColorPress = R.color.ugckit_phantom_shaddow_color_press;
    protected int ghostColorPress = R.color.ugckit_ghost_color_press;
    protected int lightningColorPress = R.color.ugckit_lightning_color_press;
    protected int mirrorColorPress = R.color.ugckit_mirror_color_press;
    protected int illusionColorPress = R.color.ugckit_illusion_color_press;
}
