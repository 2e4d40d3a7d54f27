// Stand-in for gzu AndroidPicker's com.github.gzuliyujiang.imagepicker.PickCallback (not served by any registry).
package com.github.gzuliyujiang.imagepicker;

import android.net.Uri;

/** What ImagePicker reports: a missing permission, the crop options it asks for, the cropped image. */
public abstract class PickCallback {

    public abstract void onPermissionDenied(String[] permissions, String message);

    public void cropConfig(ActivityBuilder builder) {
    }

    public void onCropImage(Uri imageUri) {
    }
}
