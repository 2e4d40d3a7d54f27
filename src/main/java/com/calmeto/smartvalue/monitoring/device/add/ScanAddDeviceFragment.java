/*
 * Reads a device code from a live camera preview or from a picked gallery image, asks the
 * presenter to look it up with request tag 84, and then adds the device. The scanned text is kept
 * in pnCode. onDataBack handles each presenter reply by its tag. It decides whether to resume
 * scanning, add the device directly (tag 179 when no project details are loaded, tag 80 when tag
 * 68 filled mAInfo), or open product selection, whose result comes back through launcher.
 * Continuous scanning is paused when a code is read and resumed three seconds after a reply that
 * ends the attempt. A successful add writes a shared-preference flag, opens the success screen and
 * finishes the host activity.
 */
package com.calmeto.smartvalue.monitoring.device.add;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Model.AddDeviceModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.monitoring.device.add_successfully.SuccessAddNetworkActivity;
import com.calmeto.smartvalue.util.BitmapUtil;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.huawei.hms.ml.scan.HmsScan;
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;
import com.selrivia.datalibrary.AccessDeviceOneInfo;
import com.selrivia.datalibrary.AddDeviceInfo;
import com.selrivia.datalibrary.AdditionalInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceDTOInfo;
import com.selrivia.datalibrary.DeviceStorageList;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.ProjectInfoDetailsBasicInfo;
import com.selrivia.frame10.constants.SpConfig;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;
import java.util.TimeZone;

@SuppressLint("NonConstantResourceId")
public class ScanAddDeviceFragment extends BaseMvpFragment<AddDeviceModel> {

