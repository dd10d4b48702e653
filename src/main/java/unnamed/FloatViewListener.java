package unnamed;

import android.view.View;

/**
 * The room's small floating player: shown when the room is left for another screen, put back and
 * removed.
 */
public interface FloatViewListener {
    void showFloatView(View floatView);

    void remove();

    void repeatFloatView(View floatView);
}
