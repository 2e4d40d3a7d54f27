/*
 * Lists the protocols for the device brand and type passed in the intent, then registers a
 * collector with the one the user taps. The chain runs through the presenter in order: setUpData
 * sends request 24, and its reply fills the list. A tap sends request 25 with the collector's pn,
 * pid, name, address, shiTime and the chosen devcode. A successful 25 triggers request 17 for the
 * same pn. That reply either opens CollectorWifiActivity or returns to MainActivity, depending on
 * the collector's typeName. A failed 25 or 17 shows the message the server returned.
 */
package com.example.smartlink.Activity;

import android.content.Intent;
import android.text.TextUtils;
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
import com.example.smartlink.Adapter.ProtocolAdapter;
import com.example.smartlink.MainActivity;
import com.example.smartlink.Model.ProtocolModel;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.selrivia.datalibrary.AddColoterInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.CollectorInfo;
import com.selrivia.datalibrary.ProtocolInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class ProtocolActivity extends BaseMvpActivity<ProtocolModel> {


    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.protocol_recy)
    RecyclerView protocolRecy;
    /**
     * These values are read from the intent extras in setUpView and passed on unchanged in
     * requests 24, 25 and 17. Any that are missing arrive as null.
     */
    private String devbrand;
    private String devtype;
    private String pid;
    private String pn, name, address,shiTime;
    private ProtocolAdapter protocolAdapter;

    /**
     * Shared with the adapter as the same object. Rows are added to it in place and then
     * notifyDataSetChanged is called, so this list must never be replaced by a new one.
     */
    private List<ProtocolInfo.DataBean.RecordsBean> protocolInfoList = new ArrayList<>();

    @Override
    public void setUpView() {

        //获取这个牌子的所有协议
        devbrand = getIntent().getStringExtra("devbrand");
        //获取这个类型的所有协议
        devtype = getIntent().getStringExtra("devtype");
        pid = getIntent().getStringExtra("pid");
        pn = getIntent().getStringExtra("pn");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        shiTime = getIntent().getStringExtra("shiTime");
        showLog(devtype + "-----" + devbrand);
        titleText.setText(getString(R.string.xuan_zhe_xing_hao));

        protocolRecy.setLayoutManager(new LinearLayoutManager(this));
        protocolAdapter = new ProtocolAdapter(protocolInfoList);
        protocolRecy.setAdapter(protocolAdapter);

        protocolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // When MyUtil.isFastClick returns true the tap is dropped and no registration
                // request is sent.
                if (MyUtil.isFastClick()){
                    return;
                }
                // position indexes protocolInfoList, the same list the adapter shows, so the
                // tapped row's devcode is the one sent.
                mPresenter.getData(25, pn, pid, name, address, shiTime,protocolInfoList.get(position).devcode);
            }
        });

    }

    /**
     * Reads devbrand and devtype, so it relies on setUpView having already loaded them from the
     * intent.
     */
    @Override
    public void setUpData() {
        mPresenter.getData(24, devbrand, devtype);
    }

    @Override
    public ProtocolModel setModel() {
        return new ProtocolModel();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_protocol;
    }

    @Override
    public void onDataBack(int what, Object... object) {
        switch (what) {
            case 24:
                ProtocolInfo protocolInfo = (ProtocolInfo) object[0];
                if (protocolInfo.code == 0) {
                    List<ProtocolInfo.DataBean.RecordsBean> records = protocolInfo.data.records;
                    // Appends rather than replaces, so each successful 24 reply adds its records
                    // after the rows already shown.
                    protocolInfoList.addAll(records);
                    protocolAdapter.notifyDataSetChanged();
                }
                break;
            case 25:
                AddColoterInfo addColoterInfo = (AddColoterInfo) object[0];
                if (addColoterInfo.code == 0) {
                    // Registration alone does not choose the next screen. That waits for request
                    // 17, which fetches the collector's details for the same pn.
                    mPresenter.getData(17, pn);
                } else {
                    showToast(addColoterInfo.message);
                }
                break;
            case 17:
                BaseInfo<CollectorInfo> collectorInfo = (BaseInfo<CollectorInfo>) object[0];
                if (collectorInfo.code == 0) {
                    // The empty check comes first so a null typeName never reaches contains. The
                    // match is case-sensitive: "X Wi-Fi" opens the Wi-Fi screen, while "wifi" or
                    // null falls through to finishActivity.
                    if (!TextUtils.isEmpty(collectorInfo.data.typeName) && collectorInfo.data.typeName.contains("Wi-Fi")) {
                        Intent intent = new Intent(this, CollectorWifiActivity.class);
                        intent.putExtra("pn", pn);
                        intent.putExtra("status", 1);
                        startActivity(intent);
                    } else {
                        finishActivity();
                    }
                } else {
                    showToast(collectorInfo.message);
                }
                break;
        }
    }

    @OnClick(R.id.title_finish)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without setting a result.
            case R.id.title_finish:
                finish();
                break;
        }
    }
    /**
     * With FLAG_ACTIVITY_CLEAR_TOP, if MainActivity is already in the task, every activity above
     * it, this one included, is finished. This method never calls finish itself.
     */
    public void finishActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }
}
