/*
 * Restarts a Lottie animation view from either a raw resource id or a URL: it cancels any running
 * animation, loads the new source, rewinds to progress 0 and plays.
 */
package unnamed;

import com.alvino.mvvm.widget.live.CustomLottieAnimationView;

public class LottieLoader {


	public static void loadLottieAnimation(final CustomLottieAnimationView animationView,
										   final int animationResId) {

		try {
			if (animationView.isAnimating()) {
				animationView.cancelAnimation();
			}
			animationView.setAnimation(animationResId);
			animationView.setProgress(0.0f);
			animationView.playAnimation();
		} catch (final Exception e) {
			throw new UnsupportedOperationException("lottie load error:" + e.getMessage());
		}
	}

	public static void loadLottieAnimation(final CustomLottieAnimationView animationView, final String url) {
		try {
			if (animationView.isAnimating()) {
				animationView.cancelAnimation();
			}
			animationView.setAnimationFromUrl(url);
			animationView.setProgress(0.0f);
			animationView.playAnimation();
		} catch (final Exception e) {
			throw new UnsupportedOperationException("lottie load error:" + e.getMessage());
		}

	}

}
