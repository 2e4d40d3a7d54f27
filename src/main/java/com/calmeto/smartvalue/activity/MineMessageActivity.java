/*
 * Shows and edits the signed-in user's profile: it fills the screen from the MineInfo passed as
 * the "userData" extra, then sends presenter requests by integer API id and handles each reply in
 * onDataBack. Avatar changes run as a chain: chooser, camera-and-crop or gallery pick, path
 * resolution through getImagePath, a size check in displayImage, upload as API 11, then API 43 to
 * store the returned address. The fields nameStr and path carry the requested nickname and the new
 * avatar URL from a request to its reply. Child pages started through launcher can make the screen
 * reload user data by returning result code 0x07.
 */
package com.calmeto.smartvalue.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Activity.EmailBindActivity;
import com.calmeto.smartvalue.Activity.LogOutResultActivity;
import com.calmeto.smartvalue.Activity.RequestLogoutCountActivity;
import com.calmeto.smartvalue.Activity.UpdatePassWordActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.model.MineMessageModel;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.calmeto.smartvalue.util.BottomEditPopup;
import com.calmeto.smartvalue.util.FileSizeUtil;
import com.calmeto.smartvalue.util.PermissionPageUtils;
import com.calmeto.wifi.util.CommonDialog;
import com.github.gzuliyujiang.imagepicker.ActivityBuilder;
import com.github.gzuliyujiang.imagepicker.CropImageView;
import com.github.gzuliyujiang.imagepicker.ImagePicker;
import com.github.gzuliyujiang.imagepicker.PickCallback;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.newAdd.GlideUtil;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.File;
import java.util.List;

/**
 * Acts as the bottom-list selection listener itself, so the avatar chooser reports the picked row
 * to onSelect.
 */
