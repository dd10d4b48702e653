package unnamed;

import java.util.Random;

/**
 * 表示初始化粒子在圆形的路径上移动。两个速度之间的值和两个角度。
 */
public class CircularVelocityInitializer implements ParticleInitializer {

    private float minSpeed;
    private float maxSpeed;
    private int minAngle;
    private int maxAngle;

    /**
     * 构造函数
     *
     * @param minSpeed 定义最小速度
     * @param maxSpeed 定义最大速度
     * @param minAngle 最小初始发射角度 (0-360, 0--> right，90--> inferior, 180--> left，270--> 上级)
     * @param maxAngle 最大初始发射角度 (0-360, 0--> right，90--> inferior, 180--> left，270--> 上级)
     */
    public CircularVelocityInitializer(float minSpeed, float maxSpeed, int minAngle, int maxAngle) {
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        this.minAngle = minAngle;
        // Negative angles are raised into range by steps of 360, for example -90 becomes 270.
        // Values of 360 or more are left as given.
        while (this.minAngle < 0) {
            this.minAngle += 360;
        }
        this.maxAngle = maxAngle;
        while (this.maxAngle < 0) {
            this.maxAngle += 360;
        }
        // Keeps minAngle ≤ maxAngle. A range across 0 keeps its arc: -10 and 10 become 350 and 10,
        // then 350 to 370. Bounds given the other way round are swapped.
        if (this.minAngle > this.maxAngle) {
            if (minAngle <= maxAngle) {
                this.maxAngle += 360;
            } else {
                int tmpAngle = this.minAngle;
                this.minAngle = this.maxAngle;
                this.maxAngle = tmpAngle;
            }
        }
    }

    @Override
    public void initParticle(com.plattysoft.leonids.Particle p, Random r) {
        // Speed is uniform in [minSpeed, maxSpeed).
        float v = r.nextFloat() * (maxSpeed - minSpeed) + minSpeed;
        // nextInt excludes its bound, so maxAngle itself is never picked. Equal bounds skip
        // nextInt, which would throw for 0.
        int degrees = maxAngle != minAngle ? minAngle + r.nextInt(maxAngle - minAngle) : minAngle;
        double angle = (float) (degrees * Math.PI / 180f);
        // The speed is split into components by the cosine and sine of the angle in radians.
        p.h = (float) (v * Math.cos(angle));
        p.i = (float) (v * Math.sin(angle));
    }
}