    /**
     * Filled in by ScanAddDeviceFragment_ViewBinding. setUpView adds the scan RemoteView to it as
     * a full-size child.
     */
    @BindView(R.id.fl_scan)
    FrameLayout frameLayout;
    /**
     * Built in onCreate and rebuilt in onViewCreated. Every lifecycle override forwards to it
     * without a null check, so it must exist by onStart.
     */
    private RemoteView remoteView;
    /**
     * Screen size in pixels, refreshed on each setRemoteView call and used only to centre the scan
     * box.
     */
    int mScreenWidth, mScreenHeight;
    /**
     * Side of the square scan box in dp; setRemoteView converts it to pixels with the display
     * density.
     */
    final int SCAN_FRAME_SIZE = 240;
    @BindView(R.id.tv_flash_light)
    TextView tvLight;
    private String mProjectId;
    /**
     * Result of the last tag 84 lookup, kept so the product-selection callback can add the same
     * collector.
     */
    private AccessDeviceOneInfo collectorInfo;
    /**
     * Built from the tag 68 project details. While null, addDevices takes the tag 179 path; once
     * set, it takes the tag 80 path. It is also handed to EditPNCodeActivity.
     */
    private AdditionalInfo mAInfo;
    /**
     * Last code read from the camera or a picture. It is sent as the device pn and forwarded to
     * the success screen.
     */
    private String pnCode;
    private String mEntranceModel = "";
    private int protocolId;
    public static final int REQUEST_CODE_PHOTO = 0X1113;
    /**
     * User time zone from the tag 3 reply. The value 0 means it is not loaded, and addDevices then
     * falls back to the device's raw offset in seconds.
     */
    private int timeZone;
    /**
     * Passed to every ZXing decode in syncDecodeQRCode; this class adds no entries to it.
     */
    public static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);
    /**
     * Registered in setUpData and handed to ProductSelectionActivity.start when a lookup returns
     * devcode 0.
     */
    private ActivityResultLauncher<Intent> launcher;

    /**
     * Stores the project id in the arguments bundle so it survives fragment recreation; onCreate
     * reads it back.
     */
    public static ScanAddDeviceFragment newInstance(String projectId) {
        ScanAddDeviceFragment instance = new ScanAddDeviceFragment();
        Bundle arguments = new Bundle();
        arguments.putString("projectId", projectId);
        instance.setArguments(arguments);
        return instance;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Creates the scan view early so it exists before any lifecycle call is forwarded to it.
        setRemoteView(savedInstanceState);
        if (getArguments() != null) {
            mProjectId = getArguments().getString("projectId");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Destroys the instance built in onCreate, or by an earlier view, before building a new
        // one, so only one scan view stays alive.
        if (remoteView != null) {
            remoteView.onDestroy();
        }
        setRemoteView(savedInstanceState);
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_scan_add_device;
    }

    @Override
    public void setUpView() {
        if (remoteView != null) {
            //remoteView非null，开发者调用addView方法添加remoteView到布局上
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
            frameLayout.addView(remoteView, layoutParams);
        }
    }

    @Override
    public void setUpData() {
        // Project details are requested only when a project id was given. Otherwise mAInfo stays
        // null and adds go through tag 179.
        if (!TextUtils.isEmpty(mProjectId)) {
            mPresenter.getData(requireActivity(), 68, mProjectId);
        }
        // User info, tag 3, is always requested; its reply supplies the time zone used by
        // addDevices.
        mPresenter.getData(requireActivity(), 3);
        //接收最终的结果
        launcher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Takes the chosen DeviceStorage, records its protocol, and adds the collector
                    // from the last lookup, using that protocol as the devcode.
                    if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                        DeviceStorageList.DeviceStorage devices = result.getData().getParcelableExtra("deviceStorage");
                        protocolId = devices.getProtocol();
                        addDevices(collectorInfo, devices.getProtocol());
                    }
                });
    }

    private void setRemoteView(Bundle savedInstanceState) {
        /*SCAN_FRAME_SIZE为扫描框的大小，单位：dp*/
        //屏幕密度，在不同密度的手机上保持扫描框的大小一致。
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        //创建扫码界面
        Rect rect = new Rect();
        // Centres a box of SCAN_FRAME_SIZE dp. At density 3 the box is 720 px; with a 1080 x 2340
        // screen, left = 540 - 360 = 180, right = 900, top = 1170 - 360 = 810 and bottom = 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        //新建实例，获取扫码结果的接口回调
        remoteView = new RemoteView.Builder().setContext(requireActivity()).setBoundingBox(rect).setFormat(0).build();
        remoteView.setOnResultCallback(result -> {
            //判断扫码结果，仅当扫码值不为空时才进行处理
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                Log.e("liu", "扫码的结果为" + result[0].getOriginalValue());
                if (!TextUtils.isEmpty(result[0].getOriginalValue())) {
                    pnCode = result[0].getOriginalValue();
                    // Stops further reads while the lookup is pending, so one code is not
                    // submitted repeatedly; onDataBack resumes scanning.
                    remoteView.pauseContinuouslyScan();
                    mPresenter.getData(requireActivity(), 84, result[0].getOriginalValue());
                }
            }
        });
        //加载生命周期回调
        remoteView.onCreate(savedInstanceState);
    }


    /**
     * Single click handler for the three views wired up by the binding class.
     */
    @OnClick({R.id.tv_flash_light, R.id.tv_open_picture, R.id.tv_pn_code})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_flash_light: {
                // The icon is set to the state the light will be in after switchLight runs: lit
                // now means show the off icon.
                if (remoteView.getLightStatus()) {
                    //闪光灯已开启，切换为关闭状态
                    Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.mipmap.icon_flash_light);
                    // setCompoundDrawables draws with the bounds already set on the drawable, so
                    // fixed 55 x 54 pixel bounds are given first.
                    drawable.setBounds(0, 0, 55, 54);
                    tvLight.setCompoundDrawables(null, drawable, null, null);
                    tvLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.color_B3B7CA));
                } else {
                    Drawable drawable = ContextCompat.getDrawable(requireActivity(), R.drawable.flashlight_on);
                    drawable.setBounds(0, 0, 55, 54);
                    tvLight.setCompoundDrawables(null, drawable, null, null);
                    tvLight.setTextColor(ContextCompat.getColor(requireActivity(), R.color.white));
                }
                remoteView.switchLight();
            }
            break;
            case R.id.tv_open_picture: {
                Intent intent = new Intent("android.intent.action.PICK", MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // The picked image comes back in onActivityResult under REQUEST_CODE_PHOTO.
                startActivityForResult(intent, REQUEST_CODE_PHOTO);
            }
            break;
            case R.id.tv_pn_code: {
                Intent intent = new Intent(requireActivity(), EditPNCodeActivity.class);
                // mAInfo is null here if the project details have not been loaded or no project id
                // was given.
                intent.putExtra("mAInfo", mAInfo);
                startActivity(intent);
            }
            break;
        }
    }

    /**
     * Field initializer, so it is registered when the fragment is constructed. It logs the chosen
     * URI and the ZXing decode of that image scaled to 500 x 500.
     */
    private final ActivityResultLauncher<String> PhotoResult = registerForActivityResult(
            new ActivityResultContracts.GetContent(), result -> {
                Log.e("liu", "选中的结果为" + result);
                Log.e("liu", "选中的结果为" + syncDecodeQRCode(BitmapUtil.decodeUri(requireActivity(), result, 500, 500)));
            });


    /**
     * 调用remoteView生命周期回调
     */
    @Override
    public void onStart() {
        super.onStart();
        // Forwarded after the fragment's own callback.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @Override
    public void onDataBack(int tag, Object... result) {
        switch (tag) {
            case 179:
                BaseInfo obj = (BaseInfo) result[0];
                // Scanning resumes three seconds later whether or not the add succeeded. new
                // Handler() binds to the current thread's looper.
                new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                if (obj.code == 0) {
                    Toast.makeText(requireActivity(), getString(R.string.add_yes), Toast.LENGTH_SHORT).show();
                    AddDeviceInfo addDeviceInfo = (AddDeviceInfo) obj.data;
                    // For this path, the item id from the response becomes the pid shown by the
                    // success screen.
                    intentAddDeviceSuccess(pnCode, String.valueOf(addDeviceInfo.itemId));
                } else {
                    Toast.makeText(requireActivity(), obj.errorMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case 3: {
                BaseInfo baseInfo = (BaseInfo) result[0];
                if (baseInfo.code == 0) {
                    MineInfo mine = (MineInfo) baseInfo.data;
                    // Integer.valueOf throws NumberFormatException if the server time zone is not
                    // a plain integer.
                    timeZone = Integer.valueOf(mine.timeZone);
                } else {
                    if (baseInfo.message != null) {
                        showToast(baseInfo.message);
                    }
                }
            }
            break;
            case 80: {
                BaseInfo baseInfo = (BaseInfo) result[0];
                new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                if (baseInfo.code == 0) {
                    Toast.makeText(requireActivity(), getString(R.string.add_yes), Toast.LENGTH_SHORT).show();
                    // For the project path, the existing project id is passed as the pid.
                    intentAddDeviceSuccess(pnCode, mProjectId);
                } else {
                    // Prefers errorMessage and falls back to message. Nothing is shown when both
                    // are empty.
                    if (!TextUtils.isEmpty(baseInfo.errorMessage)) {
                        Toast.makeText(requireActivity(), baseInfo.errorMessage, Toast.LENGTH_SHORT).show();
                    } else {
                        if (!TextUtils.isEmpty(baseInfo.message)) {
                            Toast.makeText(requireActivity(), baseInfo.message, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
            break;
            case 84: {
                BaseInfo baseInfo = (BaseInfo) result[0];
                if (baseInfo.code == 0) {
                    // Empty data or an empty address list resumes scanning after 3 s and returns.
                    if (baseInfo.data == null) {
                        new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                        return;
                    }
                    collectorInfo = (AccessDeviceOneInfo) baseInfo.data;
                    if (((AccessDeviceOneInfo) baseInfo.data).devAddressStatus == null || ((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.size() == 0) {
                        new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                        return;
                    }
                    // The first address already has a device, so the user is told and scanning
                    // resumes.
                    if (((AccessDeviceOneInfo) baseInfo.data).devAddressStatus.get(0).hasDev) {
                        new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                        Toast.makeText(requireActivity(), getString(R.string.add_device_success_again_scan), Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // A non-zero devcode is added at once. Otherwise the user picks a product, the
                    // add happens in the launcher callback, and scanning stays paused meanwhile.
                    if (((AccessDeviceOneInfo) baseInfo.data).devcode != 0) {
                        addDevices(((AccessDeviceOneInfo) baseInfo.data), ((AccessDeviceOneInfo) baseInfo.data).devcode);
                    } else {
                        ProductSelectionActivity.start(requireActivity(), launcher, ((AccessDeviceOneInfo) baseInfo.data).bizType);
                    }
                } else {
                    // A failed lookup resumes scanning and shows a generic message.
                    new Handler().postDelayed(() -> remoteView.resumeContinuouslyScan(), 3000);
                    Toast.makeText(requireActivity(), getString(R.string.is_china_196), Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 68: {
                BaseInfo baseInfo = (BaseInfo) result[0];
                if (baseInfo.code == 0) {
                    // Null data leaves mAInfo null, so later adds use the tag 179 path.
                    if (baseInfo.data == null) {
                        return;
                    }
                    mAInfo = new AdditionalInfo();
                    mAInfo.setAlias(((ProjectInfoDetailsBasicInfo) baseInfo.data).itemName);
                    mAInfo.setPid(((ProjectInfoDetailsBasicInfo) baseInfo.data).id);
                    mAInfo.setItemTypeId(((ProjectInfoDetailsBasicInfo) baseInfo.data).itemType);
                    mAInfo.setItemBusinessId(((ProjectInfoDetailsBasicInfo) baseInfo.data).itemBusinessId);
                    mAInfo.setTimezone(Integer.valueOf(((ProjectInfoDetailsBasicInfo) baseInfo.data).timeZone));
                    mAInfo.setLon(((ProjectInfoDetailsBasicInfo) baseInfo.data).lng);
                    mAInfo.setLat(((ProjectInfoDetailsBasicInfo) baseInfo.data).lat);
                    // Missing country, province, city and area values are replaced by string
                    // resources.
                    mAInfo.setCountry(((ProjectInfoDetailsBasicInfo) baseInfo.data).country == null ? getString(R.string.china) : ((ProjectInfoDetailsBasicInfo) baseInfo.data).country);
                    mAInfo.setProvince(((ProjectInfoDetailsBasicInfo) baseInfo.data).province == null ? getString(R.string.is_china_26) : ((ProjectInfoDetailsBasicInfo) baseInfo.data).province);
                    mAInfo.setCity(((ProjectInfoDetailsBasicInfo) baseInfo.data).city == null ? getString(R.string.is_china_27) : ((ProjectInfoDetailsBasicInfo) baseInfo.data).city);
                    mAInfo.setCounty(((ProjectInfoDetailsBasicInfo) baseInfo.data).area == null ? getString(R.string.is_china_28) : ((ProjectInfoDetailsBasicInfo) baseInfo.data).area);
                    mAInfo.setAddress(((ProjectInfoDetailsBasicInfo) baseInfo.data).address);
                } else {
                    showToast(baseInfo.errorMessage);
                }
            }
            break;
        }
    }

    /**
     * Chooses between two requests: tag 179 builds a DeviceDTOInfo with its own AdditionalInfo;
     * tag 80 sends the loaded project details and the full address list.
     */
    public void addDevices(AccessDeviceOneInfo collectorInfo, int devcode) {
        if (mAInfo == null) {
            AdditionalInfo aInfo = new AdditionalInfo();
            // Raw offset in milliseconds, excluding daylight saving. For UTC+8, 28,800,000 / 1000
            // gives 28800 seconds.
            long timeZone = TimeZone.getDefault().getRawOffset();
            if (this.timeZone == 0) {
                aInfo.setTimezone((int) (timeZone / 1000));
            } else {
                aInfo.setTimezone(this.timeZone);
            }
            // Uses the first address entry; the tag 84 handler returns before reaching an add when
            // the list is null or empty.
            aInfo.setAlias(collectorInfo.devAddressStatus.get(0).alias);
            DeviceDTOInfo info = new DeviceDTOInfo();
            info.setPn(pnCode);
            info.setDevaddr(collectorInfo.devAddressStatus.get(0).devaddr);
            info.setBaudrate(collectorInfo.baudrate);
            info.setCustomerCode(collectorInfo.customerCode);
            // The collector's own devcode wins when non-zero; otherwise the passed value, such as
            // the chosen protocol, is used.
            info.setDevcode(collectorInfo.devcode == 0 ? devcode : collectorInfo.devcode);
            info.setPitemTypeId(collectorInfo.itemTypeId);
            info.setDevcodeBind(false);
            info.setEntranceModel(0);
            info.setExtra(aInfo);
            // The same time-zone rule as above: the stored user value when set, else the device
            // offset in seconds.
            mPresenter.getData(requireActivity(), 179, 0, collectorInfo.customerCode, info, collectorInfo.itemTypeId, collectorInfo.itemTypeId, this.timeZone == 0 ? timeZone / 1000 : this.timeZone);
        } else {
            mPresenter.getData(requireActivity(), 80, pnCode, collectorInfo.baudrate, collectorInfo.customerCode, devcode, false, mEntranceModel, collectorInfo.itemTypeId, mAInfo, collectorInfo.devAddressStatus);
        }
    }

    private void intentAddDeviceSuccess(String pn, String id) {
        // The flag is written before the success screen opens.
        SharedPrefrenceUtils.saveBoolean(requireContext(), SpConfig.IS_NOT_PROJECT, false);
        Intent intent = new Intent(requireActivity(), SuccessAddNetworkActivity.class);
        intent.putExtra("pn_code", pn);
        intent.putExtra("pid", id);
        intent.putExtra("network_type", true);
        startActivity(intent);
        // Finishes the host activity so Back does not return to the scanner.
        requireActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo request with returned data is handled.
        if (requestCode == REQUEST_CODE_PHOTO && data != null) {
            try {
                // Loads the full-size image; an IOException shows the same error toast as a failed
                // decode.
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(requireActivity().getContentResolver(), data.getData());
                if (bitmap == null) {
                    return;
                }
                // Photo mode tells the HMS scanner the input is a still image rather than a camera
                // frame.
                HmsScan[] hmsScans = ScanUtil.decodeWithBitmap(requireActivity(), bitmap, new HmsScanAnalyzerOptions.Creator().setPhotoMode(true).create());
                if (hmsScans == null || hmsScans.length <= 0) {
                    Toast.makeText(requireActivity(), getString(R.string.choose_code_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (hmsScans[0] == null || TextUtils.isEmpty(hmsScans[0].getOriginalValue())) {
                    Toast.makeText(requireActivity(), getString(R.string.choose_code_error), Toast.LENGTH_SHORT).show();
                    return;
                }
                {
                    // From here the flow matches a camera scan: the code is stored and looked up
                    // under tag 84.
                    pnCode = hmsScans[0].getOriginalValue();
                    mPresenter.getData(requireActivity(), 84, hmsScans[0].getOriginalValue());
                }
            } catch (IOException e) {
                e.printStackTrace();
                Toast.makeText(requireActivity(), getString(R.string.choose_code_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the decoded text of the first barcode ZXing finds, or null when both attempts fail.
     */
    public static String syncDecodeQRCode(Bitmap bitmap) {
        RGBLuminanceSource source = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel; a 500 x 500 bitmap needs 250,000 entries.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            source = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(source));
            // HybridBinarizer is tried first; any exception falls through to the second attempt.
            Result result = new MultiFormatReader().decode(binaryBitmap, HINTS);
            return result.getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // HybridBinarizer failed; retry with GlobalHistogramBinarizer
        if (source != null) {
            try {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(source));
                Result result = new MultiFormatReader().decode(binaryBitmap, HINTS);
                return result.getText();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
