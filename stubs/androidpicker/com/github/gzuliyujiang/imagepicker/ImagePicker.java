// Stand-in for gzu AndroidPicker's com.github.gzuliyujiang.imagepicker.ImagePicker (not served by any registry).
package com.github.gzuliyujiang.imagepicker;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Takes a photo with the camera app or picks one from the gallery, then (when asked to crop) cuts
 * it to the callback's aspect ratio, scales it to the requested size and saves it as a JPEG in the
 * cache folder; the callback gets that file's Uri. Without crop it gets the picked image's Uri.
 * The Activity must pass its results on through onActivityResult.
 */
public class ImagePicker {
    private static final int REQUEST_CAMERA = 0x1A01;
    private static final int REQUEST_GALLERY = 0x1A02;
    private static final ImagePicker INSTANCE = new ImagePicker();
    private PickCallback callback;
    private boolean crop;
    private Uri cameraUri;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public void startCamera(Activity activity, boolean crop, PickCallback callback) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            callback.onPermissionDenied(new String[]{Manifest.permission.CAMERA}, "Camera permission denied");
            return;
        }
        this.callback = callback;
        this.crop = crop;
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            cameraUri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } catch (RuntimeException e) {
            cameraUri = null;
        }
        if (cameraUri != null) intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void startGallery(Activity activity, boolean crop, PickCallback callback) {
        this.callback = callback;
        this.crop = crop;
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    @SuppressWarnings("deprecation") // the camera app hands its thumbnail back as the extra "data"
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) return;
        PickCallback pending = callback;
        callback = null;
        if (pending == null || resultCode != Activity.RESULT_OK) return;
        Uri source = requestCode == REQUEST_CAMERA ? cameraUri : (data != null ? data.getData() : null);
        Bitmap thumbnail = requestCode == REQUEST_CAMERA && data != null && data.getExtras() != null
                ? (Bitmap) data.getExtras().get("data") : null;
        if (!crop && source != null) {
            pending.onCropImage(source);
            return;
        }
        Bitmap bitmap = thumbnail;
        if (source != null) {
            try (InputStream in = activity.getContentResolver().openInputStream(source)) {
                Bitmap decoded = in != null ? BitmapFactory.decodeStream(in) : null;
                if (decoded != null) bitmap = decoded;
            } catch (IOException | RuntimeException e) {
                // no readable image at the Uri: the camera's thumbnail is used when there is one
            }
        }
        if (bitmap == null) return;
        ActivityBuilder options = new ActivityBuilder();
        if (crop) pending.cropConfig(options);
        Bitmap result = crop ? cut(bitmap, options) : bitmap;
        File file = new File(activity.getCacheDir(), "picked_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            result.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return;
        }
        pending.onCropImage(Uri.fromFile(file));
    }

    /** The largest centred part with the fixed aspect ratio, scaled to the requested size. */
    private static Bitmap cut(Bitmap bitmap, ActivityBuilder options) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options.fixAspectRatio && options.aspectRatioX > 0 && options.aspectRatioY > 0) {
            float ratio = options.aspectRatioX / (float) options.aspectRatioY;
            if (width / (float) height > ratio) width = Math.round(height * ratio);
            else height = Math.round(width / ratio);
            bitmap = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - width) / 2, (bitmap.getHeight() - height) / 2,
                    Math.max(1, width), Math.max(1, height));
        }
        if (options.requestedWidth > 0 && options.requestedHeight > 0) {
            bitmap = Bitmap.createScaledBitmap(bitmap, options.requestedWidth, options.requestedHeight, true);
        }
        return bitmap;
    }
}
