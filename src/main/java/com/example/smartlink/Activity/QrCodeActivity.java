/*
 * Scans a collector's code with the camera, or decodes one from a gallery image, and returns the
 * text to the caller under the "pn" extra. Camera results finish with result code 10086 and
 * gallery results with 10010, so the caller can tell which path produced the text. initCameraScan
 * limits decoding to a centred rectangle of the preview. Tapping the image view checks storage
 * permission: if it is missing, the permission is requested and the gallery is not opened on that
 * tap. Otherwise a picker opens, onActivityResult turns the returned Uri into a file path
 * according to its kind, and displayImage decodes the code from that file.
 */
package com.example.smartlink.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.smartlink.R;
import com.google.zxing.Result;
import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureActivity;
import com.king.zxing.DecodeConfig;
import com.king.zxing.analyze.MultiFormatAnalyzer;
import com.king.zxing.util.CodeUtils;
import com.selrivia.frame10.frame.AppManager;
import com.mivovex.utils.ext.ToastUtils;

/**
 * 智能采集器扫描界面
 */
public class QrCodeActivity extends CaptureActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    public String TAG = "睚眦";
    /**
     * Request code for gallery picks, matched in onActivityResult.
     */
    public static final int PICK_PHOTO = 102;
    @BindView(R.id.image)
    ImageView image;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks views up in the layout, so it comes after super.onCreate.
        ButterKnife.bind(this);
        //添加Activity进入栈
        AppManager.getInstance().addActivity(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        titleText.setText(getString(R.string.bang_ding_collector));
        // Overrides the title text colour after binding and after the status bar font is set dark.
        titleText.setTextColor(getResources().getColor(R.color.white));
    }

    @Override
    public void initCameraScan() {
        super.initCameraScan();
        DecodeConfig decodeConfig = new DecodeConfig();
        decodeConfig
                //不做全区域识别，只识别裁剪出的矩形区域
                .setFullAreaScan(false)
                //设置识别区域比例，预览区域中裁剪出此比例的矩形进行扫码识别
                .setAreaRectRatio(0.8f)
                //设置识别区域垂直方向偏移量，为0表示居中
                .setAreaRectVerticalOffset(0)
                //设置识别区域水平方向偏移量，为0表示居中
                .setAreaRectHorizontalOffset(0);
        // Vibrates on a successful scan, zooms automatically, and decodes with a multi-format
        // analyzer limited to the rectangle configured above.
        getCameraScan()
                //设置是否震动
                .setVibrate(true)
                //设置自动缩放
                .setNeedAutoZoom(true)
                .setAnalyzer(new MultiFormatAnalyzer(decodeConfig));
    }

    @Override
    public boolean onScanResultCallback(Result result) {
        //识别成功后停止分析
        getCameraScan().setAnalyzeImage(false);
        Intent intent = new Intent();
        intent.putExtra("pn",result.getText());
        // 10086 marks a camera result; the gallery path uses 10010. Returning true tells the base
        // capture class this result has already been handled here.
        setResult(10086,intent);
        finish();
        return true;
    }

    @OnClick({R.id.title_finish, R.id.image})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.image:
                onPremins();
                break;
        }
    }

    private void onPremins() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {

            // Uses request code 101, which onActivityResult does not handle, so this tap ends
            // after the permission request.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            //打开手机中的相册
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only PICK_PHOTO is handled. A cancelled pick leaves resultCode other than RESULT_OK, and
        // nothing happens.
        switch (requestCode) {
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    //判断手机系统版本是否为4.4及以上
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的uri，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id such as "image:37" yields "37", and the selection becomes
                // "_id=37" against external images.
                String id = docId.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long and appended to the public downloads
                // Uri. A non-numeric id leaves the path null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    imagePath = null;
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果不是document类型的uri，则通过普通方法处理
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            // A file Uri already holds the path, so no query is needed.
            imagePath = uri.getPath();
        }
        // A path left null, including for a document Uri from any other authority, makes
        // displayImage show the failure toast.
        displayImage(imagePath);//根据图片路径解析图片
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Returns the DATA column of the first row, or null if the query returns no cursor or no rows.
     * The finally block closes the cursor on every path.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过uri和selection来获取真实的图片路径
        Cursor cursor = getContentResolver().query(uri, null, selection, null, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                }
            } finally {
                cursor.close();
            }
        }
        return path;
    }

    private void displayImage(String imagePath) {
        if (imagePath != null) {
            //解析二维码、条形码
            String result = CodeUtils.parseCode(BitmapFactory.decodeFile(imagePath));
            if (result == null) {
                Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent();
            intent.putExtra("pn", result);
            // 10010 marks a gallery result, matching the "pn" extra used by the camera path.
            setResult(10010, intent);
            finish();
            // The decoded text is also shown as a short toast.
            ToastUtils.showToastSHORT(this, result);

        } else {
            Toast.makeText(this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qr_code;
    }
}
