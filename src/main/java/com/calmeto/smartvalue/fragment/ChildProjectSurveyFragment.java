/*
 * Shows a project's device overview: online, offline and total counts, a ring chart of online
 * versus offline, normal and warning counts, and a pie chart of devices per type. The project
 * record comes from ProjectMessageActivity at attach time. setUpView fills the counts and the
 * device total. setUpData draws the ring chart, requests data ids 38 and 39 for the project's
 * itemId and fills the colour map. The replies arrive in onDataBack, which fills the normal and
 * warning counts and builds the type pie from the entry and colour lists held in fields.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.TextView;

import butterknife.BindView;

import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.calmeto.smartvalue.Model.ProjectSurveyModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.calmeto.smartvalue.util.PieChartManagger;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceTypeInfo;
import com.selrivia.datalibrary.NewProjectInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.ProjectWarningNumInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChildProjectSurveyFragment extends BaseMvpFragment<ProjectSurveyModel> {


    private NewProjectInfo.RecordsBean data;
    @BindView(R.id.pieChart)
    PieChart pieChart;
    @BindView(R.id.solid_pieChart)
    PieChart solidPieChart;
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

    /**
     * Pie entries and their colours are parallel lists, matched index for index. They are fields
     * and are never cleared here, so each successful id 39 reply appends to whatever entries are
     * already there.
     */
    private List<PieEntry> SolidYvals = new ArrayList<>();
    private List<Integer> SolidColors = new ArrayList<>();
    private Map<Integer, String> colorMap = new HashMap<>();
    private ArrayList<ProjectInfo.ItemsBean> dataList = new ArrayList<>();
    /**
     * Sum of online and offline devices; onDataBack divides each type's count by it to get that
     * type's percentage.
     */
    private int deviceTotal;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        data = ((ProjectMessageActivity) context).getData();

    }


    @Override
    public void setUpView() {
        deviceTotal = data.deviceOffline + data.deviceOnline;
        deviceNum.setText(data.deviceOffline + data.deviceOnline + "");
        onLinNum.setText(data.deviceOnline + "");
        offStatusNum.setText(data.deviceOffline + "");
    }

    private void showhodlePieChart() {
        List<PieEntry> list = new ArrayList<>();

        String ni = "逆变器" + " " + 5 + "台" + " " + BaiFenBi((double) 5 / 13);
        String h = "汇流箱" + " " + 6 + "台" + " " + BaiFenBi((double) 6 / 13);
        String g = "气象仪" + " " + 2 + "台" + " " + BaiFenBi((double) 2 / 13);

        list.add(new PieEntry(5, ni));
        list.add(new PieEntry(6, h));
        list.add(new PieEntry(2, g));
        List<Integer> colors = new ArrayList<>();
        //对颜色运用随机变量
        colors.add(Color.parseColor(MyUtil.getRandColor()));
        colors.add(Color.parseColor(MyUtil.getRandColor()));
        colors.add(Color.parseColor(MyUtil.getRandColor()));
        new PieChartManagger(solidPieChart).showSolidPieChart(list, colors);

    }

    /**
     * Rounds a fraction to three decimals and scales it to percent text. For 5/13 = 0.3846..., the
     * scale step gives 0.385, which prints as about 38.5% plus any extra digits that the double
     * multiplication produces.
     */
    public String BaiFenBi(double num1) {
        BigDecimal bigDecimal1 = new BigDecimal(num1);
        double num3 = bigDecimal1.setScale(3, BigDecimal.ROUND_HALF_DOWN).doubleValue();
        return num3 * 10 * 10 + "%";
    }

    private void showRingPieChart() {
        List<PieEntry> list = new ArrayList<>();
        // Offline is added first, so the first colour below goes to offline and the second to
        // online.
        list.add(new PieEntry(data.deviceOffline, getString(R.string.li_xian)));
        list.add(new PieEntry(data.deviceOnline,getString(R.string.zai_xian)));
        List<Integer> colors = new ArrayList<>();
        colors.add(Color.parseColor("#46A2FF"));
        colors.add(Color.parseColor("#828282"));
        new PieChartManagger(pieChart).showRingPieChart(list, colors);
    }

    @Override
    public void setUpData() {

        showRingPieChart();

        // Both requests use the project's itemId; their replies come back through onDataBack under
        // the same ids 38 and 39.
        mPresenter.getData(getActivity(), 38, data.itemId);
        mPresenter.getData(getActivity(), 39, data.itemId);

        // Keys 0 to 9 cover every value of (i + 1) % 10 used in onDataBack, so a colour is found
        // however many device types come back.
        colorMap.put(1, "#D775E0");
        colorMap.put(2, "#9669F0");
        colorMap.put(3, "#3F64D6");
        colorMap.put(4, "#2FA7C2");
        colorMap.put(5, "#73E6B6");
        colorMap.put(6, "#47D17A");
        colorMap.put(7, "#ACE942");
        colorMap.put(8, "#E9CD42");
        colorMap.put(9, "#E8935B");
        colorMap.put(0, "#E85B5B");
        // Only logs the key sequence 1 to 9, 0, 1, 2, 3 for thirteen entries; nothing is stored.
        for (int i = 0; i < 13; i++) {
            Log.i(TAG, "setUpView: " + ((i + 1) % 10));
        }

    }

    @Override
    public ProjectSurveyModel setModel() {
        return new ProjectSurveyModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 38://数量

                ProjectWarningNumInfo projectWarningNumInfo = (ProjectWarningNumInfo) pObjects[0];
                if (projectWarningNumInfo.code == 0) {
                    normalNum.setText(projectWarningNumInfo.data.nomarlStatusNum + "");
                    warningNum.setText(projectWarningNumInfo.data.warningStatusNum+"");

                } else
                    showToast(SmartLinkApplication.getCodeString("dev", projectWarningNumInfo.code));

                break;
            case 39://饼状图

                BaseInfo<List<DeviceTypeInfo>> info = (BaseInfo<List<DeviceTypeInfo>>) pObjects[0];
                if (info.code == 0) {
                    for (int i = 0; i < info.data.size(); i++) {
                        DeviceTypeInfo deviceTypeInfo = info.data.get(i);
                        // The label holds the type name, the count, the unit string and the
                        // count's share of deviceTotal rounded to a whole percent. For example, 5
                        // of 13 devices gives 38.46, shown as 38%.
                        SolidYvals.add(new PieEntry(deviceTypeInfo.count, deviceTypeInfo.name + "   " + deviceTypeInfo.count + getString(R.string.tai) + "   " + (int) Math.round((double) deviceTypeInfo.count / deviceTotal * 10 * 10) + "%"));
                        // Type index 0 takes key 1, index 8 takes key 9 and index 9 takes key 0;
                        // from index 10 onward the colours repeat in the same order.
                        SolidColors.add(Color.parseColor(colorMap.get((i + 1) % 10)));
                    }
                    new PieChartManagger(solidPieChart).showSolidPieChart(SolidYvals, SolidColors);


                } else
                    showToast(SmartLinkApplication.getCodeString("dev", info.code));


                break;
        }
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        super.onDataBackWithLoadType(whichApi, loadType, pObjects);

    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
        }
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_child_project_survey;
    }

}
