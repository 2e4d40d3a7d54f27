/*
 * Shows the user's avatar full size and lets it be replaced. The title's right text opens the
 * gallery and crops a square image, and the crop result uploads the file with request 11. A good
 * upload sends request 219, which saves the returned path together with the profile fields that
 * came from the start intent. The picture reloads only after that save succeeds. onActivityResult
 * must pass picker results on for the callbacks to fire.
 */
package com.calmeto.smartvalue.mine;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.databinding.ActivityShowAvatarBinding;
import com.calmeto.smartvalue.model.NewMineModel;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.google.gson.Gson;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.MineUserInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.io.File;

/**
 * Shows the avatar large; "change" picks a photo from the gallery, uploads it to the file host
 * (request 11) and saves the returned path as the user's avatar with the rest of the profile
 * unchanged (request 219).
 */
public class ShowAvatarActivity extends BaseMvpActivity<NewMineModel> {
    /**
     * Bound in setUpView to the layout the base class inflated.
     */
    private ActivityShowAvatarBinding binding;
    /**
     * The profile from the start intent; request 219 sends its fields back unchanged apart from
     * the avatar.
     */
    private MineUserInfo data;
    /**
     * The avatar URL to show. It changes after an upload, but is shown again only after the save
     * succeeds.
     */
    private String avatarPath;

    public static void start(Context context, String avatarPath, MineUserInfo data) {
        Intent intent = new Intent(context, ShowAvatarActivity.class);
        intent.putExtra("avatarPath", avatarPath);
        // The profile travels as JSON text in the intent and is parsed back in setUpView.
        intent.putExtra("data", new Gson().toJson(data));
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_show_avatar;
    }

    @Override
    public void setUpView() {
        // The first child of the content frame is taken to be the root of the layout from
        // setLayout.
        binding = ActivityShowAvatarBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        avatarPath = getIntent().getStringExtra("avatarPath");
        data = new Gson().fromJson(getIntent().getStringExtra("data"), MineUserInfo.class);
        binding.showAvatarTitle.setTitle(getString(R.string.mine_avatar_title));
        binding.showAvatarTitle.setRightTxt(getString(R.string.mine_change_avatar));
        binding.showAvatarTitle.setTextRightOnClick(v -> ImagePicker.getInstance().startGallery(this, true, new PickCallback() {
            @Override
            public void onPermissionDenied(String[] permissions, String message) {
                showToast(message);
            }

            @Override
            public void cropConfig(ActivityBuilder builder) {
                // The crop is a fixed 1:1 rectangle requested at 400 by 400.
                builder.setCropShape(CropImageView.CropShape.RECTANGLE)
                        .setFixAspectRatio(true)
                        .setAspectRatio(1, 1)
                        .setRequestedSize(400, 400);
            }

            @Override
            public void onCropImage(Uri imageUri) {
                // The cropped image's URI path is uploaded as a File under request 11.
                mPresenter.getData(ShowAvatarActivity.this, 11, new File(imageUri.getPath()));
            }
        }));
        showAvatar();
    }

    private void showAvatar() {
        // Falls back to the default header image if the path fails to load, including when it is
        // null.
        Glide.with(this).load(avatarPath).error(R.drawable.user_header).into(binding.imgAvatar);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, gallery and crop results never reach the PickCallback.
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    /**
     * Nothing is loaded on open; requests start only from picking a photo.
     */
    @Override
    public void setUpData() {
    }

    @Override
    public NewMineModel setModel() {
        return new NewMineModel();
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        switch (action) {
            case 11:
                ImageBean image = (ImageBean) objects[0];
                // A failed upload (err non-zero or no dat) shows desc and skips the save.
                if (image.err == 0 && image.dat != null) {
                    String path = String.valueOf(image.dat);
                    // A returned path containing "http" is used as is. Otherwise it is prefixed
                    // with Constants.IMG_URL to make it loadable.
                    avatarPath = path.contains("http") ? path : Constants.IMG_URL + path;
                    // The raw returned path is saved, not the prefixed URL. The time zone goes as
                    // its decimal text, and argument order must match the model's request 219.
                    mPresenter.getData(this, 219, data.area, data.city, data.province, data.country, path,
                            data.id, String.valueOf(data.timeZone), data.userAddress, data.userCompanyName);
                } else {
                    showToast(image.desc);
                }
                break;
            case 219:
                BaseInfo<?> info = (BaseInfo<?>) objects[0];
                // On success the new avatarPath is loaded into the image; on failure the old
                // picture stays on screen.
                if (info.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    showAvatar();
                } else if (info.message != null) {
                    showToast(info.message);
                }
                break;
        }
    }
}
