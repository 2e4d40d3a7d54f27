// Stand-in for gzu AndroidPicker's com.github.gzuliyujiang.imagepicker.CropImageView (not served by any registry).
package com.github.gzuliyujiang.imagepicker;

/** Holds the crop options the callers name; the crop itself is done by ImagePicker. */
public final class CropImageView {

    private CropImageView() {
    }

    /** When crop guidelines show; kept as given, the plain crop has no screen. */
    public enum Guidelines {
        ON_TOUCH
    }

    /** The shape cut out of the image. */
    public enum CropShape {
        RECTANGLE
    }
}
