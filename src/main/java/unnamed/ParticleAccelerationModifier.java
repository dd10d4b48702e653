package unnamed;

import com.plattysoft.leonids.Particle;

/**
 * 加速扩散动画
 */
public class ParticleAccelerationModifier implements ParticleUpdater {
    private float accelerationX;
    private float accelerationY;

    /**
     * Accelerate Modifier
     * @param acceleration magnitude of the acceleration
     * @param angle        direction of the acceleration in degrees
     */
    public ParticleAccelerationModifier(float acceleration, float angle) {
        // Converts degrees to radians. For example, angle 90 with acceleration 2 gives
        // accelerationX of about 0 and accelerationY of 2.
        double direction = (float) (angle * Math.PI / 180.0);
        accelerationX = (float) (Math.cos(direction) * acceleration);
        accelerationY = (float) (acceleration * Math.sin(direction));
    }

    /**
     * The added amount grows with the square of miliseconds. For example, accelerationX 0.001 at
     * 100 ms adds 10 to particle.b.
     */
    @Override
    public void apply(Particle particle, long miliseconds) {
        // Calculate new X and new Y
        particle.b = particle.b + (float)(accelerationX*miliseconds*miliseconds);
        particle.c = particle.c + (float)(accelerationY*miliseconds*miliseconds);
    }
}
