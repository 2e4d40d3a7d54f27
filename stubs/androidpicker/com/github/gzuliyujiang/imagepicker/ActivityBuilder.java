// Stand-in for gzu AndroidPicker's com.github.gzuliyujiang.imagepicker.ActivityBuilder (not served by any registry).
package com.github.gzuliyujiang.imagepicker;

/** The crop options a PickCallback fills in cropConfig. */
public class ActivityBuilder {
    boolean multiTouchEnabled;
    CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;
    CropImageView.CropShape cropShape = CropImageView.CropShape.RECTANGLE;
    int requestedWidth;
    int requestedHeight;
    boolean fixAspectRatio;
    int aspectRatioX = 1;
    int aspectRatioY = 1;

    ActivityBuilder() {
    }

    /** Kept as given; the plain crop has no screen to touch. */
    public ActivityBuilder setMultiTouchEnabled(boolean multiTouchEnabled) {
        this.multiTouchEnabled = multiTouchEnabled;
        return this;
    }

    /** Kept as given; the plain crop has no screen to draw guidelines on. */
    public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
        this.guidelines = guidelines;
        return this;
    }

    public ActivityBuilder setCropShape(CropImageView.CropShape cropShape) {
        this.cropShape = cropShape;
        return this;
    }

    /** The size (pixels) the cropped image is scaled to. */
    public ActivityBuilder setRequestedSize(int width, int height) {
        requestedWidth = width;
        requestedHeight = height;
        return this;
    }

    public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        return this;
    }

    /** Width to height of the cut, used when the aspect ratio is fixed. */
    public ActivityBuilder setAspectRatio(int aspectRatioX, int aspectRatioY) {
        this.aspectRatioX = aspectRatioX;
        this.aspectRatioY = aspectRatioY;
        return this;
    }
}
