package unnamed;

import java.util.Random;

import com.plattysoft.leonids.Particle;

/**
 * 对每个粒子进行初始化的接口。
 */
public interface ParticleInitializer {

	/**
	 * 初始化粒子
	 * @param particle 需要被初始化的粒子
	 * @param r 随机因子
	 */
	void initParticle(Particle particle, Random r);
}
