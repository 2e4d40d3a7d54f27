/*
 * Final screen after a device is added, reusing the networked-device layout with its title hidden.
 * setUpView reads the "isWiFi" extra and shows the fourth hint line and the replace-Wi-Fi link
 * only when it is true. Completing posts a MessageEvent "add_device_succeed" on the default
 * EventBus and then closes the screen, while replace-Wi-Fi opens NetworkedActivity. The data
 * callbacks do nothing and setModel returns null.
 */
package com.calmeto.smartvalue.monitoring.device.add_successfully;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Model.CollectorLoadMoad;
import com.calmeto.smartvalue.monitoring.project.create.four.NetworkedActivity;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.frame10.frame.BaseMvpActivity;

import org.greenrobot.eventbus.EventBus;

public class GPRSActivity extends BaseMvpActivity<CollectorLoadMoad> implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.tv_four)
    TextView tvFour;
    @BindView(R.id.tv_complete)
    TextView tvComplete;
    @BindView(R.id.tv_replace_wifi_network)
    TextView tvReplaceWifiNetwork;

    /**
     * Read once from the launching intent in setUpView; it is also false when the extra is
     * missing.
     */
    private boolean isWiFi = false;

    @Override
    public int setLayout() {
        return R.layout.activity_device_networked;
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

    }

    @Override
    public CollectorLoadMoad setModel() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_complete:
                finishActivity();
                break;
            case R.id.tv_replace_wifi_network:
                startActivity(NetworkedActivity.class);
                break;
        }
    }

    @Override
    public void setUpData() {

    }

    @Override
    public void setUpView() {
        tvTitle.setVisibility(View.GONE);
        ivArrowsLeft.setImageResource(R.mipmap.icon_arrows_grey_left);
        // Both clicks go to onClick, which tells them apart by view id.
        tvComplete.setOnClickListener(this::onClick);
        tvReplaceWifiNetwork.setOnClickListener(this::onClick);
        isWiFi = getIntent().getBooleanExtra("isWiFi", false);
        if (isWiFi) {
            tvFour.setVisibility(View.VISIBLE);
            tvReplaceWifiNetwork.setVisibility(View.VISIBLE);
        } else {
            tvFour.setVisibility(View.GONE);
            tvReplaceWifiNetwork.setVisibility(View.GONE);
        }
    }

    /**
     * The event is posted before finish, so subscribers hear that the device was added as this
     * screen closes.
     */
    public void finishActivity() {
        EventBus.getDefault().post(new MessageEvent("add_device_succeed"));
        finish();
    }
}
