// Stand-in for the image slider library: shows the slides one at a time and moves on by itself.
package com.denzcoskun.imageslider.constants;

/**
 * The library enum has more values than CENTER_CROP.
 */
public enum ScaleTypes {
    CENTER_CROP
}
