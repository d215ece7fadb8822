// Stand-in for the image slider's ScaleTypes: how a slide's image is scaled in the slider.
package com.denzcoskun.imageslider.constants;

public enum ScaleTypes {
    CENTER_CROP
}
