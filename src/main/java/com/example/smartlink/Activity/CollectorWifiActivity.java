/*
 * Shows the collector that was just added and lets the user set up its network through
 * AbleActivity. With status 1 (also the default), it shows the pn extra, offers the Bluetooth
 * button and the not-connected image, and hides the Wi-Fi button. Tapping the Bluetooth or Wi-Fi
 * button starts AbleActivity with request 800. A result of 666 hides the Bluetooth controls and
 * shows the wan_cheng and Wi-Fi buttons. The title, right-hand text, wan_cheng and back all lead
 * to ProjectMessageActivity through finishActivity.
 */
package com.example.smartlink.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.smartlink.Able.AbleActivity;
import com.example.smartlink.Model.CollectorWifiModel;
import com.example.smartlink.R;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class CollectorWifiActivity extends BaseMvpActivity<CollectorWifiModel> {

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.wifi_signal)
    ImageView wifiSignal;
    @BindView(R.id.collector_pn)
    TextView collectorPn;
    @BindView(R.id.collector_sign)
    TextView collectorSign;
    @BindView(R.id.wan_cheng)
    TextView wanCheng;
    @BindView(R.id.wifi_btn)
    TextView wifiBtn;
    @BindView(R.id.wei_lian_jie)
    ImageView weiLianJie;
    @BindView(R.id.ble_btn)
    TextView bleBtn;

    /**
     * Defaults to 1 when the extra is absent. Only 1 changes the layout; any other value leaves
     * the layout as inflated.
     */
    private int status;

    @Override
    public void setUpView() {

        titleText.setText(getString(R.string.add_yes));

        String stringExtra = getIntent().getStringExtra("pn");

        status = getIntent().getIntExtra("status", 1);

        Log.i(TAG, "setUpView: " + status);

        if (status == 1) {
            collectorPn.setText(getString(R.string.you_bang_ding_collector) + stringExtra);

            collectorSign.setText(getString(R.string.collector_no_wifi));

            // wanCheng gets text while hidden. onActivityResult replaces that text before making
            // it visible.
            wanCheng.setVisibility(View.GONE);
            wanCheng.setText(getString(R.string.wifi_setting));


            bleBtn.setVisibility(View.VISIBLE);
            bleBtn.setText(R.string.lan_ya_pei_zhi);

            weiLianJie.setVisibility(View.VISIBLE);

            wifiBtn.setVisibility(View.GONE);

            rightText.setVisibility(View.VISIBLE);

        }

    }

    @Override
    public void setUpData() {

    }

    @Override
    public CollectorWifiModel setModel() {
        return new CollectorWifiModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... objects) {

    }

    /**
     * super.onBackPressed finishes this activity, and finishActivity then brings
     * ProjectMessageActivity forward.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
    }

    @OnClick({R.id.title_finish, R.id.wifi_btn, R.id.right_text, R.id.wan_cheng, R.id.ble_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finishActivity();
                break;
            case R.id.right_text:
                finishActivity();
                break;
            case R.id.wan_cheng:
                finishActivity();
                break;
            // Both buttons start the same screen with CollectorWifi set to 1. Code 800 is matched
            // in onActivityResult.
            case R.id.ble_btn:
            case R.id.wifi_btn:
                Intent intent = new Intent(this, AbleActivity.class);
                intent.putExtra("CollectorWifi", 1);
                startActivityForResult(intent, 800);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code leaves the screen unchanged.
        if (requestCode == 800 && resultCode == 666) {

            weiLianJie.setVisibility(View.GONE);

            bleBtn.setVisibility(View.GONE);

            wanCheng.setVisibility(View.VISIBLE);

            wifiBtn.setVisibility(View.VISIBLE);

            collectorSign.setText(getString(R.string.collector_yes_wifi));

            wanCheng.setText(getString(R.string.wan_cheng));

            wifiBtn.setText(getString(R.string.gen_huan_wifi));

            rightText.setVisibility(View.GONE);

        }
    }

    @Override
    public int setLayout() {

        return R.layout.activity_collector_wifi;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing ProjectMessageActivity in
     * the task, including this one. The click handlers rely on that because this method never
     * calls finish.
     */
    public void finishActivity() {
        Intent intent = new Intent(this, ProjectMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);

    }

}
