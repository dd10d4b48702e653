/*
 * Static helpers that start single-use view animations, either as AnimatorSets of property
 * animators (scale, alpha, translation, rotation) or as view Animations loaded from XML. Several
 * of them forward start and end to an optional AnimListener, where null is allowed. Two of them
 * chain stages from an end callback: onWelcomeAnimation starts its out animation when the in
 * animation ends, and playWelfareAnimation starts a shake after its fade-in ends. Translation
 * targets are absolute translation values, and nothing keeps or cancels the animations once
 * started.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.alvino.liveav.R;
import com.alvino.mvvm.utils.DensityUtils;
import com.alvino.mvvm.widget.dialog.common.base.BaseDialogFragment;

public class ViewAnimations {

    /**
     * Returns the view to full scale, starting from 0.4, and moves its translation to (x, y),
     * which is the reverse of the scale change in playerResultStepAnim.
     */
    public static void livePKRepeatAnim(final View viewClose, float x, float y, final AnimListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(viewClose, "scaleX", 0.4f, 1.0f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(viewClose, "scaleY", 0.4f, 1.0f);

        // With a single value, the animator runs from the view's current translation to x.
        ObjectAnimator translationX = ObjectAnimator.ofFloat(viewClose, "translationX", x);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(viewClose, "translationY", y);
        // Zero duration makes the set reach its end values at once, while the start and end
        // callbacks still fire.
        animatorSet.setDuration(0);
        animatorSet.playTogether(scaleX2, scaleY2, translationX, translationY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }

            // No handling is needed here, because an Animator still calls onAnimationEnd after a
            // cancel, so the listener receives onAnimEnd.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

    }

    /**
     * Over 1200 ms, shrinks the view from full size to 0.4 while moving its translation from the
     * current value to (x, y).
     */
    public static void playerResultStepAnim(final View viewClose, float x, float y, final AnimListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator scaleX2 = ObjectAnimator.ofFloat(viewClose, "scaleX", 1f, 0.4f);
        ObjectAnimator scaleY2 = ObjectAnimator.ofFloat(viewClose, "scaleY", 1f, 0.4f);

        ObjectAnimator translationX = ObjectAnimator.ofFloat(viewClose, "translationX", x);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(viewClose, "translationY", y);
        animatorSet.setDuration(1200);
        animatorSet.playTogether(scaleX2, scaleY2, translationX, translationY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();

    }


    /**
     * Over 500 ms, fades the view from 0.1 to full alpha while it shrinks from double size back to
     * normal.
     */
    public static void playerResultAnimation(final View view, final AnimListener listener) {
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha1 = ObjectAnimator.ofFloat(view, "alpha", 0.1f, 1.0f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 2f, 1.0f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, "scaleY", 2f, 1.0f);
        animatorSet.setDuration(500);
        animatorSet.playTogether(alpha1, scaleX, scaleY);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

                if (listener != null) {
                    listener.onAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });

        animatorSet.start();
    }

    /**
     * Moves the translation to (x, y) over 200 ms. There is no listener, so callers cannot react
     * when it ends.
     */
    public static void playerInitAnim(final View view, float x, float y) {
        AnimatorSet animatorSet = new AnimatorSet();

        ObjectAnimator translationX = ObjectAnimator.ofFloat(view, "translationX", x);
        ObjectAnimator translationY = ObjectAnimator.ofFloat(view, "translationY", y);
        animatorSet.setDuration(200);
        animatorSet.playTogether(translationX, translationY);

        animatorSet.start();
    }

    /**
     * Over 1500 ms, moves the view to translationX 0 and to a translationY near the vertical
     * middle of the screen.
     */
    public static void onRationHorizontal(Context context, final ImageView view, final AnimListener listener) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Integer division rounds down. For example, heightPixels 1920 with dp2px(26) returning 78
        // gives 960 - 78 = 882.
        int endY = dm.heightPixels / 2 - DensityUtils.dp2px(26.0f);
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0f);
        ObjectAnimator animator2 = ObjectAnimator.ofFloat(view, "translationY", endY);
        animatorSet.setDuration(1500);
        animatorSet.playTogether(animator, animator2);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Plays the welcome_in animation, then welcome_out, reporting start at the first and end at
     * the second.
     */
    public static void onWelcomeAnimation(Context context, final View view, final AnimListener listener) {


        Animation leftAnim = AnimationUtils.loadAnimation(context, R.anim.welcome_in);
        leftAnim.setFillAfter(true);
        leftAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // Setting the duration after loading overrides any duration given in the XML.
        leftAnim.setDuration(1500);
        final Animation outAnim = AnimationUtils.loadAnimation(context, R.anim.welcome_out);
        // The 2000 ms offset holds the view still before the 800 ms exit, so the whole sequence
        // takes about 1500 + 2000 + 800 = 4300 ms.
        outAnim.setStartOffset(2000);
        outAnim.setDuration(800);
        outAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        // fillAfter keeps the exit's final state, so the view does not snap back when the
        // animation ends.
        outAnim.setFillAfter(true);
        outAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (listener != null) {
                    listener.onAnimEnd();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        leftAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                if (listener != null) {
                    listener.onAnimStart();
                }
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Starting the out animation from this end callback chains the two stages;
                // startAnimation replaces the finished in animation on the view.
                view.startAnimation(outAnim);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(leftAnim);
    }

    /**
     * 淡入放大后左右摇摆的动画
     *
     * @param view
     */
    public static void playWelfareAnimation(final View view) {

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator alpha = ObjectAnimator.ofFloat(view, "alpha", 0.5f, 1f);
        ObjectAnimator zoomIn = ObjectAnimator.ofFloat(view, "scaleX", 0.4f, 1.0f);
        ObjectAnimator zoomInY = ObjectAnimator.ofFloat(view, "scaleY", 0.4f, 1.0f);
        animatorSet.setDuration(300);
        animatorSet.playTogether(alpha, zoomIn, zoomInY);

        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The shake starts only once the fade and zoom set has ended.
                AnimatorSet set = new AnimatorSet();
                // The 25 keyframes form 24 segments, or 6 full swings of 0 to 18, back to 0, to
                // -18 and back to 0 degrees. At 2000 ms that gives about 83 ms per segment, and
                // the linear interpolator keeps the speed even across them.
                ObjectAnimator shake = ObjectAnimator.ofFloat(view,"rotation", 0.0f, 18f, 0f, -18f, 0, 18f, 0f, -18f, 0, 18f, 0f,-18f, 0, 18f, 0f, -18f, 0, 18f, 0,-18f, 0, 18f, 0f, -18f,0);
                shake.setInterpolator(new LinearInterpolator());
                // The duration set on the AnimatorSet is applied to its child shake animator.
                set.setDuration(2000);
                set.playTogether(shake);
                set.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    /**
     * Loads img_xz from the me.alvino.mvvmhabit resources and replaces its interpolator with a
     * linear one, so it runs at constant speed. The animation is neither stored nor listened to.
     */
    public static void startBgSurpriseAnim(Context context, View view) {
        Animation operatingAnim = AnimationUtils.loadAnimation(context, me.alvino.mvvmhabit.R.anim.img_xz);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        view.startAnimation(operatingAnim);
    }


    /**
     * Plays anim_clear_right_out, using delay as its duration in milliseconds, with an
     * accelerating interpolator.
     */
    public static void clearScreenAnimation(Context context, final View view, int delay) {
        Animation clearRightOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_clear_right_out);
        clearRightOutAnim.setDuration(delay);
        clearRightOutAnim.setFillAfter(true);
        clearRightOutAnim.setFillBefore(false);
        clearRightOutAnim.setInterpolator(new AccelerateInterpolator());
        clearRightOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // A view Animation only changes how the view is drawn, so this step also moves the
                // view's real position, to the screen width on x and 0 on y.
                view.setX(BaseDialogFragment.getScreenWidth(context));
                view.setY(0);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(clearRightOutAnim);
    }


    /**
     * Plays anim_clear_right_enter, using delay as its duration, and when it ends restores the
     * view to position (0, 0).
     */
    public static void repeatScreenAnimation(Context context, final View view, int delay) {
        Animation clearRightOutAnim = AnimationUtils.loadAnimation(context, R.anim.anim_clear_right_enter);
        clearRightOutAnim.setDuration(delay);
        clearRightOutAnim.setFillAfter(true);
        clearRightOutAnim.setFillBefore(false);
        clearRightOutAnim.setInterpolator(new AccelerateInterpolator());
        clearRightOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                view.setX(0);
                view.setY(0);
                // clearAnimation drops the transform kept by fillAfter. Without it, that end
                // transform would still be drawn on top of the reset position.
                view.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        view.startAnimation(clearRightOutAnim);
    }

}
