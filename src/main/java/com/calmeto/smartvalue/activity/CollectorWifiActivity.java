/*
 * Shows whether the collector whose "pn" extra is appended to collectorPn is connected, and opens
 * AbleActivity for setup. With status 1, the default, it shows the unconnected state with bleBtn
 * visible. When AbleActivity returns result 666 for request 800, the screen switches to the
 * connected state with wanCheng and wifiBtn visible. Back, the title icon, rightText and wanCheng
 * all lead to ProjectMessageActivity.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.Able.AbleActivity;
import com.calmeto.smartvalue.Model.CollectorWifiModel;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseMvpActivity;

public class CollectorWifiActivity extends BaseMvpActivity<CollectorWifiModel> {
    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.wifi_signal)
    ImageView wifiSignal;
    @BindView(R.id.wei_lian_jie)
    ImageView weiLianJie;
    @BindView(R.id.collector_sign)
    TextView collectorSign;
    @BindView(R.id.collector_pn)
    TextView collectorPn;
    @BindView(R.id.wan_cheng)
    TextView wanCheng;
    @BindView(R.id.ble_btn)
    TextView bleBtn;
    @BindView(R.id.wifi_btn)
    TextView wifiBtn;
    @BindView(R.id.right_text)
    TextView rightText;
    /**
     * Taken from the "status" extra with a default of 1; only the value 1 changes the layout here,
     * and any other value keeps the layout's defaults.
     */
    private int status;

    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.add_yes));
        String pn = getIntent().getStringExtra("pn");
        status = getIntent().getIntExtra("status", 1);
        Log.i(TAG, "setUpView: " + status);
        if (status == 1) {
            collectorPn.setText(getString(R.string.you_bang_ding_collector) + pn);
            collectorSign.setText(getString(R.string.collector_no_wifi));
            wanCheng.setVisibility(View.GONE);
            // The text is set now although wanCheng stays hidden until the setup result comes
            // back.
            wanCheng.setText(getString(R.string.wifi_setting));
            bleBtn.setVisibility(View.VISIBLE);
            bleBtn.setText(R.string.lan_ya_pei_zhi);
            weiLianJie.setVisibility(View.VISIBLE);
            wifiBtn.setVisibility(View.GONE);
            rightText.setText(R.string.shao_hou_setting);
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
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public int setLayout() {
        return R.layout.activity_collector_wifi;
    }

    @OnClick({R.id.title_finish, R.id.wifi_btn, R.id.wan_cheng, R.id.ble_btn, R.id.right_text})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
            case R.id.right_text:
            case R.id.wan_cheng:
                finishActivity();
                break;
            case R.id.ble_btn:
            case R.id.wifi_btn:
                Intent intent = new Intent(this, AbleActivity.class);
                intent.putExtra("CollectorWifi", 1);
                startActivityForResult(intent, 800);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, a cancel included, keeps the unconnected state on screen.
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

    /**
     * Does not finish this activity itself; if ProjectMessageActivity is already in the task,
     * FLAG_ACTIVITY_CLEAR_TOP closes the activities above it, this one included.
     */
    public void finishActivity() {
        Intent intent = new Intent(this, ProjectMessageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishActivity();
    }
}
