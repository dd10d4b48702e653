/*
 * Gives each particle a random starting velocity by picking an angle in degrees and a speed from
 * the configured ranges, then splitting that vector into x and y parts on particle.j and
 * particle.k.
 */
package unnamed;

import com.plattysoft.leonids.Particle;

import java.util.Random;

public class AngleSpeedParticleInitializer implements ParticleInitializer {

    private float minSpeed;
    private float maxSpeed;
    private int minAngle;
    private int maxAngle;

    public AngleSpeedParticleInitializer(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        this.maxAngle = maxAngle;
    }

    @Override
    public void initParticle(Particle particle, Random random) {
        // Random angle in degrees and random speed; the radian value is rounded to float
        float angle = minAngle != maxAngle ? (float) (random.nextInt(maxAngle - minAngle) + minAngle) : minAngle;
        double speed = random.nextFloat() * (maxSpeed - minSpeed) + minSpeed;
        // For angle 90 and speed 2, j is about 0 and k is 2.
        particle.j = (float) ((speed) * Math.cos((float) ((angle * Math.PI) / 180f)));
        particle.k = (float) ((speed) * Math.sin((float) ((angle * Math.PI) / 180f)));
    }
}
