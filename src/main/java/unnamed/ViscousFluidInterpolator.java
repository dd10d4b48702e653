package unnamed;

import android.view.animation.Interpolator;

public class ViscousFluidInterpolator implements Interpolator{
	/** Controls the viscous fluid effect (how much of it). */
    private static final float viscousScale = 8.0f;
    /** Normalize the viscous fluid response to 1 - so that viscousFluid(1.0f) == 1.0f */
    private static final float normalizer = 1.0f / viscousFluid (1.0f);
    
    /**
     * offset absorbs float rounding so that getInterpolation(1) returns 1.
     */
    private static final float offset = 1.0f - normalizer * viscousFluid(1.0f);

    private static float viscousFluid(float x)
    {
        x *= viscousScale;
        if (x < 1.0f) {
            x -= (1.0f - (float)Math.exp(-x));
        } else {
            float start = 0.36787944117f;   // 1/e == exp(-1)
            x = 1.0f - (float)Math.exp(1.0f - x);
            x = start + x * (1.0f - start);
        }
        return x;
    }
	
	@Override
	public float getInterpolation(float x) {
		 x = normalizer * viscousFluid(x);
        // viscousFluid(0) is 0, and skipping the offset keeps 0 mapped to 0.
        if (x > 0.0f) {
            x += offset;
        }
        return x;
	}
}
