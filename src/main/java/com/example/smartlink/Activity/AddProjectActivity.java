/*
 * Builds a form that either creates a project or edits one passed in the starting intent, with a
 * nonzero message_add extra selecting edit mode. setUpView fills the fields for an edit, and
 * initTime sets up the date picker and the time-zone text. The confirm tap validates the form,
 * then hands an image file to the presenter: either the picked image or the bundled default
 * written to disk. Presenter results come back through onDataBack, keyed by the same request
 * numbers. Image picking runs from onPremins through onActivityResult and the path helpers, and
 * leaves an accepted image in the file field that the submit step reads.
 */
package com.example.smartlink.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentUris;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.example.smartlink.Model.AddProjectModel;
import com.example.smartlink.R;
import com.example.smartlink.util.FileSizeUtil;
import com.selrivia.datalibrary.AddProjectInfo;
import com.selrivia.datalibrary.DoProjectInfo;
import com.selrivia.datalibrary.ImageBean;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.calmeto.smartvalue.util.MyUtil;
import com.mivovex.utils.DateUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.math.BigDecimal;

/**
 * Screen for both adding and editing a project. Submitting first uploads an image (request 11).
 * Only the upload callback sends the add (12) or edit (15) request, with the returned image URL;
 * an edit without a picked image sends the edit (15) at once, with the project's own image.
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
    @BindView(R.id.shi_time)
    TextView shiTime;
    @BindView(R.id.select_shi_time)
    ImageView selectShiTime;
    @BindView(R.id.yes)
    TextView yes;
    @BindView(R.id.title_text)
    TextView titleText;
    /**
     * Time of the last accepted confirm tap in milliseconds; it starts at 0, so the first tap
     * always passes the one-second guard.
     */
    private long lastClick;
    /**
     * Built once in initTime and shown by the select_unit_time click.
     */
    private TimePickerView pickerView;
    /**
     * Image accepted by displayImage; it stays null until a pick within the size limit, and a
     * later rejected pick leaves the earlier one in place. Whether it is null decides which submit
     * path runs.
     */
    private File file;
    /**
     * Request code for the image picker; onPremins starts the picker with the same literal 102.
     */
    public static final int PICK_PHOTO = 102;
    /**
     * Nonzero means edit mode; the value is also passed as the last argument of request 15.
     */
    private int message_add;
    /**
     * Read from the intent only when message_add is nonzero; the edit path without a picked image
     * sends its deviceGroupImage.
     */
    private ProjectInfo.ItemsBean projectData;

    @Override
    public int setLayout() {
        return R.layout.activity_add_project;
    }


    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        // A missing extra gives 0, which selects add mode.
        message_add = getIntent().getIntExtra("message_add", 0);
        if (message_add != 0) {
            projectData = getIntent().getParcelableExtra("projectData");
            titleText.setText(R.string.bian_ji_project);
            edProjectName.setText(projectData.deviceGroupName);
            detailsAddress.setText(projectData.address);
            // Keeps only the text before the first space of createTime; a value with no space is
            // kept whole.
            timeUnit.setText(projectData.createTime.split(" ")[0]);
            edMiao.setText(projectData.remark);
        } else {
            titleText.setText(getString(R.string.add_project));
        }
        // This runs after the edit-mode fields are filled; only add mode shows today's date in
        // timeUnit until the picker changes it.
        initTime();
    }

    private void initTime() {
        //当前时间
        if (message_add == 0) {
            timeUnit.setText(DateUtil.getYyyyMmDd());
        }
        // Each date picked replaces timeUnit with DateUtil.format of that date, in both modes.
        pickerView = new TimePickerBuilder(this, (date, v) -> {
            timeUnit.setText(DateUtil.format(date));
        }).build();

        //当前时区
        shiTime.setText(DateUtil.getCurrentTimeZone());
    }

    @Override
    public AddProjectModel setModel() {
        return new AddProjectModel();
    }

    @Override
    public void onDataBack(int type, Object... date) {
        switch (type) {
            case 11://上传图片
                ImageBean imageBean = (ImageBean) date[0];
                if (imageBean.err == 0) {
                    String dat = imageBean.dat;
                    Log.i(TAG, "onDataBack: http://img.project-images.example/" + dat);
                    // The returned dat is appended to a fixed image host to form the image URL
                    // sent with the project.
                    String imagePath = "http://img.project-images.example/" + dat;

                    // The form fields are read again now rather than at submit time, so edits made
                    // while the upload is in flight are what gets sent.
                    String units = SplitTime(getContent(shiTime));
                    //修改或添加项目
                    if (message_add != 0) {
                        // Edit request: the same argument order as request 12, plus message_add at
                        // the end.
                        mPresenter.getData(15, getContent(detailsAddress), getContent(timeUnit), imagePath,
                                getContent(edProjectName), units, getContent(edMiao), message_add);
                    } else {
                        mPresenter.getData(12, getContent(detailsAddress), getContent(timeUnit), imagePath,
                                getContent(edProjectName), units, getContent(edMiao));
                    }

                } else {
                    // On upload failure nothing else is sent and the screen stays open, showing
                    // the server's desc.
                    showToast(imageBean.desc);
                }
                break;
            case 12://添加项目
                AddProjectInfo info = (AddProjectInfo) date[0];
                // Code 0 returns result code 4 to the caller and closes; code 10 and any other
                // code keep the screen open with a message.
                if (info.code == 0) {
                    showToast("添加成功");
                    setResult(4);
                    finish();
                } else if (info.code == 10) {
                    showToast("仅允许业主添加");
                } else {
                    try {
                        // Any exception thrown while showing the server message is logged instead
                        // of propagating.
                        showToast(info.message);
                    } catch (Exception e) {
                        Log.i(TAG, "onDataBack: " + e.toString());
                    }
                }
                break;
            case 15:
                DoProjectInfo doProjectInfo = (DoProjectInfo) date[0];
                // Unlike request 12, a successful edit finishes without setting a result code.
                if ((doProjectInfo).code == 0) {
                    showToast("修改成功");
                    finish();
                } else {
                    showToast("修改失败");
                }
                break;

        }

    }

    @Override
    public void onFailed(int url, Throwable throwable) {
        super.onFailed(url, throwable);
    }


    //时区处理
    public String SplitTime(String time) {
        double CalculationSuccess;
        String splitString = "";
        if (time.contains("+")) {
            String[] splits = time.split("[+]");
            Log.i(TAG, "加:" + splits[1].trim());
             splitString = splits[1].trim();
        } else if (time.contains("-")) {
            String[] splits = time.split("GMT");
            Log.i(TAG, "减:" + splits[1].trim());
             splitString = splits[1].trim();
        }
        CalculationSuccess = 3600 * Double.parseDouble(splitString);
        Log.i(TAG, "计算结果:" + CalculationSuccess);

        // Building the BigDecimal from the double's string form and stripping trailing zeros drops
        // the .0, and toPlainString keeps 28800 from being written as 2.88E+4.
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(CalculationSuccess));
        bigDecimal = bigDecimal.stripTrailingZeros();
        String eventualResult = bigDecimal.toPlainString();
        Log.i(TAG, "最终结果:" + eventualResult);

        return eventualResult;
    }

    @OnClick({R.id.add_icon, R.id.title_finish, R.id.select_unit_time, R.id.project_address_icon, R.id.shi_time, R.id.yes, R.id.select_unit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.add_icon:
                onPremins();
                break;
            case R.id.project_address_icon:
                // MyUtil.isShowAmap chooses between the two map screens; both start under request
                // 200, and onActivityResult reads their result code 1.
                Class mapClass;
                if (MyUtil.isShowAmap(this)) {
                    mapClass = MapActivity.class;
                } else {
                    mapClass = GMapActivity.class;
                }
                Intent maps = new Intent(this, mapClass);
                startActivityForResult(maps, 200);

                break;
            case R.id.select_unit_time:
                pickerView.show();
                break;

            case R.id.shi_time:
                // Shares request code 200 with the map screens; onActivityResult tells them apart
                // by result code 2.
                Intent intent = new Intent(this, TimeActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.yes:
                // Ignores a tap within 1000 ms of the last accepted one, so a double tap cannot
                // start two uploads.
                if (System.currentTimeMillis() - lastClick <= 1000) {
                    return;
                }
                lastClick = System.currentTimeMillis();

                // Checks run in this order and stop at the first empty field: name, project
                // address, detailed address.
                if (TextUtils.isEmpty(getContent(edProjectName))) {
                    showToast("请输入项目名称");
                    return;
                }
                // setUpView never fills projectAddress, and in this code only a map result sets
                // it, so an edit must pick an address before it can submit.
                if (TextUtils.isEmpty(getContent(projectAddress))) {
                    showToast("请输入或选择项目地址");
                    return;
                }
                if (TextUtils.isEmpty(getContent(detailsAddress))) {
                    showToast("请输入详细地址");
                    return;
                }
                // With no picked image, an edit sends the update alone with the project's own
                // image; a create writes the bundled default drawable as PNG to image_test.png in
                // the app files directory, overwriting it each time, and that file is uploaded.
                if(file!=null){
                    // file is set only by displayImage, so this uploads an image that passed the
                    // size check.
                    mPresenter.getData(11, file);
                }else if (message_add != 0) {
                    // This path computes the zone offset at tap time, while the upload paths
                    // compute it in the callback.
                    mPresenter.getData(15, getContent(detailsAddress), getContent(timeUnit), projectData.deviceGroupImage,
                            getContent(edProjectName), SplitTime(getContent(shiTime)), getContent(edMiao), message_add);
                }else {
                    Drawable mo_ren_icon = getResources().getDrawable(R.drawable.add_project_mo_ren_icon);
                    // The cast requires the default drawable to be a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) mo_ren_icon).getBitmap();

                    String phonePicPath = getFilesDir() + File.separator + "image_test.png";
                    OutputStream outputStream = null;//文件输出流
                    try {
                        outputStream = new FileOutputStream(phonePicPath);//初始化文件输出流
                        // Quality 100 has no effect for PNG, which is lossless.
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);//保存默认图片
                        outputStream.close();
                    } catch (Exception e) {
                        Log.e("TAG", "", e);
                    }
                    // If writing failed, the error is only logged and the upload still goes ahead
                    // with whatever is at that path.
                    File defaultFile = new File(phonePicPath);
                    mPresenter.getData(11, defaultFile);
                }
                break;
        }
    }

    private void onPremins() {

        // Without storage permission it only requests it under code 101 and opens no picker in
        // this call. With the permission, a GET_CONTENT chooser for any image type starts under
        // request 102, which is PICK_PHOTO.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
        } else {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            startActivityForResult(intent, 102);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            case PICK_PHOTO:
                if (resultCode == RESULT_OK) {
                    // From API 19 the picker may return document URIs, which need the
                    // DocumentsContract handling.
                    if (Build.VERSION.SDK_INT >= 19) {
                        handleImageOnKitKat(data);
                    } else {
                        handleImageBeforeKitKat(data);
                    }
                }

                break;
            case 200:
                // Request 200 serves both the map screens and TimeActivity: result 1 carries the
                // two address texts, and result 2 carries the chosen zone text.
                if (resultCode == 1) {
                    String address = data.getStringExtra("address");
                    String projectaddress = data.getStringExtra("projectaddress");

                    detailsAddress.setText(address);
                    projectAddress.setText(projectaddress);
                }
                if (resultCode == 2) {
                    String select_time = data.getStringExtra("select_time");
                    shiTime.setText(select_time.trim());
                    SplitTime(getContent(shiTime));
                }
                break;
        }
    }

    @TargetApi(19)
    private void handleImageOnKitKat(Intent data) {
        String imagePath = null;
        Uri uri = data.getData();
        // Document URIs from providers other than media and downloads leave imagePath null, which
        // displayImage reports as a failed pick.
        if (DocumentsContract.isDocumentUri(this, uri)) {
            //如果是document类型的ui，则通过document id处理
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                //这里要解析为："media:xxxx",按照：拆分
                String id = docId.split(":")[1];
                // The part after the colon of the media document id becomes an _ID selection on
                // external images.
                String selection = MediaStore.Images.Media._ID + "=" + id;
                imagePath = getImagePath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, selection);
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // The downloads document id is parsed as a long. A non-numeric id leaves imagePath
                // null.
                try {
                    Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId));
                    imagePath = getImagePath(contentUri, null);
                } catch (NumberFormatException e) {
                    Log.w(TAG, "handleImageOnKitKat: " + docId, e);
                }
            }
        } else if ("content".equalsIgnoreCase(uri.getScheme())) {
            //如果不是document类型的uri，则使用普通方式解析uri
            imagePath = getImagePath(uri, null);
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            //如果是file类型的uri，直接获取图片路径即可
            imagePath = uri.getPath();
        }
        //通过图片路径，显示到ImageView中
        displayImage(imagePath);
    }


    private void handleImageBeforeKitKat(Intent data) {
        Uri uri = data.getData();
        String imagePath = getImagePath(uri, null);
        displayImage(imagePath);
    }

    /**
     * Returns the DATA column of the first row for the uri and selection. It returns null when the
     * query gives no cursor or no rows, and the cursor is closed in every case.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        //通过Uri和selection来获取真实的图片路径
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
        // A null path from any lookup ends in the failure toast and leaves file unchanged.
        if (imagePath != null) {
            // The bitmap is decoded before the size check, so an oversized file is still decoded
            // once.
            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
            File imageFile = new File(imagePath);
            Log.i(TAG, "displayImage: " + imageFile.getName());
            double fileOrFilesSize = FileSizeUtil.getFileOrFilesSize(imagePath, 3);
            Log.i(TAG, "displayImage: " + fileOrFilesSize);
            Log.i(TAG, "displayImage11: " + (imageFile.length()));//文件为byte单位

            // Only a size value of 1 or less is accepted; a larger file gets a toast and is
            // neither shown nor kept for upload.
            if (fileOrFilesSize > 1) {
                showToast("文件不能超过1M ");

            } else {
                file = imageFile;
                addIcon.setImageBitmap(bitmap);
            }
        } else {
            Toast.makeText(this, "获取相册图片失败", Toast.LENGTH_SHORT).show();
        }
    }

}
