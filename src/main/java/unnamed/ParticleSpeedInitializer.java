/*
 * Assigns two values to each particle, each drawn uniformly from its own configured range using
 * the caller's Random.
 */
package unnamed;

import com.plattysoft.leonids.Particle;

import java.util.Random;

public class ParticleSpeedInitializer implements ParticleInitializer {
    private float minX, maxX, minY, maxY;

    public ParticleSpeedInitializer(float minX, float maxX, float minY, float maxY) {
        this.minX = minX;
        this.maxX = maxX;
        this.minY = minY;
        this.maxY = maxY;
    }

    @Override
    public void initParticle(Particle p, Random r) {
        // nextFloat lies in [0, 1), so maxX itself is never produced; for example, 0.25 with minX
        // -2 and maxX 2 gives -1.
        p.h = (r.nextFloat() * (maxX - minX) + minX);
        p.i = (r.nextFloat() * (maxY - minY) + minY);
    }
}
