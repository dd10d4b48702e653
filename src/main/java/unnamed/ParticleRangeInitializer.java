/*
 * Gives each particle's d a random float between min and max.
 */
package unnamed;

import com.plattysoft.leonids.Particle;

import java.util.Random;

/**
 * 用于在一个范围内设置参数的初始化器。
 */
public class ParticleRangeInitializer implements ParticleInitializer {

  private float min;
  private float max;


  public ParticleRangeInitializer(float min, float max) {
    this.min = min;
    this.max = max;
  }

  @Override
  public void initParticle(Particle p, Random r) {
    // nextFloat lies in [0, 1), so min 2, max 6 and a draw of 0.25 give 0.25*4+2 = 3.
    p.d = (r.nextFloat() * (max - min) + min);
  }
}
