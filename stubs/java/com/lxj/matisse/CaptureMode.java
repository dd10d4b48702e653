// Stand-in for the Matisse media picker (com.lxj.matisse), not the library itself.
package com.lxj.matisse;

/**
 * What the picker's camera entry may take.
 */
public enum CaptureMode {
    All, Image, Video
}
