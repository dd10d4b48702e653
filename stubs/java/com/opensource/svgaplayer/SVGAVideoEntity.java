// Stand-in for the SVGAPlayer library (com.opensource.svgaplayer), not the library itself.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.utils.SVGARect;

/**
 * A decoded animation's header: its size, frame rate and frame count. The sprites themselves are
 * not decoded, so nothing of them is drawn.
 */
public class SVGAVideoEntity {

    private final SVGARect videoSize;
    private final int fps;
    private final int frames;

    public SVGAVideoEntity(double width, double height, int fps, int frames) {
        this.videoSize = new SVGARect(0, 0, width, height);
        this.fps = fps;
        this.frames = frames;
    }

    public SVGARect getVideoSize() {
        return videoSize;
    }

    public int getFPS() {
        return fps;
    }

    public int getFrames() {
        return frames;
    }
}
