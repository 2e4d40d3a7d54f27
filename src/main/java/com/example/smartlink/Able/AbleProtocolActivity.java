/*
 * Lists device models for a brand and type, then downloads the chosen model's XML protocol file
 * and opens the device screen with it. setUpData requests the list with flag 24, using the brand
 * and type passed in the Intent, and onDataBack appends the returned records to the adapter's
 * list. A row tap stores that row's proname and requests flag 26 with its devcode. The response is
 * Base64-decoded and written under the app's external "download" files directory as name plus
 * ".xml". readXml then forwards that file name, the BLE device, its service and characteristic
 * UUIDs and the other Intent values to DeviceMessageActivity.
 */
package com.example.smartlink.Able;

import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.data.BleDevice;
import com.example.smartlink.Adapter.ProtocolAdapter;
import com.example.smartlink.Model.ProtocolModel;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.selrivia.datalibrary.AbleDownLoadInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public class AbleProtocolActivity extends BaseMvpActivity<ProtocolModel>{
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.protocol_recy)
    RecyclerView protocolRecy;
    private BleDevice bleDevice;
    private String   rw_uuid_chara;
    private String   rw_uuid_service;

    private ProtocolAdapter protocolAdapter;
    /**
     * The adapter holds this same list object, so rows change by mutating it and calling
     * notifyDataSetChanged, not by replacing the reference.
     */
    private List<ProtocolInfo.DataBean.RecordsBean> protocolInfoList = new ArrayList<>();
        private String devbrand;
        private String devtype;
        private String prName;
        private String type;
    @Override
    public void setUpView() {
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");
        type = getIntent().getStringExtra("type");
        showLog(devtype+"-----"+devbrand);
        titleText.setText("选择型号");
        protocolRecy.setLayoutManager(new LinearLayoutManager(this));
        protocolAdapter = new ProtocolAdapter(protocolInfoList);
        protocolRecy.setAdapter(protocolAdapter);
        protocolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // When isFastClick returns true the tap is dropped, so a quick second tap does not
                // start a second download request.
                if (MyUtil.isFastClick()){
                    return;
                }
                // Kept in a field because the download answer arrives later in onDataBack; readXml
                // then sends it as devNum.
                prName = protocolInfoList.get(position).proname;
                mPresenter.getData(26,protocolInfoList.get(position).devcode);
            }
        });
    }

    @Override
    public void setUpData() {
        mPresenter.getData(24,devbrand,devtype);

    }

    @Override
    public ProtocolModel setModel() {
        return new ProtocolModel();
    }

    @Override
    public void onDataBack(int flag, Object... objects) {
        switch (flag){
            case 24:
                ProtocolInfo protocolInfo = (ProtocolInfo) objects[0];
                // Only code 0 is treated as success; any other code leaves the list unchanged.
                if (protocolInfo.code==0){
                    List<ProtocolInfo.DataBean.RecordsBean> records = protocolInfo.data.records;
                    // Appends rather than replaces, so each successful flag-24 response adds its
                    // records after those already shown.
                    protocolInfoList.addAll(records);
                    protocolAdapter.notifyDataSetChanged();
                }

                break;
            case 26:
                BaseInfo info = (BaseInfo) objects[0];
                if (info.code==0){
                    // base64dec returns null below Android 8.0 (API 26) or when the text can't be
                    // decoded; in that case no file is written and the low-version toast is shown
                    // instead.
                    if (base64dec(((AbleDownLoadInfo)info.data).data)!=null){
                        createFileWithByte(base64dec(((AbleDownLoadInfo) info.data).data),((AbleDownLoadInfo) info.data).name+".xml");
                    }else{
                        showToast("手机版本太低了");
                    }

                    showToast(getString(R.string.download));
                    // Runs after either branch, so DeviceMessageActivity is opened with this file
                    // name even when nothing was written on this call.
                    readXml(((AbleDownLoadInfo) info.data).name+".xml");
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.able_activity_protocol;
    }


    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()){
            case R.id.title_finish:
                finish();
                break;
        }
    }

    private void readXml(String FileName) {
        Intent intent = new Intent(this,DeviceMessageActivity.class);
        intent.putExtra("bleDevice",bleDevice);
        intent.putExtra("rw_uuid_chara",rw_uuid_chara);
        intent.putExtra("rw_uuid_service",rw_uuid_service);
        intent.putExtra("FileName",FileName);
        // The next screen's devtype extra carries this screen's type extra, not its devtype.
        intent.putExtra("devtype",type);
        intent.putExtra("devbrand",devbrand);
        intent.putExtra("devNum",prName);
        startActivity(intent);
    }


    /**
     * java.util.Base64 exists only from API 26, hence the version check; any exception, such as a
     * null argument or bad Base64 input, is logged and turned into null.
     */
    public static final byte[] base64dec(String data) {
        try {
            if (Build.VERSION.SDK_INT >=  Build.VERSION_CODES.O) {
                return Base64.getDecoder().decode(data);
            } else {
                return null;
            }
        }catch (Exception e){
            Log.i("base64dec", "base64dec: "+e.toString());
            return null;
        }
    }

    private  void createFileWithByte(byte[] bytes,String name) {

        //创建目录

        File   filePath  =   new   File(getExternalFilesDir("download"),name);
        Log.i(TAG, "xieYe: "+filePath.getAbsolutePath());
        // mkdirs creates the name itself as a directory along with any missing parents; the delete
        // below then removes that empty leaf, or an earlier file of that name, so createNewFile
        // makes a plain file in its place.
        if(!filePath.exists()){
            filePath.mkdirs();
        }
        BufferedOutputStream bufferedOutputStream = null;
        FileOutputStream fileOutputStream = null;
        try{
            //创建文件
            if(filePath.exists()){
                filePath.delete();
            }
            filePath.createNewFile();
            // 将byte[]写入文件
            fileOutputStream = new FileOutputStream(filePath);
            bufferedOutputStream = new BufferedOutputStream(fileOutputStream);
            bufferedOutputStream.write(bytes);
            // The flush runs before the finally block, so the buffered bytes reach the file stream
            // before either stream is closed.
            bufferedOutputStream.flush();
        }catch(Exception e) {
            e.printStackTrace();
        }finally {
            //关闭创建的流对象
            if(fileOutputStream != null){
                try {
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bufferedOutputStream != null){
                try {
                    bufferedOutputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
