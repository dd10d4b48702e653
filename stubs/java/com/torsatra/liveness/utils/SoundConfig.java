// Stand-in for the Torsatra liveness SDK (com.torsatra.liveness), not the SDK itself.
package com.torsatra.liveness.utils;

/**
 * Whether the liveness screens speak their prompts.
 */
public class SoundConfig {

    private static boolean soundEnabled = true;

    public static boolean isSoundEnabled() {
        return soundEnabled;
    }

    public static void setSoundEnabled(boolean enabled) {
        soundEnabled = enabled;
    }
}
