/*
 * Callback contract that adjusts one Particle given an elapsed time in milliseconds.
 */
package unnamed;

public interface ParticleUpdater {
    void apply(com.plattysoft.leonids.Particle particle, long miliseconds);
}
