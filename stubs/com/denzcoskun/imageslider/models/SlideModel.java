// Stand-in for the image slider library: shows the slides one at a time and moves on by itself.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    public int image;
    public String title;
    // null: the scale type given with the list applies.
    public ScaleTypes scaleType;

    public SlideModel(int image, String title, ScaleTypes scaleType) {
        this.image = image;
        this.title = title;
        this.scaleType = scaleType;
    }
}