public class MineMessageActivity extends BaseMvpActivity<MineMessageModel> implements OnSelectListener {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.head_image)
    ImageView headImage;
    @BindView(R.id.password_liner)
    RelativeLayout passwordLiner;
    @BindView(R.id.name_liner)
    RelativeLayout nameLiner;
    @BindView(R.id.qian_mingLiner)
    RelativeLayout qianMingLiner;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.user_type)
    TextView userType;
    @BindView(R.id.phone_bangIcon)
    ImageView phoneBangIcon;
    @BindView(R.id.phone_num)
    TextView phoneNum;
    @BindView(R.id.email_bangIcon)
    ImageView emailBangIcon;
    @BindView(R.id.email_num)
    TextView emailNum;
    @BindView(R.id.phone_liner)
    RelativeLayout phoneLiner;
    @BindView(R.id.email_liner)
    RelativeLayout emailLiner;
    @BindView(R.id.second_liner)
    LinearLayout secondLiner;
    @BindView(R.id.logout_liner)
    RelativeLayout logoutLiner;
    /**
     * Request code for the gallery pick in onPremins; onActivityResult compares against it to pick
     * out that result from those it also forwards to ImagePicker.
     */
    public static final int PICK_PHOTO = 0x66;
    /**
     * Profile from the launching intent, read in initView; its id, roleId and accountType go with
     * every update request, and it is not replaced when API 3 reloads the screen.
     */
    private MineInfo userData;
    /**
     * Null until setUpData registers it; the phone, email and logout branches launch through it.
     */
    private ActivityResultLauncher<Intent> launcher;// 启动子页面，返回后按结果刷新界面

    @Override
    public void setUpView() {
        initView();
    }

    @Override
    public void setUpData() {
        // Result code 0x07 from a child page re-requests user info as API 3, whose reply repaints
        // the views in onDataBack; other codes change nothing on screen.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            switch (result.getResultCode()) {
                //刷新用户数据
                case 0x07:
                    mPresenter.getData(this, 3);
                    break;
                case 0x0B:
                    Log.i(TAG, "setUpData: 11111111");
                    break;
            }
        });
    }

    @Override
    public MineMessageModel setModel() {
        return new MineMessageModel();
    }


    @Override
    public int setLayout() {
        return R.layout.activity_mine_message;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        // Dispatches on the API id passed to mPresenter.getData; pObjects[0] is the reply, cast to
        // BaseInfo except for the upload (API 11), which returns an ImageBean. A non-zero code
        // shows the server message as a toast and leaves the screen as it was.
        switch (whichApi) {
            //用户信息
            case 3:
                BaseInfo baseInfo = (BaseInfo) pObjects[0];
                if (baseInfo.code == 0) {
                    MineInfo data = (MineInfo) baseInfo.data;
                    name.setText(data.userName);
                    // Phone and email overwrite the views only when present, so a blank value
                    // keeps whatever was shown; the saved preference is read back from the view
                    // text.
                    if (!TextUtils.isEmpty(data.userPhone)) {
                        phoneBangIcon.setImageDrawable(getDrawable(R.drawable.bang_ding_icon));
                        phoneNum.setText(data.userPhone);
                        SharedPrefrenceUtils.saveString(this, SpConfig.phone, getContent(phoneNum));
                    }
                    if (!TextUtils.isEmpty(data.userEmail)) {
                        emailBangIcon.setImageDrawable(getDrawable(R.drawable.bang_ding_icon));
                        emailNum.setText(data.userEmail);
                        SharedPrefrenceUtils.saveString(this, SpConfig.email, getContent(emailNum));
                    }
                    userType.setText(data.roleName);
                    if (!TextUtils.isEmpty(data.headPortraitUrl)) {
                        GlideUtil.loadImage(headImage, BitmapUtil.getImgUrl(data.headPortraitUrl));
                        // The preference keeps the full address, Constants.IMG_URL followed by the
                        // returned relative path, while the view loads it through
                        // BitmapUtil.getImgUrl.
                        SharedPrefrenceUtils.saveString(this, SpConfig.headPhoto, Constants.IMG_URL + data.headPortraitUrl);
                    }
                } else {
                    showToast(baseInfo.message);
                }

                break;
            case 46:
                int code = ((BaseInfo) pObjects[0]).code;
                break;
            //获取注销结果
            //已有注销记录时跳转到注销结果界面，否则跳转到注销申请界面
            case 55:
                BaseInfo baseInfo1 = (BaseInfo) pObjects[0];
                if (baseInfo1.code == 0) {
                    // Non-null data means a logout record exists; the id extra is userData.id
                    // turned into a string, e.g. 12 becomes "12".
                    if (baseInfo1.data != null) {
                        Intent intentToOut = new Intent(MineMessageActivity.this, LogOutResultActivity.class);
                        intentToOut.putExtra("id", userData.id + "");
                        launcher.launch(intentToOut);
                    } else {
                        Intent intentToOut = new Intent(MineMessageActivity.this, RequestLogoutCountActivity.class);
                        // Each contact extra is the displayed text when the launch-time userData
                        // had that value, otherwise an empty string.
                        intentToOut.putExtra("phone", TextUtils.isEmpty(userData.userPhone) ? "" : getContent(phoneNum));
                        intentToOut.putExtra("email", TextUtils.isEmpty(userData.userEmail) ? "" : getContent(emailNum));
                        intentToOut.putExtra("id", userData.id + "");
                        launcher.launch(intentToOut);
                    }
                } else {
                    showToast(baseInfo1.message);
                }
                break;
            //修改昵称
            case 45:
                BaseInfo baseInfo2 = (BaseInfo) pObjects[0];
                if (baseInfo2.code == 0) {
                    // nameStr was set in the edit popup listener just before API 45 was sent; an
                    // empty value leaves the shown name unchanged.
                    if (!TextUtils.isEmpty(nameStr)) {
                        name.setText(nameStr);
                        SharedPrefrenceUtils.saveString(this, SpConfig.nickname, name.getText().toString());
                    }
                } else {
                    showToast(baseInfo2.message);
                }
                break;
            //保存头像地址
            case 43:
                BaseInfo baseInfo3 = (BaseInfo) pObjects[0];
                if (baseInfo3.code == 0) {
                    // path was set by the API 11 reply before API 43 was sent, so it already holds
                    // the full URL.
                    GlideUtil.loadImage(headImage, BitmapUtil.getImgUrl(path));
                    SharedPrefrenceUtils.saveString(this, SpConfig.headPhoto, path);
                } else {
                    showToast(baseInfo3.message);
                }
                break;
            //上传头像图片
            case 11:
                ImageBean commonInfo = (ImageBean) pObjects[0];
                if (commonInfo.err == 0) {
                    String dat = commonInfo.dat;
                    Log.i(TAG, "onDataBack: " + Constants.IMG_URL + dat);
                    // For a returned dat of img/a.png the stored path becomes Constants.IMG_URL
                    // followed by img/a.png, while API 43 receives only the relative dat.
                    path = Constants.IMG_URL + dat;
                    mPresenter.getData(this, 43, userData.id, dat, userData.roleId, userData.accountType);
                } else {
                    showToast(commonInfo.desc);
                }
                break;
        }
    }

    /**
     * New nickname held between sending API 45 and handling its reply.
     */
    private String nameStr;


    /**
     * Expects the intent to carry a non-null "userData" parcelable, since its fields are read
     * without a null check. An empty name, phone or email leaves the layout's default text and
     * icon.
     */
    private void initView() {
        userData = getIntent().getParcelableExtra("userData");
        if (!TextUtils.isEmpty(userData.userName)) {
            name.setText(userData.userName);
        }
        if (!TextUtils.isEmpty(userData.userPhone)) {
            phoneBangIcon.setImageDrawable(getDrawable(R.drawable.bang_ding_icon));
            phoneNum.setText(userData.userPhone);
        }
        if (!TextUtils.isEmpty(userData.userEmail)) {
            emailBangIcon.setImageDrawable(getDrawable(R.drawable.bang_ding_icon));
            emailNum.setText(userData.userEmail);
        }
        userType.setText(userData.roleName);

        if (!TextUtils.isEmpty(userData.headPortraitUrl)) {
            GlideUtil.loadImage(headImage, BitmapUtil.getImgUrl(userData.headPortraitUrl));
        }
    }

    @Override
    public void onBackPressed() {
        // The caller receives result code 4444 whether the page is left by the back key or by the
        // title close button.
        setResult(4444);
        finish();
        super.onBackPressed();
    }

    @OnClick({R.id.title_finish, R.id.head_image, R.id.password_liner, R.id.name_liner, R.id.qian_mingLiner, R.id.phone_liner, R.id.email_liner, R.id.logout_liner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                setResult(4444);
                finish();
                break;
            case R.id.head_image:
                // 缺少相机权限时先提示，再申请相机和存储权限
                if (PermissionPageUtils.lacksPermission(this, Manifest.permission.CAMERA)) {
                    // The explanation dialog comes first; cancelling it only dismisses it and
                    // requests nothing.
                    new CommonDialog(this, R.style.CommonDialog, getString(R.string.permissions_camera_storage_hint), (dialog, confirm) -> {
                        dialog.dismiss();
                        if (confirm) {
                            XXPermissions.with(MineMessageActivity.this)
                                    .permission(Permission.CAMERA)
                                    .permission(Permission.WRITE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // The chooser opens only when every requested
                                            // permission was granted; a partial grant does
                                            // nothing.
                                            if (all) {
                                                new XPopup.Builder(view.getContext())
                                                        .asBottomList(null, new String[]{getString(R.string.photo), getString(R.string.xiang_che)},
                                                                MineMessageActivity.this)
                                                        .show();
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A denial that may still be asked again produces no
                                            // message.
                                            if (never) {
                                                showToast(getString(R.string.ju_jue));
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(MineMessageActivity.this, permissions);
                                            }
                                        }
                                    });
                        }
                    }).show();
                } else {
                    new XPopup.Builder(view.getContext())
                            .asBottomList(null, new String[]{getString(R.string.photo), getString(R.string.xiang_che)},
                                    MineMessageActivity.this)
                            .show();
                }
                break;
            case R.id.password_liner:
                // Started without the launcher, so nothing on this page reacts to how the password
                // page finishes.
                Intent intent5 = new Intent(this, UpdatePassWordActivity.class);
                intent5.putExtra("userData", userData);
                startActivity(intent5);
                break;
            case R.id.name_liner:
                // The popup starts with the current name text; the listener below fires with the
                // entered string.
                BottomEditPopup bottomEditPopup = new BottomEditPopup(this, getString(R.string.update_user), name.getText());
                bottomEditPopup.setCustomEditTextListener(new BottomEditPopup.BottomEditTextListener() {
                    @Override
                    public void OnListener(String str) {
                        nameStr = str;
                        // The name is kept in nameStr so the API 45 reply can show it; the request
                        // also carries id, roleId and accountType from userData.
                        mPresenter.getData(MineMessageActivity.this, 45, userData.id, str, userData.roleId, userData.accountType);
                    }
                });
                new XPopup.Builder(MineMessageActivity.this)
                        .autoOpenSoftInput(true)
                        .isViewMode(false)
                        .isDestroyOnDismiss(true)
                        .asCustom(bottomEditPopup)
                        .show();
                break;
            case R.id.phone_liner:
                Intent intent2 = new Intent(this, PhoneBindActivity.class);
                intent2.putExtra("userData", userData);
                // Launched through launcher so a 0x07 result after binding refreshes the phone and
                // email shown here.
                launcher.launch(intent2);
                break;
            case R.id.email_liner:
                Intent intent4 = new Intent(this, EmailBindActivity.class);
                intent4.putExtra("userData", userData);
                launcher.launch(intent4);
                break;
            case R.id.logout_liner:
                // Asks for the logout record first; the reply in case 55 decides which page opens.
                mPresenter.getData(this, 55, userData.id);
                break;
        }
    }

    @SuppressLint("IntentReset")
    private void onPremins() {
        // Content picker limited to images; its result arrives in onActivityResult under
        // PICK_PHOTO.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_PHOTO);
    }

    // 拍照裁剪回调
    private final PickCallback cropCallback = new PickCallback() {
        @Override
        public void onPermissionDenied(String[] permissions, String message) {
        }

        @Override
        public void cropConfig(ActivityBuilder builder) {
            // The crop is locked to a square (1:1 aspect) and the output is requested at 400 by
            // 400 pixels.
            builder.setMultiTouchEnabled(true)
                    .setGuidelines(CropImageView.Guidelines.ON_TOUCH)
                    .setCropShape(CropImageView.CropShape.RECTANGLE)
                    .setRequestedSize(400, 400)
                    .setFixAspectRatio(true)
                    .setAspectRatio(1, 1);
        }

        @Override
        public void onCropImage(Uri imageUri) {
            // 裁剪完裁剪范围后返回包含图片路径的Uri
            String imagePath = null;
            // Resolves the cropped Uri to a file path in the same way as handleImageOnKitKat,
            // leaving imagePath null for any other authority or scheme, so displayImage then shows
            // the no-photo toast.
            if (DocumentsContract.isDocumentUri(MineMessageActivity.this, imageUri)) {
                String docId = DocumentsContract.getDocumentId(imageUri);
                if ("com.android.providers.media.documents".equals(imageUri.getAuthority())) {
                    String id = docId.split(":")[1];
                    String selection = MediaStore.Images.Media._ID + "=" + id;
                    imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
                } else if ("com.android.providers.downloads.documents".equals(imageUri.getAuthority())) {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                }
            } else if ("content".equalsIgnoreCase(imageUri.getScheme())) {
                imagePath = getImagePath(imageUri, null);
            } else if ("file".equalsIgnoreCase(imageUri.getScheme())) {
                imagePath = imageUri.getPath();
            }
            displayImage(imagePath);
        }
    };

    @Override
    public void onSelect(int position, String text) {
        // Row 0 is the camera with cropping and row 1 the gallery pick, matching the order of the
        // two strings in the chooser; other positions are ignored.
        switch (position) {
            case 0:
                ImagePicker.getInstance().startCamera(this, true, cropCallback);
                break;
            case 1:
                onPremins();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 注意 onActivityResult(int, int, Intent) 父类方法必须要有，一些界面复杂的页面有些新的页面回调可能会收不到
        ImagePicker.getInstance().onActivityResult(this, requestCode, resultCode, data);
        // Every result is first passed to ImagePicker so the camera and crop flow gets its data;
        // only PICK_PHOTO with RESULT_OK goes on to path resolution, so a cancelled pick is
        // dropped.
        if (requestCode == PICK_PHOTO) {
            if (resultCode == Activity.RESULT_OK) {
                // Document Uris exist from KitKat on; older releases resolve the Uri with a plain
                // content query.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    handleImageOnKitKat(data);
                } else {
                    handleImageBeforeKitKat(data);
                }
            }
        }
    }

    /**
     * Full URL of the uploaded avatar, set by the API 11 reply and read by the API 43 reply.
     */
    private String path;

    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            // 如果是document类型的Uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String id = docId.split(":")[1]; // 解析出数字格式的id
                // For a docId of image:42 the id is 42 and the selection becomes _id=42 against
                // external images.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"),
                            Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "handleImageOnKitKat: non-numeric document id " + docId);
                }

            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // 如果是content类型的Uri，则使用普通方式处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // 如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // 根据图片路径上传图片
        displayImage(imagePath);
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Returns the DATA column of the first row, or null when the query gives no cursor, no DATA
     * column or no rows; any cursor returned is closed before returning.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        // 通过Uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            if (index >= 0 && cursor.moveToFirst()) {
                path = cursor.getString(index);
            }
            cursor.close();
        }
        return path;
    }

    /**
     * A null path shows the photo_no toast; otherwise the size from FileSizeUtil with size type 3
     * must not exceed 1, or the file_no toast stops the upload. A file that passes is sent as API
     * 11.
     */
    private void displayImage(String imagePath) {

        if (imagePath != null) {
            BitmapFactory.decodeFile(imagePath);
            File file = new File(imagePath);
            Log.i(TAG, "displayImage: " + file.getName());
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + fileOrFilesSize);
            Log.i(TAG, "displayImage11: " + file.length());
            if (fileOrFilesSize > 1) {
                showToast(getString(R.string.file_no));
                return;
            }
            mPresenter.getData(this, 11, file);

        } else {
            Toast.makeText(this, getString(R.string.photo_no), Toast.LENGTH_SHORT).show();
        }
    }
}
