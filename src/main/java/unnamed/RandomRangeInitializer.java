/*
 * Sets each particle's g to a uniformly random float between the bounds given at construction.
 */
package unnamed;

import com.plattysoft.leonids.Particle;

import java.util.Random;

public class RandomRangeInitializer implements ParticleInitializer {


    private float minValue;
    private float maxValue;

    public RandomRangeInitializer(float minValue, float maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public void initParticle(Particle p, Random r) {
        // Example: bounds 2 and 6 with nextFloat 0.5 give 2 + 0.5 × 4 = 4.
        p.g = minValue + (r.nextFloat() * (maxValue - minValue));

    }

}
