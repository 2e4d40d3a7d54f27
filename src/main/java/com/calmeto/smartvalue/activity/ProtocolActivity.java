/*
 * Lists protocol records for the brand and type given in the intent, and when one is tapped it
 * submits it together with device details also taken from the intent. setUpData sends request 24,
 * and the reply fills the shared list shown by the adapter. A tap sends request 25, and success
 * there chains request 17 for the same pn. The reply to 17 opens CollectorWifiActivity when the
 * type name contains "Wi-Fi"; otherwise finishActivity runs. Failures show toasts whose text is
 * looked up by code under "dev" or "css".
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.Adapter.ProtocolAdapter;
import com.calmeto.smartvalue.MainActivity;
import com.calmeto.smartvalue.Model.ProtocolModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.GCJ2WGS;
import com.calmeto.smartvalue.util.MyUtil;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class ProtocolActivity extends BaseMvpActivity<ProtocolModel> {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.protocol_recy)
    RecyclerView protocolRecy;
    /**
     * Copied once from intent extras in setUpView; a missing string extra leaves its field null.
     */
    private String load, devbrand, devtype, pid, pn, name, address, shiTime, path;
    private double lat, lon;
    private ProtocolAdapter protocolAdapter;
    private List<ProtocolInfo.DataBean.RecordsBean> protocolInfoList = new ArrayList<>();

    @Override
    public void setUpView() {
        load = getIntent().getStringExtra("load");
        // A missing coordinate defaults to 0.
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);
        devbrand = getIntent().getStringExtra("devbrand");
        devtype = getIntent().getStringExtra("devtype");
        pid = getIntent().getStringExtra("pid");
        pn = getIntent().getStringExtra("pn");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        shiTime = getIntent().getStringExtra("shiTime");
        path=getIntent().getStringExtra("path");
        // Computed once and captured by the click listener, so every tap sends the same converted
        // coordinates.
        HashMap<String, Double> map = GCJ2WGS.converts(lat, lon);

        titleText.setText(getString(R.string.xuan_zhe_xing_hao));

        protocolRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given protocolInfoList itself, so records added in onDataBack appear
        // after notifyDataSetChanged.
        protocolAdapter = new ProtocolAdapter(protocolInfoList);
        protocolRecy.setAdapter(protocolAdapter);
        protocolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Returns when MyUtil.isFastClick() reports true, so rapid repeat taps do not send
                // request 25 again.
                if (MyUtil.isFastClick())
                    return;
                // Argument order matters: the tapped record's devcode and baudrate come after
                // shiTime, and longitude comes before latitude. Each coordinate is written with
                // seven decimals and a dot under Locale.US, e.g. 116.3974 becomes "116.3974000".
                mPresenter.getData(ProtocolActivity.this, 25, pn, pid, name, address, shiTime, protocolInfoList.get(position).devcode, protocolInfoList.get(position).baudrate,
                        load, String.format(Locale.US, "%.7f", map.get("lon")), String.format(Locale.US, "%.7f", map.get("lat")),path);
            }
        });

    }

    @Override
    public void setUpData() {

        mPresenter.getData(this, 24, devbrand, devtype);
    }

    @Override
    public ProtocolModel setModel() {
        return new ProtocolModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {

        switch (whichApi) {
            case 24:
                ProtocolInfo protocolInfo = (ProtocolInfo) pObjects[0];
                if (protocolInfo.code == 0) {
                    List<ProtocolInfo.DataBean.RecordsBean> records = protocolInfo.data.records;
                    // Records are appended, not replacing earlier ones.
                    protocolInfoList.addAll(records);
                    protocolAdapter.notifyDataSetChanged();
                }
                break;
            case 25:

                AddColoterInfo coloterInfo = (AddColoterInfo) pObjects[0];
                if (coloterInfo.code == 0) {
                    // Success leads straight to request 17 with the same pn, whose reply decides
                    // where to go next.
                    mPresenter.getData(this, 17, pn);
                } else {
                    showToast(SmartLinkApplication.getCodeString("dev", coloterInfo.code));
                }
                break;

            case 17:

                BaseInfo<CollectorInfo> collectorInfoBaseInfo = (BaseInfo<CollectorInfo>) pObjects[0];
                if (collectorInfoBaseInfo.code == 0) {
                    // The check needs a non-empty typeName containing "Wi-Fi", and the match is
                    // case-sensitive. The new activity also receives pn and status 1.
                    if (!TextUtils.isEmpty(collectorInfoBaseInfo.data.typeName) && collectorInfoBaseInfo.data.typeName.contains("Wi-Fi")) {
                        Intent intent = new Intent(ProtocolActivity.this, CollectorWifiActivity.class);
                        intent.putExtra("pn", pn);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                    } else
                        finishActivity();
                } else {

                    showToast(SmartLinkApplication.getCodeString("css", collectorInfoBaseInfo.code));
                }
                break;
        }

    }

    @Override
    public int setLayout() {
        return R.layout.activity_protocol;
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
        }
    }
    /**
     * FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing MainActivity in the task,
     * so this screen closes without calling finish itself.
     */
    public void finishActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
