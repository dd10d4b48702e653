package unnamed;

import java.util.Random;

public class RangeParticleInitializer implements ParticleInitializer {

    private int min;
    private int max;

    public RangeParticleInitializer(int min, int max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public void initParticle(com.plattysoft.leonids.Particle particle, Random r) {
        int initialValue;
        if (min == max) { // to prevent a error when an illegal value was defined requiring a range between the two and both are equal we are simply setting fixed value anyway
            initialValue = min;
        } else {
            // The value lies in [min, max), e.g. min 2, max 5 gives 2, 3 or 4. If max is below
            // min, nextInt throws.
            int range =  max - min;
            initialValue = min + r.nextInt(range);
        }
        particle.f = initialValue;
    }


}
