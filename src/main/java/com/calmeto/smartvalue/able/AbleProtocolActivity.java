/*
 * Lists the protocol records for a device brand and type, lets the user pick one, downloads that
 * protocol's file into app-specific external storage and opens DeviceMessageActivity with the BLE
 * connection details. setUpView reads the Intent extras, then setUpData sends request 24, whose
 * reply fills the list the adapter shows. A tap records the row position and sends request 26. Its
 * reply in onDataBack writes the file and then calls readXml. An EventBus subscription closes this
 * screen and AbleDeviceConFigureActivity when a "ble_disconnected" message arrives. The static
 * mContext points at the live instance until onDestroy.
 */
package com.calmeto.smartvalue.Able;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.data.BleDevice;
import com.calmeto.smartvalue.Adapter.ProtocolAdapter;
import com.calmeto.smartvalue.Model.ProtocolModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.calmeto.wifi.bean.MessageEvent;
import com.selrivia.datalibrary.AbleDownLoadInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.newAdd.SystemUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AbleProtocolActivity extends BaseMvpActivity<ProtocolModel> {
    private String devbrand;
    private String devtype;

    /**
     * Backing list shared with protocolAdapter by reference. onDataBack fills it in place, so the
     * adapter shows new rows after notifyDataSetChanged, and devPostion indexes into it.
     */
    private List<ProtocolInfo.DataBean.RecordsBean> protocolInfoList = new ArrayList<>();
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.protocol_recy)
    RecyclerView protocolRecy;
    private ProtocolAdapter protocolAdapter;
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;
    /**
     * Position of the last tapped row. readXml reads devcode and baudrate at this index, so it
     * must still match the list when the reply to request 26 arrives.
     */
    private int devPostion;
    private String snCode;

    private String prName;
    private String type;
    /**
     * Static handle to the current instance, set in onCreate. onDestroy clears it only while it
     * still points at this instance, so destroying an older instance does not wipe a newer one's
     * reference.
     */
    public static AbleProtocolActivity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with the unregister in onDestroy; onEvent receives messages only between the two
        // calls.
        EventBus.getDefault().register(this);
        mContext = this;
    }

    @Override
    public int setLayout() {

        return R.layout.able_activity_protocol;
    }

    @Override
    public void setUpView() {
        // These extras are read once here and later forwarded by readXml. type is dereferenced in
        // readXml, so the caller has to supply it.
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        snCode = getIntent().getStringExtra("snCode");
        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");
        type = getIntent().getStringExtra("type");
        showLog(devtype + "-----" + devbrand);
        titleText.setText(R.string.xuan_zhe_xing_hao);
        protocolRecy.setLayoutManager(new LinearLayoutManager(this));
        protocolAdapter = new ProtocolAdapter(protocolInfoList);
        protocolRecy.setAdapter(protocolAdapter);
        protocolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Rapid repeat taps are dropped, so one selection sends one request.
                if (MyUtil.isFastClick()) return;
                devPostion = position;
                // Rows whose codehex is exactly "0x02FF" stop here with a toast saying local
                // monitoring is not supported and the data should be viewed on the web; no
                // download is requested.
                if ("0x02FF".equals(protocolInfoList.get(position).codehex)) {
                    showToast("此协议暂不支持本地监控，请在网页上查看数据");
                    return;
                }
                prName = protocolInfoList.get(position).proname;
                // Request 26 carries the tapped row's devcode; its reply is handled in onDataBack
                // case 26.
                mPresenter.getData(AbleProtocolActivity.this, 26, protocolInfoList.get(position).devcode);

            }
        });
    }

    @Override
    public void setUpData() {
        // Loads the records for the brand and type passed in; the reply is handled in onDataBack
        // case 24.
        mPresenter.getData(this, 24, devbrand, devtype);
    }

    @Override
    public ProtocolModel setModel() {
        return new ProtocolModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... objs) {
        switch (whichApi) {
            case 24:
                ProtocolInfo protocolInfo = (ProtocolInfo) objs[0];
                // Only a code of 0 adds rows, and any other code leaves the list unchanged without
                // a message. Rows are appended, so each successful reply adds to what is already
                // shown.
                if (protocolInfo.code == 0) {
                    List<ProtocolInfo.DataBean.RecordsBean> records = protocolInfo.data.records;
                    protocolInfoList.addAll(records);
                    protocolAdapter.notifyDataSetChanged();
                }
                break;


            case 26:
                BaseInfo baseInfo = (BaseInfo) objs[0];
                // On code 0 the payload is cast to AbleDownLoadInfo. Its data field holds Base64
                // text that becomes the file content, and its name plus ".xml" becomes both the
                // file name and the FileName extra.
                if (baseInfo.code == 0) {

                    if (base64dec(((AbleDownLoadInfo) baseInfo.data).data) != null) {
                        createFileWithByte(base64dec(((AbleDownLoadInfo) baseInfo.data).data), ((AbleDownLoadInfo) baseInfo.data).name + ".xml");
                    } else {
                        // base64dec gives null below Android O or when decoding throws, and this
                        // toast says the phone version is too low.
                        showToast("手机版本太低了");
                    }
                    // Runs for every code-0 reply after the write attempt, passing the file name
                    // with the download's kanban field list and packet list.
                    readXml(((AbleDownLoadInfo) baseInfo.data).name + ".xml", ((AbleDownLoadInfo) baseInfo.data).kanbanFieldList, ((AbleDownLoadInfo) baseInfo.data).list);
                } else {
                    showToast(getString(R.string.jina_cha_prot));
                }
                break;

        }

    }

    /**
     * Starts DeviceMessageActivity with the BLE device, its characteristic and service UUID
     * strings, the file name, the selected row's devcode and baudrate, and both lists as
     * parcelable extras.
     */
    private void readXml(String xmlName, ArrayList<AbleDownLoadInfo.QueryKanbanField> kanbanList, ArrayList<AbleDownLoadInfo.Packet> typeList) {
        Intent intent = new Intent(AbleProtocolActivity.this, DeviceMessageActivity.class);
        intent.putExtra("bleDevice", bleDevice);
        intent.putExtra("rw_uuid_chara", rw_uuid_chara);
        intent.putExtra("rw_uuid_service", rw_uuid_service);
        intent.putExtra("FileName", xmlName);
        // A type equal to the AllBrand string resource is sent as an empty devtype; any other
        // value is passed through as is.
        intent.putExtra("devtype", type.equals(getString(R.string.AllBrand)) ? "" : type);
        intent.putExtra("devbrand", devbrand);
        // prName was taken from the tapped row's proname and is sent as devNum.
        intent.putExtra("devNum", prName);
        intent.putExtra("snCode", snCode);
        intent.putExtra("devcode", protocolInfoList.get(devPostion).devcode);
        intent.putExtra("baudrate", protocolInfoList.get(devPostion).baudrate);
        intent.putParcelableArrayListExtra("kanbanList", kanbanList);
        intent.putParcelableArrayListExtra("typeList", typeList);
        startActivity(intent);
    }

    /**
     * 用来做base64解码
     */
    public static final byte[] base64dec(String str) {
        // Stays null unless decoding succeeds, so callers get null both below API 26 and on
        // malformed input; exceptions are only logged.
        byte[] byteArry = null;
        try {
            // java.util.Base64 exists only from API 26 (Android O), so older devices skip
            // decoding.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                byteArry = Base64.getDecoder().decode(str);
            } else {
                byteArry = null;
            }
        } catch (Exception e) {
            Log.i("base64dec", "base64dec: " + e.toString());
        }
        return byteArry;
    }

    private void createFileWithByte(byte[] bytes, String name) {
        // The target is name inside the "download" directory of the app-specific external files
        // area.
        File xieYe = new File(getExternalFilesDir("download"), name);
        Log.i(TAG, "xieYe: "+xieYe.getAbsolutePath());
        if (!xieYe.exists()) {
            xieYe.mkdirs();
        }
        BufferedOutputStream bos = null;
        FileOutputStream fos = null;
        File file = null;
        try {
            file = xieYe;
            // Any existing entry at this path is removed and recreated, so the write starts from
            // an empty file.
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            fos = new FileOutputStream(file);
            bos = new BufferedOutputStream(fos);
            bos.write(bytes);
            bos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {

            // Only the title_finish icon is bound to this handler.
            case R.id.title_finish:
                try {
                    finish();
                } catch (Exception e) {
                    showLog(e.toString());
                }
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent messageEvent) {
        // Any other message text is ignored.
        if ("ble_disconnected".equals(messageEvent.getMessage())) { //收到消息关闭页面
            try {
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Passes the configure screen held in AbleDeviceConFigureActivity.mContext to
     * SystemUtils.setActivityFinish, then finishes this activity.
     */
    private void intoBleScanActivity() {
        SystemUtils.setActivityFinish(AbleDeviceConFigureActivity.mContext);
        finish();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops further events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        if (mContext == this) {
            mContext = null;
        }
    }
}
