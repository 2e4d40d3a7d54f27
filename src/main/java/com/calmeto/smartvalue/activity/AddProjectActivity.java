/*
 * Runs a form for creating or editing a project and sends it through the presenter of an
 * AddProjectModel. The map screen, the time-zone screen and the gallery all report back through
 * onActivityResult. They fill the coordinates, the address views, the time-zone text and the
 * picked image file. The save handler in onViewClicked reads that shared state to choose what to
 * send, and onDataBack chains the results of those requests. The form only saves after both
 * addresses have been filled.
 */
package com.calmeto.smartvalue.activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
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

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.TimeActivity;
import com.calmeto.smartvalue.Model.AddProjectModel;
import com.calmeto.smartvalue.util.FileSizeUtil;
import com.selrivia.datalibrary.DoProjectInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.NewBaseInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.MapUtil;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.util.Date;

/**
 * Screen for creating a project, or editing one when the "message_add" extra is nonzero. Saving
 * takes two requests: the image upload (api 11) runs first, and its returned URL is then sent with
 * the form as a create (api 12) or an update (api 15). An edit without a picked image sends the
 * update alone, with the project's own image.
 */
public class AddProjectActivity extends BaseMvpActivity<AddProjectModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.ed_project_name)
    EditText edProjectName;
    @BindView(R.id.project_unit)
    TextView projectUnit;
    @BindView(R.id.select_unit)
    ImageView selectUnit;
    @BindView(R.id.ed_project_gui_mo)
    EditText edProjectGuiMo;
    @BindView(R.id.project_address)
    TextView projectAddress;
    @BindView(R.id.project_address_icon)
    ImageView projectAddressIcon;
    @BindView(R.id.details_address)
    TextView detailsAddress;
    @BindView(R.id.seji_owner_unit)
    EditText sejiOwnerUnit;
    @BindView(R.id.yezhu_owner_unit)
    EditText yezhuOwnerUnit;
    @BindView(R.id.jianse_owner_unit)
    EditText jianseOwnerUnit;
    @BindView(R.id.time_unit)
    TextView timeUnit;
    @BindView(R.id.select_unit_time)
    ImageView selectUnitTime;
    @BindView(R.id.add_icon)
    ImageView addIcon;
    @BindView(R.id.ed_miao)
    EditText edMiao;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.shi_time)
    TextView shiTime;
    @BindView(R.id.select_shi_time)
    ImageView selectShiTime;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.et_pn)
    EditText pn_number;
    /**
     * Built once in initTime. Tapping the time text or its icon only shows it again.
     */
    private TimePickerView pickerView;
    /**
     * Request code for the gallery pick, matched in onActivityResult.
     */
    public static final int PICK_PHOTO = 102;
    /**
     * Image to upload. It is set only by displayImage once a picked file passes the size check, so
     * null means no usable pick and sends the save into one of the other two branches.
     */
    private File file;
    /**
     * Time of the last save tap that got past the debounce. Taps within 1000 ms of it are dropped.
     */
    private long lastClick;
    /**
     * Filled only from the map screen's result. Both stay 0 until then, including in edit mode,
     * since they are not read from projectData, and they are sent as they are.
     */
    private double myaddressLat;
    private double myaddressLon;
    /**
     * Set only in edit mode. The save handler reads its deviceGroupImage when no new image was
     * picked.
     */
    private ProjectInfo.ItemsBean projectData;
    /**
     * 0 selects create. A nonzero value selects edit and is also passed as an argument of every
     * update request.
     */
    private int message_add;

    @Override
    public AddProjectModel setModel() {
        return new AddProjectModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_add_project;
    }

    @Override
    public void setUpView() {
        message_add = getIntent().getIntExtra("message_add", 0);
        if (message_add != 0) {
            projectData = getIntent().getParcelableExtra("projectData");
            titleText.setText(R.string.bian_ji_project);
            edProjectName.setText(projectData.deviceGroupName);
            detailsAddress.setText(projectData.address);
            // Only the text before the first space is shown. A null or empty updateTime leaves the
            // field blank.
            timeUnit.setText(projectData.updateTime == null || projectData.updateTime.isEmpty() ? "" : projectData.updateTime.split(" ")[0]);
            edMiao.setText(projectData.remark);
        } else {
            // Create mode starts with today's date, which is sent as the time unless the picker
            // replaces it.
            timeUnit.setText(DateUtil.getYyyyMmDd());
            titleText.setText(getString(R.string.add_project));
        }
        // Runs in both modes, so the time-zone text is always reset to the device's current zone,
        // even when editing.
        initTime();
    }

    @Override
    public void setUpData() {
    }

    /**
     * Builds the date picker and fills shiTime with the current time-zone text that SplitTime
     * parses at save.
     */
    private void initTime() {
        pickerView = new TimePickerBuilder(this,
                new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        timeUnit.setText(DateUtil.format(date));
                    }
                }).build();
        shiTime.setText(DateUtil.getCurrentTimeZone());

    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 11:
                ImageBean imageBean = (ImageBean) pObjects[0];
                // An upload with a nonzero err stops here silently, with no create or update and
                // no message.
                if (imageBean.err == 0) {
                    String imgUrl = imageBean.dat;
                    Log.i(TAG, "onDataBack: " + Constants.IMG_URL + imgUrl);
                    String imgRul = Constants.IMG_URL + imgUrl;
                    String s = getContent(shiTime);
                    // The time-zone text is turned into a signed offset in seconds before sending.
                    String s1 = SplitTime(s);//截取数字
                    if (message_add != 0) {
                        mPresenter.getData(this, 15, getContent(detailsAddress), getContent(timeUnit), imgRul, getContent(edProjectName), s1, getContent(edMiao), message_add, myaddressLat, myaddressLon, getContent(pn_number));
                    } else {
                        mPresenter.getData(this, 12, getContent(detailsAddress), getContent(timeUnit), imgRul, getContent(edProjectName), s1, getContent(edMiao), myaddressLat, myaddressLon, getContent(pn_number));
                    }
                }
                break;
            case 12:
                NewBaseInfo baseInfo = (NewBaseInfo) pObjects[0];
                if (baseInfo.code == 0) {
                    showToast(getString(R.string.add_yes));
                    // Only a successful create sets result code 4. A successful update finishes
                    // without setting a result.
                    setResult(4);
                    finish();
                } else if (baseInfo.code ==10){
                    showToast(getString(R.string.ye_zhu_add));
                }else {
                    if (baseInfo.message != null) {
                        showToast(baseInfo.message);
                    }
                }
                break;
            case 15:
                DoProjectInfo newBaseDeInfo = (DoProjectInfo) pObjects[0];
                if (newBaseDeInfo.code == 0) {
                    showToast(getString(R.string.updata_yes));
                    finish();
                } else {
                    showToast(getString(R.string.updata_no));
                }
                break;
        }
    }

    @Override
    public void onFailed(int whichApi, Throwable pThrowable) {
        super.onFailed(whichApi, pThrowable);
    }

    /**
     * Takes the number after the sign and returns it times 3600 as plain text. For example,
     * "GMT+8" gives "8", then 28800.0, then "28800", and "GMT-5" gives "-5", then "-18000". The
     * "-" form needs "GMT" in the text, or parts[1] is out of range. Text with neither sign leaves
     * sq empty, so parseDouble throws, and so does any non-numeric remainder.
     */
    public String SplitTime(String str) {
        String sq = "";
        if (str.contains("+")) {
            String[] parts = str.split("[+]");
            String after = parts[1].trim();
            Log.i(TAG, "加:" + after);
            sq = after;
        } else if (str.contains("-")) {
            String[] parts = str.split("GMT");
            String after = parts[1].trim();
            Log.i(TAG, "减:" + after);
            sq = after;
        }
        double a = Double.parseDouble(sq);
        Log.i(TAG, "计算结果:" + (a * 3600));
        // Going through BigDecimal drops the ".0" of the double's text. toPlainString keeps the
        // stripped value from coming out as "2.88E+4".
        BigDecimal bd = new BigDecimal(String.valueOf(a * 3600));
        sq = bd.stripTrailingZeros().toPlainString();
        Log.i(TAG, "最终结果:" + sq);
        return sq;
    }

    @OnClick({R.id.select_unit_time, R.id.shi_time, R.id.time_unit, R.id.yes, R.id.title_finish, R.id.add_icon, R.id.project_address_icon, R.id.select_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.project_address_icon:
                MapUtil.isShowAmap(this);
                Intent intent = new Intent(this, MapActivity.class);
                // The map and time-zone screens share request code 200. onActivityResult tells
                // them apart by result code 1 or 888.
                startActivityForResult(intent, 200);
                break;
            case R.id.time_unit:
            case R.id.select_unit_time:
                pickerView.show();
                break;
            case R.id.add_icon:
                onPremins();
                break;
            case R.id.shi_time:
                Intent shi_time = new Intent(this, TimeActivity.class);
                startActivityForResult(shi_time, 200);
                break;
            case R.id.yes:
                // lastClick is updated before validation, so a tap that fails a check still starts
                // the one-second window.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();
                // Checks run in order: name, project address, details address, pn. The first empty
                // one shows a toast and stops the save. projectAddress is filled only by the map
                // result, so every save needs a map pick first.
                if (TextUtils.isEmpty(getContent(edProjectName))) {
                    showToast(getString(R.string.request_project_name));
                    return;
                }
                if (TextUtils.isEmpty(getContent(projectAddress))) {
                    showToast(getString(R.string.request_project_address));
                    return;
                }
                if (TextUtils.isEmpty(getContent(detailsAddress))) {
                    showToast(getString(R.string.request_details_address));
                    return;
                }
                if (TextUtils.isEmpty(getContent(pn_number))) {
                    showToast("请输入pn");
                    return;
                }
                //图片
                if (file != null) {
                    mPresenter.getData(this, 11, file);
                } else if (message_add != 0) {
                    // An edit without a picked image keeps the project's own image: nothing is
                    // uploaded, the update is sent at once.
                    mPresenter.getData(this, 15, getContent(detailsAddress), getContent(timeUnit), projectData.deviceGroupImage, getContent(edProjectName), SplitTime(getContent(shiTime)), getContent(edMiao), message_add, myaddressLat, myaddressLon, getContent(pn_number));
                } else {
                    Bitmap bitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.add_project_mo_ren_icon)).getBitmap();
                    // A create without a picked image writes the default icon as a PNG to the
                    // app's files directory. This way the upload step always receives a file. The
                    // same name is overwritten on each save.
                    String fileName = getFilesDir() + File.separator + "image_test.png";
                    try {
                        OutputStream fileOutputStream = new FileOutputStream(fileName);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                        fileOutputStream.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                        Log.e("TAG", "", e);
                        return;
                    }

                    File newFile = new File(fileName);
                    // If writing the file threw, the error was logged and no upload is started.
                    mPresenter.getData(this, 11, newFile);
                }
                break;
        }
    }

    /**
     * When storage permission is missing, this only requests it with code 101. The picker is
     * started only in the granted branch.
     */
    private void onPremins() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            startActivityForResult(intent, PICK_PHOTO);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    // On API 19 and above a pick can come back as a document URI, which needs the
                    // extra resolving in handleImageOnKitKat.
                    if (Build.VERSION.SDK_INT >= 19) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }
                break;
            case 200:
                if (resultCode == 1) {
                    String address = data.getStringExtra("address");
                    String projectaddress = data.getStringExtra("projectaddress");
                    // Coordinates default to 0 when the map result omits them.
                    myaddressLat = data.getDoubleExtra("MyaddressLat", 0);
                    myaddressLon = data.getDoubleExtra("MyaddressLon", 0);
                    Log.i(TAG, "onActivityResult: myaddressLat: " + myaddressLat + "  myaddressLon: " + myaddressLon);
                    detailsAddress.setText(address);
                    projectAddress.setText(projectaddress);
                }
                if (resultCode == 888) {
                    String select_time = data.getStringExtra("select_time");
                    shiTime.setText(select_time.trim());
                    String s = getContent(shiTime);
                    // The parsed offset is discarded here. The call only logs it, and text it
                    // cannot parse throws at this point rather than at save.
                    SplitTime(s);//截取数字
                }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        if (DocumentsContract.isDocumentUri(this, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                // A media document id has the form "type:id". The part after the colon is the row
                // id matched against _ID in external images.
                String id = docId.split(":")[1];
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                try {
                    // A downloads document id is appended to the public downloads URI as a number.
                    // A non-numeric id is logged and leaves the path null.
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "handleImageOnKitKat: non-numeric document id " + docId);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            // A document from any other authority never reaches these branches and ends with a
            // null path.
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            imagePath = uri.getPath();
        }
        displayImage(imagePath);
    }

    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Reads the DATA column of the first row. It returns null when the query gives no cursor, the
     * column is missing or there are no rows.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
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
     * The bitmap is decoded before the size check. A file whose reported size (unit type 3) is
     * over 1 is rejected, and file keeps its earlier value.
     */
    private void displayImage(String imagePath) {
        if (imagePath != null) {
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            File picked = new File(imagePath);
            Log.i(TAG, "displayImage: " + picked.getName());

            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + fileOrFilesSize);
            Log.i(TAG, "displayImage11: " + picked.length());
            if (fileOrFilesSize > 1) {
                showToast(getString(R.string.file_no));
            } else {
                file = picked;
                addIcon.setImageBitmap(bitmap);
            }
        } else {
            Toast.makeText(this, getString(R.string.xiang_che_no), Toast.LENGTH_SHORT).show();
        }
    }

}
