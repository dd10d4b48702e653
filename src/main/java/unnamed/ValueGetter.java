/*
 * Produces a T value from the Lottie frame info it receives.
 */
package unnamed;

import com.airbnb.lottie.value.LottieFrameInfo;

public interface ValueGetter<T> {
    T getValue(LottieFrameInfo<T> frame);
}
