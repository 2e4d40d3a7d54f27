/*
 * Shows a connected BLE device's name and MAC, hosts a navigation graph with two fragment
 * destinations switched by two tab buttons, and watches the connection in the background. The
 * device and the read/write service and characteristic UUIDs arrive as intent extras in onCreate,
 * and fragments reach them as a BleBean through getData. onCreate binds views before filling them
 * and starts the once-per-second poll last. The poll, onDestroy, onBackPressed and
 * intoBleScanActivity all stop it through onDispose, and a lost connection tears down the
 * BleManager and closes the screen.
 */
package com.calmeto.smartvalue.Able;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.clj.fastble.BleManager;
import com.clj.fastble.data.BleDevice;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.BleBean;
import com.selrivia.frame10.frame.BaseActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class DtuSettingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView leftJian;
    @BindView(R.id.device_name)
    TextView deviceName;
    @BindView(R.id.chang_btn)
    TextView changBtn;
    @BindView(R.id.zi_btn)
    TextView ziBtn;
    @BindView(R.id.mac)
    TextView mac;
    @BindView(R.id.device_setting_view)
    View deviceSettingView;

    @BindView(R.id.fragment_container)
    FragmentContainerView fragmentContainer;
    /**
     * Set in onCreate from the NavHostFragment inside fragment_container.
     */
    private NavController navController;
    /**
     * These three are set once from intent extras and copied into every BleBean that getData
     * returns.
     */
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;
    /**
     * Handle to the interval subscription; it is null until setConnect runs.
     */
    private Disposable mDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtu_setting);
        // Binding must follow setContentView so the @BindView fields are non-null before the
        // labels are filled below.
        ButterKnife.bind(this);
        // Defaults to 0 when the extra is absent, and is only logged.
        int collectorWifi = getIntent().getIntExtra("collectorWifi", 0);
        Log.i(TAG, "onCreate: +WifiMessageActivity"+collectorWifi);
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        // Both labels are filled only for a non-empty device name, so an unnamed device keeps the
        // layout's default text. The MAC label is "MAC", then the address string resource, then
        // the MAC.
        if (!TextUtils.isEmpty(bleDevice.getName())) {
            deviceName.setText(bleDevice.getName());
            mac.setText("MAC" + getString(R.string.address) + bleDevice.getMac());
        }

        // The cast expects fragment_container to host a NavHostFragment, whose controller drives
        // the tab switches.
        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        navController = navHostFragment.getNavController();

        // Polling starts last, after bleDevice is set, because every tick checks that device.
        setConnect();
    }

    /**
     * Builds a new BleBean on each call that holds the same device and UUID strings.
     */
    public BleBean getData() {
        BleBean bleBean = new BleBean();
        bleBean.bleDevice = bleDevice;
        bleBean.rw_uuid_chara = rw_uuid_chara;
        bleBean.rw_uuid_service = rw_uuid_service;
        return bleBean;
    }


    /**
     * Each tab navigates only when the graph is at the other tab's destination, so tapping the
     * active tab does nothing and pushes no duplicate.
     */
    @OnClick({R.id.iv_back, R.id.chang_btn, R.id.zi_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.chang_btn:
                // From Custom, this case goes to the chang fragment and moves the highlight: chang
                // gets white text on the green drawable, and zi gets #C9C9C9 text on white.
                if (Navigation.findNavController(fragmentContainer).getCurrentDestination().getId() == R.id.Custom) {
                    Navigation.findNavController(this, R.id.fragment_container).navigate(R.id.to_changFragment);
                    deviceSettingView.setVisibility(View.VISIBLE);
                    changBtn.setTextColor(getColor(R.color.white));
                    ziBtn.setTextColor(Color.parseColor("#C9C9C9"));
                    ziBtn.setBackgroundColor(getColor(R.color.white));
                    changBtn.setBackground(getDrawable(R.drawable.green_vertical));
                }
                break;
            case R.id.zi_btn:
                // This mirrors the chang case: from chang it goes to Custom, and zi takes the
                // highlight.
                if (Navigation.findNavController(fragmentContainer).getCurrentDestination().getId() == R.id.chang) {
                    Navigation.findNavController(this, R.id.fragment_container).navigate(R.id.to_CustomFragment);
                    // deviceSettingView is hidden here, and the chang branch shows it
                    // again.
                    deviceSettingView.setVisibility(View.GONE);
                    ziBtn.setTextColor(getColor(R.color.white));
                    changBtn.setTextColor(Color.parseColor("#C9C9C9"));
                    changBtn.setBackgroundColor(getColor(R.color.white));
                    ziBtn.setBackground(getDrawable(R.drawable.green_vertical));
                }
                break;
            case R.id.iv_back:
                // Only finishes here; onDestroy then stops the poll.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing stops the interval, so no tick reaches a destroyed activity.
        onDispose();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // onDestroy disposes again later, and a second dispose on an Rx Disposable has no effect.
        onDispose();
    }

    /**
     * 每隔一秒判断这个设备是否还是处于连接状态
     */
    private void setConnect() {
        // Ticks start one second after subscribing and come every second after that. They are
        // observed on the main thread, so accept can call finish.
        mDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // A missing BluetoothManager and a disconnected device lead to the same
                        // teardown. Only a connected device keeps the poll running.
                        if (BleManager.getInstance().getBluetoothManager() != null) {
                            if (!BleManager.getInstance().isConnected(bleDevice)) {
                                // Disposing first stops later ticks from running the teardown
                                // again.
                                onDispose();
                                intoBleScanActivity();
                            }
                        } else {
                            onDispose();
                            intoBleScanActivity();
                        }
                    }
                });
    }


    /**
     * disconnectAllDevice and destroy act on the shared BleManager, so they affect every
     * connection it holds, not just this device, before the screen finishes.
     */
    public void intoBleScanActivity() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
        finish();
        onDispose();
    }

    /**
     * The null check covers calls made before setConnect assigns the subscription.
     */
    private void onDispose() {
        if (mDisposable != null)
            mDisposable.dispose();
    }


}
