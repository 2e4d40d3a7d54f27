/*
 * The constructor keeps the image string, and onCreate decodes it into the ImageView and wires
 * cancel and confirm. The typed code reaches the listener set through setListener only when
 * confirm is tapped; cancel just dismisses.
 */
package com.calmeto.smartvalue.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.EditText;
import android.widget.ImageView;

import com.calmeto.smartvalue.R;
import com.lxj.xpopup.core.CenterPopupView;

/** Shows a picture code (Base64 image from the cloud) and asks for it; confirm hands the typed code over. */
public class ImagePop extends CenterPopupView {
    private final String image;
    private ImageCodeListener listener;

    public interface ImageCodeListener {
        void onCode(String code);
    }

    public ImagePop(Context context, String image) {
        super(context);
        this.image = image;
    }

    public void setListener(ImageCodeListener listener) {
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.yan_code_pop_layout;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView code = findViewById(R.id.yan_zhen_code);
        if (image != null) {
            try {
                // Everything up to the first comma is dropped, which skips a prefix like
                // "data:image/png;base64,". With no comma, indexOf gives -1 and the whole string
                // is decoded.
                byte[] bytes = Base64.decode(image.substring(image.indexOf(',') + 1), Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                code.setImageBitmap(bitmap);
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        EditText input = findViewById(R.id.et_input);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // There is no emptiness check, so a blank entry is passed on as "".
            if (listener != null) listener.onCode(input.getText().toString().trim());
        });
    }
}
