/*
 * Shows a titled screen whose actions are closing itself and opening AbleActivity with the
 * CollectorWifi extra set to 3.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calmeto.smartvalue.Able.AbleActivity;
import com.calmeto.smartvalue.R;
import com.selrivia.frame10.frame.BaseActivity;

public class DtuConfigActivity extends BaseActivity {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.dtu_ble)
    ImageView dtuBle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dtu_config);
        // Must follow setContentView, because ButterKnife.bind runs DtuConfigActivity_ViewBinding,
        // which looks the views up in the content just set; titleText can be used only after this.
        ButterKnife.bind(this);
        titleText.setText(R.string.dtu);
    }

    /**
     * Receives taps forwarded by the binding class; the view id selects between finishing and
     * starting AbleActivity.
     */
    @OnClick({R.id.title_finish, R.id.title_text, R.id.dtu_ble})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.dtu_ble:
                intent = new Intent(this, AbleActivity.class);
                intent.putExtra("CollectorWifi", 3);
                startActivity(intent);
                break;
        }
    }
}
