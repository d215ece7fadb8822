// Stand-in for the image slider's SlideModel: one slide, a drawable resource and its scale type.
package com.denzcoskun.imageslider.models;

import com.denzcoskun.imageslider.constants.ScaleTypes;

public class SlideModel {
    private final int imageResource;
    private final ScaleTypes scaleType;

    public SlideModel(int imageResource, ScaleTypes scaleType) {
        this.imageResource = imageResource;
        this.scaleType = scaleType;
    }

    public int getImageResource() {
        return imageResource;
    }

    public ScaleTypes getScaleType() {
        return scaleType;
    }
}
