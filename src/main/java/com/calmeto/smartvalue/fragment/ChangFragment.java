/*
 * Shows a restart card. Tapping it writes a reset command over BLE to the device the host activity
 * is connected to. When the write succeeds, the fragment shuts down BLE, posts a refresh event and
 * closes the activity. The device and its service and characteristic UUIDs are copied from the
 * host activity in onAttach. They must be set before any read or write.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.callback.BleReadCallback;
import com.clj.fastble.callback.BleWriteCallback;
import com.clj.fastble.data.BleDevice;
import com.clj.fastble.exception.BleException;
import com.calmeto.smartvalue.Able.DtuSettingActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BleBean;
import com.calmeto.wifi.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.ICommonModel;

import org.greenrobot.eventbus.EventBus;

public class ChangFragment extends BaseMvpFragment {

    @BindView(R.id.re_start)
    CardView reStart;
    /**
     * BLE target filled in onAttach from the host's BleBean. Both bleRead and bleWrite use the
     * same service and characteristic pair.
     */
    private String rw_uuid_chara;
    private BleDevice bleDevice;
    private String rw_uuid_service;
    private BleBean data;

    @Override
    public int setLayout() {
        return R.layout.fragment_chang;
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {

    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a DtuSettingActivity, or this cast throws ClassCastException.
        DtuSettingActivity activity = (DtuSettingActivity) context;
        data = activity.getData();
        rw_uuid_chara = data.rw_uuid_chara;
        rw_uuid_service = data.rw_uuid_service;
        bleDevice = data.bleDevice;

    }


    @OnClick(R.id.re_start)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.re_start) {
            // The toast appears right away, before the write callback reports success or failure.
            bleWrite("AT+RESET=S");
            Toast.makeText(requireActivity(), requireContext().getString(R.string.is_china_205), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A read after a successful write. Any bytes read are ignored, and only a failure is logged.
     */
    private void bleRead() {
        BleManager.getInstance().read(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {

                    }

                    @Override
                    public void onReadFailure(final BleException exception) {
                        Log.i(TAG, "onReadFailure: 读特征值数据失败" + exception.toString());
                    }
                });
    }

    private void bleWrite(String key) {
        // The command string is sent as its default-charset bytes to the shared service and
        // characteristic.
        BleManager.getInstance().write(
                bleDevice,
                rw_uuid_service,
                rw_uuid_chara,
                key.getBytes(),
                new BleWriteCallback() {
                    @Override
                    public void onWriteSuccess(final int current, final int total, final byte[] justWrite) {
                        Log.i(TAG, "onWriteSuccess: 发送数据到设备成功");
                        // Shutdown runs first, then bleRead is called.
                        intoBleScanActivity();
                        bleRead();
                    }

                    @Override
                    public void onWriteFailure(final BleException exception) {
                        Log.i(TAG, "onWriteFailure: 发送数据到设备失败");
                    }
                });
    }

    /**
     * Disconnects every device before destroying the BleManager. It posts a "refresh" MessageEvent
     * so subscribers can update, then finishes the host activity.
     */
    public void intoBleScanActivity() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        EventBus.getDefault().post(new MessageEvent("refresh"));
        requireActivity().finish();
    }

}
