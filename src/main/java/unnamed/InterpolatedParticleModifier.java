/*
 * Sets particle.e from elapsed time. It holds startValue before startTime and endValue after
 * endTime. In between it is startValue plus delta times the interpolator's output for the fraction
 * of the window that has passed. The constructor without an interpolator uses a linear one.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.plattysoft.leonids.Particle;

/**
 * Interpolates the particle's value from startValue to endValue between startTime and endTime.
 */
public class InterpolatedParticleModifier implements ParticleUpdater {

	private int startValue;
	private int endValue;
	private long startTime;
	private long endTime;
	private float duration;
	private float delta;
	private Interpolator interpolator;
	
	public InterpolatedParticleModifier(int startValue, int endValue, long startTime, long endTime, Interpolator interpolator) {
		this.startValue = startValue;
		this.endValue = endValue;
		this.startTime = startTime;
		this.endTime = endTime;
		duration = endTime - startTime;
		delta = endValue - startValue;
		this.interpolator = interpolator;
	}
	
	public InterpolatedParticleModifier(int startValue, int endValue, long startTime, long endTime) {
		this(startValue, endValue, startTime, endTime, new LinearInterpolator());
	}

	@Override
	public void apply(Particle particle, long miliseconds) {
		if (miliseconds < startTime) {
			particle.e = startValue;
		} else if (miliseconds > endTime) {
			particle.e = endValue;
		} else {
			// Example: values 0 to 255 over 0 to 1000 ms, linear, at 250 ms: fraction 0.25 gives
			// 63.75, which the int cast truncates to 63.
			float percentDuration = 1.0f * (miliseconds - startTime) / duration;
			float inter = interpolator.getInterpolation(percentDuration);
			particle.e = (int) (startValue + (delta*inter)); 
		}
	}

}
