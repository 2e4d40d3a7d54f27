/*
 * Shows device statistics for one user: total, online and offline counts with a two-slice ring
 * chart, plus normal and warning status counts. setUpView reads the user id from the launching
 * intent before setUpData sends three presenter requests, 52, 53 and 54. Each reply arrives in
 * onDataBack keyed by the same number. There a nonzero code shows a toast whose text is looked up
 * under the "dev" group.
 */
package com.calmeto.smartvalue.Activity;

import android.graphics.Color;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.smartvalue.Model.DataCountentModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.PieChartManagger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceCountInfo;
import com.selrivia.datalibrary.DevicesStatusInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.List;

public class DataCountentActivity extends BaseMvpActivity<DataCountentModel> {


    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.device_num)
    TextView deviceNum;
    @BindView(R.id.on_lin_num)
    TextView onLinNum;
    @BindView(R.id.off_status_num)
    TextView offStatusNum;
    @BindView(R.id.normal_num)
    TextView normalNum;
    @BindView(R.id.warning_num)
    TextView warningNum;
    @BindView(R.id.solid_pieChart)
    PieChart solidPieChart;
    private String userId;

    @Override
    public void setUpView() {
        // Read in setUpView so it is set before setUpData passes it to request 52; it is null if
        // the caller added no "userId" extra.
        userId = getIntent().getStringExtra("userId");
    }

    @Override
    public void setUpData() {
        // Only request 52 carries the user id; 53 and 54 are sent with no extra arguments.
        mPresenter.getData(this, 52, userId);
        mPresenter.getData(this, 53);
        mPresenter.getData(this, 54);
    }

    @Override
    public DataCountentModel setModel() {
        return new DataCountentModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 52:
                BaseInfo deviceInfo = (BaseInfo) pObjects[0];
                if (deviceInfo.code == 0) {
                    // The chart gets the offline count first and the online count second; the
                    // total below is their sum, so 3 offline and 7 online show 10.
                    showRingPieChart(((DeviceCountInfo) deviceInfo.data).offLineNum, ((DeviceCountInfo) deviceInfo.data).onLineNum);
                    deviceNum.setText("" + (((DeviceCountInfo) deviceInfo.data).offLineNum + ((DeviceCountInfo) deviceInfo.data).onLineNum));
                    onLinNum.setText("" + ((DeviceCountInfo) deviceInfo.data).onLineNum);

                    offStatusNum.setText("" + ((DeviceCountInfo) deviceInfo.data).offLineNum);
                } else {
                    showToast(SmartLinkApplication.getCodeString("dev",deviceInfo.code));
                }
                break;
            case 53:
                BaseInfo statusInfo = (BaseInfo) pObjects[0];
                if (statusInfo.code == 0) {

                    normalNum.setText("" + ((DevicesStatusInfo) statusInfo.data).nomarlStatusNum);
                    warningNum.setText("" + ((DevicesStatusInfo) statusInfo.data).warningStatusNum);
                } else {
                    showToast(SmartLinkApplication.getCodeString("dev",statusInfo.code));
                }
                break;
            // The data of request 54 is not read; only a failure code is reported.
            case 54:
                BaseInfo baseInfo = (BaseInfo) pObjects[0];
                if (baseInfo.code != 0) {
                    showToast(SmartLinkApplication.getCodeString("dev",baseInfo.code));
                }
                break;
        }
    }

    /**
     * Builds two entries whose order matches the color list, offline with #00C1F8 and online with
     * #7AF6B0, and hands both to PieChartManagger to draw on pieChart.
     */
    private void showRingPieChart(int offLineStatusNum, int onLineNum) {
        List<PieEntry> list = new ArrayList<>();
        list.add(new PieEntry(offLineStatusNum, getString(R.string.li_xian)));
        list.add(new PieEntry(onLineNum, getString(R.string.zai_xian)));
        List<Integer> listColor = new ArrayList<>();
        listColor.add(Color.parseColor("#00C1F8"));
        listColor.add(Color.parseColor("#7AF6B0"));
        PieChartManagger pieChartManagger = new PieChartManagger(pieChart);
        pieChartManagger.showRingPieChart(list, listColor);

    }

    @Override
    public int setLayout() {
        return R.layout.activity_data_countent;
    }

}
