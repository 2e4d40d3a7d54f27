/*
 * Collects a new collector's name, address and time zone for the pn and pid passed in, then
 * registers it through the presenter in up to three chained requests. The confirm button sends
 * request 21 for the device's transMode. onDataBack then either forwards the form to
 * CollectorConFigureActivity (mode 0) or sends request 25 to add the collector (mode 1); success
 * on 25 triggers request 17, whose result opens CollectorWifiActivity. Map and time pickers return
 * through onActivityResult under request code 200, and a gallery image passes through the URI
 * helpers to displayImage, which keeps its File in the file field.
 */
package com.example.smartlink.Activity;

import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.smartvalue.Model.AddCollectorModel;
import com.calmeto.smartvalue.Activity.CollectorConFigureActivity;
import com.calmeto.smartvalue.Activity.CollectorWifiActivity;
import com.calmeto.smartvalue.Activity.GMapActivity;
import com.calmeto.smartvalue.Activity.TimeActivity;
import com.calmeto.smartvalue.activity.MapActivity;
import com.example.smartlink.R;
import com.calmeto.smartvalue.util.FileSizeUtil;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.JiaoDeviceInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.calmeto.smartvalue.util.MyUtil;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.math.BigDecimal;

public class AddCollectorActivityMessage extends BaseMvpActivity<AddCollectorModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.ed_project_name)
    EditText edProjectName;
    @BindView(R.id.ed_sn)
    EditText edsn;
    @BindView(R.id.select_unit)
    ImageView selectUnit;
    @BindView(R.id.ed_project_gui_mo)
    EditText edProjectGuiMo;
    @BindView(R.id.project_address)
    EditText projectAddress;
    @BindView(R.id.project_address_icon)
    ImageView projectAddressIcon;
    @BindView(R.id.details_address)
    EditText detailsAddress;
    @BindView(R.id.shi_time)
    TextView shiTime;
    @BindView(R.id.select_shi_time)
    ImageView selectShiTime;
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.yes)
    TextView yes;
    /**
     * Request code for the gallery pick; the storage permission request uses 101 and the map and
     * time pickers share 200.
     */
    public static final int PICK_PHOTO = 102; // 请求码

    private File file;
    private String pid, pn;
    private TimePickerView pickerView;

    @Override
    public void setUpView() {
        pid = this.getIntent().getStringExtra("pid");
        pn = this.getIntent().getStringExtra("pn");
        // The name field starts out holding the pn; the user may overwrite it before confirming.
        edProjectName.setText(pn);
        // Seeds the time zone text; SplitTime later parses this text, so it must contain a '+' or
        // '-' followed by a numeric offset.
        shiTime.setText(DateUtil.getCurrentTimeZone());
    }

    @Override
    public AddCollectorModel setModel() {
        return new AddCollectorModel();
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void onDataBack(int what, Object... obj) {
        switch (what) {
            case 25: //添加采集器
                AddColoterInfo addColoterInfo = (AddColoterInfo) obj[0];
                // A code of 0 means success here; the collector is then fetched with request 17 so
                // its status can be passed on.
                if (addColoterInfo.code == 0) {
                    mPresenter.getData(17, pn);
                } else {
                    showToast(addColoterInfo.message);
                }
                break;
            case 17: //获取采集器
                BaseInfo<CollectorInfo> collectorInfo = (BaseInfo<CollectorInfo>) obj[0];
                if (collectorInfo.code == 0) {
                    Intent intent = new Intent(this, CollectorWifiActivity.class);
                    intent.putExtra("pn", pn);
                    // The status of the fetched collector goes to CollectorWifiActivity as the
                    // status extra.
                    intent.putExtra("status", collectorInfo.data.status);
                    startActivity(intent);
                } else {
                    showToast(collectorInfo.message);
                }
                break;
            case 21: //查询transMode
                BaseInfo<JiaoDeviceInfo> jiaoDeviceInfo = (BaseInfo<JiaoDeviceInfo>) obj[0];
                if (jiaoDeviceInfo.code == 0) {
                    // Mode 0 hands the form to CollectorConFigureActivity without adding the
                    // collector here, mode 1 adds it directly through request 25, and any other
                    // mode does nothing.
                    if (jiaoDeviceInfo.data.transMode == 0) {
                        Intent intent = new Intent(this, CollectorConFigureActivity.class);
                        intent.putExtra("name", getContent(edProjectName));
                        intent.putExtra("address", getContent(projectAddress));
                        // The time zone is sent as an offset in seconds produced by SplitTime, not
                        // as the shown text.
                        intent.putExtra("shiTime", SplitTime(getContent(shiTime)));
                        intent.putExtra("pn", pn);
                        intent.putExtra("pid", pid);
                        startActivity(intent);
                    } else if (jiaoDeviceInfo.data.transMode == 1) {
                        mPresenter.getData(25, pn, pid, getContent(edProjectName), getContent(projectAddress), SplitTime(getContent(shiTime)));
                    }
                } else {
                    // Looks the error code up in SmartLinkApplication.codeMap and falls back to
                    // the literal text when there is no entry.
                    showToast(SmartLinkApplication.codeMap.get(jiaoDeviceInfo.code) == null ? "错误" : SmartLinkApplication.codeMap.get(jiaoDeviceInfo.code));
                }

                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_collector_message;
    }

    @OnClick({R.id.title_finish, R.id.project_address_icon, R.id.yes, R.id.shi_time, R.id.select_unit, R.id.add_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.project_address_icon:
                // 跳转到地图页面
                Class<?> cls = MyUtil.isShowAmap(AddCollectorActivityMessage.this) ? MapActivity.class : GMapActivity.class;
                startActivityForResult(new Intent(AddCollectorActivityMessage.this, cls), 200);
                break;
            case R.id.shi_time:
                // Shares request code 200 with the map screen; onActivityResult tells the two
                // apart by result code, 1 for an address and 2 for a time.
                startActivityForResult(new Intent(AddCollectorActivityMessage.this, TimeActivity.class), 200);
                break;
            case R.id.add_icon:
                onPremins();
                break;
            case R.id.yes:
                // Checks name, then address, then time zone, and shows a toast for the first empty
                // one; request 21 is sent only when all three are filled.
                if (!TextUtils.isEmpty(getContent(edProjectName))) {
                    if (!TextUtils.isEmpty(getContent(projectAddress))) {
                        if (!TextUtils.isEmpty(getContent(shiTime))) {
                            mPresenter.getData(21, pn);
                        } else {
                            showToast(getString(R.string.device_time));
                        }
                    } else {
                        showToast(getString(R.string.device_address));
                    }
                } else {
                    showToast(getString(R.string.device_name));
                }
                break;
        }
    }


    /**
     * Opens the gallery only when the storage write permission is already held; otherwise it
     * requests it under code 101 and returns, so the user has to tap the image again.
     */
    private void onPremins() {
        if (ContextCompat.checkSelfPermission(AddCollectorActivityMessage.this,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager
                .PERMISSION_GRANTED) {
            //多个权限一起申请的话，将改为String数组传入，再做其他处理
            ActivityCompat.requestPermissions(AddCollectorActivityMessage.this, new String[]{android
                    .Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    101);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO); // 打开相册
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    // From KitKat on, the picker may return DocumentsContract URIs that need
                    // decoding. Older versions hand back a plain content URI.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        //4.4及以上系统使用这个方法处理图片
                        handleImageOnKitKat(data);
                    } else {
                        //4.4以下系统使用这个方法处理图片
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            case 200:
                // Result code 1 carries an address from the map screen and 2 a chosen time from
                // TimeActivity; other result codes change nothing.
                if (resultCode == 1) {
                    String address = data.getStringExtra("address");
                    projectAddress.setText(address);
                }
                if (resultCode == 2) {
                    String select_time = data.getStringExtra("select_time");

                    // The chosen time is trimmed before it is shown, because SplitTime later
                    // parses this same text.
                    shiTime.setText(select_time.trim());
                    SplitTime(getContent(shiTime));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Converts a GMT offset string to signed seconds as plain text. For '+' it takes the part
     * after the first '+', so GMT+8 gives 8; for '-' it takes the part after GMT with its sign, so
     * GMT-5.5 gives -5.5. The hours are multiplied by 3600, giving 28800.0 and -19800.0, and the
     * trailing zeros are stripped to give 28800 and -19800. With neither sign st stays empty, and
     * Double.parseDouble throws NumberFormatException, as it does for any non-numeric remainder.
     */
    public String SplitTime(String str) {
        String st = "";
        //根据+或-截取时区偏移量
        if (str.contains("+")) {
            //split方法中所填写的是正则表达式
            String[] a = str.split("[+]");
            st = a[1].trim();
            Log.i(TAG, "加:" + st);

        } else if (str.contains("-")) {
            //split方法中所填写的是正则表达式
            String[] a = str.split("GMT");
            st = a[1].trim();

            Log.i(TAG, "减:" + st);
        }
        double v = Double.parseDouble(st);
        Log.i(TAG, "计算结果:" + v * 3600);

        //将double数值转换为String类型数值
        String ss = String.valueOf(v * 3600);

        //新建一个BigDecimal对象,将String数值传入并使用stripTrailingZeros()　除去多余0　toPlainString()将科学计数法转换为String类型
        BigDecimal bd = new BigDecimal(ss).stripTrailingZeros();
        // toPlainString keeps the result out of exponent form, since the stripped value for 28800
        // is held as 2.88E+4.
        String s = bd.toPlainString();
        Log.i(TAG, "最终结果:" + s);

        return s;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        //Uri一个资源符标识
        Uri uri = data.getData();
        // A document URI carries an id that must be resolved through its owning provider; plain
        // content and file URIs are handled directly in the branches below.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的Uri，则通过document id处理
            String Docid = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // The document id has the form type:number; the part after the colon becomes the
                // MediaStore _ID filter, for example _id=42.
                String id = Docid.split(":")[1];//解析出数字格式的id
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Download document ids are parsed as a long. A non-numeric id leaves imagePath
                // null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(Docid));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "handleImageOnKitKat: " + Docid, e);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果是content类型的Uri
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的Uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        // imagePath stays null for an unrecognised authority or scheme, and displayImage then
        // shows the failure toast.
        displayImage(imagePath);
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Queries the URI with the optional selection and returns the DATA column of the first row. It
     * returns null when the query gives no cursor or no rows, and the cursor is closed in every
     * case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        ContentResolver contentResolver = getContentResolver();
        Cursor cursor = contentResolver.query(uri, null, selection, null, null);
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
            // The bitmap is decoded before the size check, and file is set even when the image is
            // then rejected as too large.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            file = new File(imagePath);
            Log.i(TAG, "displayImage: " + file.getName());
            //获取该文件或文件夹的大小，size为大小（单位MB）
            double size = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + size);
            Log.i(TAG, "displayImage11: " + file.length());
            // Images above 1 MB are rejected with a toast, and the image view keeps its previous
            // picture.
            if (size > 1) {
                showToast("文件不能超过1M ");
            } else {
                //将图片显示在图像控件上
                addIcon.setImageBitmap(bitmap);
            }

        } else {
            Toast.makeText(AddCollectorActivityMessage.this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
        }
    }
}
