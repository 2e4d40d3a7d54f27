/*
 * Shows a device's historical readings for one day, either as a multi-line chart or as a paged
 * list of timestamped rows. Three request codes pass through the presenter and come back in
 * onDataBack. Code 114 loads the selectable chart parameters. Code 92 loads one page of list rows
 * for mDate. Code 116 loads the chart values for one parameter, and these requests are chained one
 * at a time until every legend entry has data, then the chart is drawn. Changing the date, the
 * parameter selection or the refresh state restarts both queries, and two counters discard chart
 * replies that belong to an earlier query.
 */
package com.calmeto.smartvalue.monitoring.device.details.historical_data;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.ble.util.OtherUtils;
import com.calmeto.newvalue.home.devicedetail.bms.BMSDataActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.activity.MoreDataActivity;
import com.calmeto.smartvalue.monitoring.device.DeviceParameterLegendAdapter;
import com.calmeto.smartvalue.monitoring.device.details.DeviceDetailsActivity;
import com.calmeto.smartvalue.monitoring.device.details.historical_data.parameter_select.ParameterSelectActivity;
import com.calmeto.smartvalue.util.DateUtils;
import com.calmeto.smartvalue.util.DeviceHistoryCustomMarkerView;
import com.calmeto.smartvalue.util.WrapContentLinearLayoutManager;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceChartOptionalBean;
import com.selrivia.datalibrary.DeviceChartValueBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterBean;
import com.selrivia.datalibrary.DeviceHistoryCustomMarkerViewParameterData;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceParameterLegendData;
import com.selrivia.datalibrary.DeviceParameterSelectionData;
import com.selrivia.datalibrary.HistoricalDataInfo;
import com.selrivia.datalibrary.UpdateDeviceDefaultParametersMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.EmptyUtil;
import com.selrivia.frame10.util.PopupUtils;
import com.selrivia.frame10.util.ToolUtil;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;
import com.mivovex.utils.DateUtil;
import com.mivovex.utils.ext.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Fragment hosted by one of three activities chosen by its constructor flags; the chart tab and
 * list tab share the same date, device identifiers and presenter.
 */
public class HistoricalDataFragment extends BaseMvpFragment<HistoricalDataModel>implements View.OnClickListener {


    @BindView(R.id.ll_chart)
    LinearLayout llChart;
    @BindView(R.id.iv_chart_logo)
    ImageView ivChartLogo;
    @BindView(R.id.tv_chart_text)
    TextView tvChartText;
    @BindView(R.id.ll_chart_all_layout)
    LinearLayout llChartAllLayout;
    @BindView(R.id.ll_list)
    LinearLayout llList;
    @BindView(R.id.iv_list_logo)
    ImageView ivListLogo;
    @BindView(R.id.tv_list_text)
    TextView tvListText;
    @BindView(R.id.ll_list_all_layout)
    LinearLayout llListAllLayout;
    @BindView(R.id.device_liner)
    LinearLayout deviceLiner;
    @BindView(R.id.timestampRefreshLayout)
    SmartRefreshLayout timestampRefreshLayout;
    @BindView(R.id.timestampRecyclerView)
    RecyclerView timestampRecyclerView;
    @BindView(R.id.iv_refresh_data)
    ImageView ivRefreshData;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_list_layout)
    LinearLayout llListLayout;
    @BindView(R.id.ll_all_date_bar)
    LinearLayout llAllDataBar;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_timestamp)
    TextView tvTimestamp;
    @BindView(R.id.lc_historical_data)
    LineChart lcHistoricalData;
    @BindView(R.id.cl_no_data_chart_layout)
    ConstraintLayout clNoDataChartLayout;
    @BindView(R.id.rv_parameter_legend)
    RecyclerView rvParameterLegend;
    @BindView(R.id.tv_param_select)
    TextView tvParamSelect;
    @BindView(R.id.iv_param_select_right_arrows)
    ImageView ivParamSelectRightArrows;
    @BindView(R.id.tv_left_axis_unit)
    TextView tvLeftAxisUnit;
    @BindView(R.id.tv_right_axis_unit)
    TextView tvRightAxisUnit;
    @BindView(R.id.cl_historical_data)
    ConstraintLayout clHistoricalData;
    @BindView(R.id.cl_no_data_layout)
    ConstraintLayout clNoDataLayout;
    @BindView(R.id.cl_line_chart)
    ConstraintLayout clLineChart;

    /**
     * Set while the refresh icon spins; the spin is stopped only by a chart reply (after a 500 ms
     * delay) or by any failed request.
     */
    private boolean isRefresh = false;

    /**
     * Replaced in initView by the application's current device; setUpData takes pn, sn, devaddr
     * and devcode from it, overriding values given to the five-argument constructor.
     */
    private DeviceListInfo.DeviceItemInfo mDeviceInfo=new DeviceListInfo.DeviceItemInfo();
    /**
     * 1-based list page; onRefresh resets it to 1 and onLoadMore advances it while it is below
     * pageSum.
     */
    private int mPage = 1;
    /**
     * Initial page size only; each successful list reply overwrites it with the server's pageSize.
     */
    private int mPageSize = 15;
    private Activity mContext;

    private String mPN = "";
    private String mSN = "";
    private String mDevaddr = "";
    private String mDevcode = "";
    /**
     * Day sent as both start and end of every chart request and as the day of every list request;
     * always the text shown in tvTime.
     */
    private String mDate="";

    /**
     * True when the chart tab is shown, false for the list tab; kept in step by setCurrentTab.
     */
    private boolean isSelectChart = true;

    /**
     * Accumulates the timestamp entries of every loaded page and must stay index-aligned with
     * rowBean, which is why every path that clears one also clears the other.
     */
    private List<TimeBean> mTimeList = new ArrayList<>();
    private TimeAdapter mTimeAdapter = null;

    /**
     * One value list per entry in mTimeList, rebuilt from all accumulated rows on each list reply,
     * so position n in the timestamp list maps to mDataList.get(n).
     */
    private List<List<DataBean>> mDataList = new ArrayList<>();
    /**
     * Starts empty and is handed to the list adapter; actual rows arrive later through
     * setDataListType.
     */
    private List<DataBean> mDataItemList = new ArrayList<>();
    private HistoricalDataAdapter mAdapter = null;


    private List<HistoricalDataInfo.TitleBean> mTitleBean = new ArrayList<>();
    /**
     * Raw rows from every loaded page in arrival order; field 0 is an id, field 1 the time, and
     * fields from index 2 pair with the titles at the same index.
     */
    private List<HistoricalDataInfo.ContentDataBean> rowBean = new ArrayList<>();

    /**
     * Number of pages, computed as total divided by page size rounded up, so 31 rows at 15 per
     * page gives 3.
     */
    private int pageSum;

    //时间插件
    private TimePickerView pvOptions;
    private TimePickerBuilder timePickerBuilder;
    private Date selectDate;

    private DeviceParameterLegendAdapter deviceParameterLegendAdapter;
    private List<DeviceParameterLegendData> deviceParameterLegendDataList = new ArrayList<>();

    //所有参数
    private ArrayList<DeviceParameterSelectionData> parameterList = new ArrayList<>();
    //默认参数
    private ArrayList<DeviceParameterSelectionData> defaultParameterList = new ArrayList<>();

    private YAxis leftAxis;
    /**
     * Number of chart requests already sent for the current load, which is also the legend index
     * of the next parameter to request.
     */
    private int theNumberOfCharts = 0;
    //已发出但尚未返回的图表请求数
    private int chartRequestsInFlight = 0;
    //属于上一次查询、返回后需丢弃的图表请求数
    private int staleChartReplies = 0;
    /**
     * One value list per legend entry, in legend order; the order holds because chart requests run
     * one at a time and each reply is appended before the next request is sent.
     */
    private ArrayList<ArrayList<DeviceChartValueBean.DeviceChartValueData>> chartTotalData = new ArrayList<>();

    /**
     * Filled in setUpData with 34 colour resources; legend entries take them in turn, so the 35th
     * chosen parameter reuses the first colour.
     */
    private ArrayList<Integer> colors = new ArrayList<>();
    //x轴
    private ArrayList<String> xAxisTime = new ArrayList<>();
    /**
     * Opens the parameter selection screen and receives the edited list; registered in setUpData.
     */
    private ActivityResultLauncher<Intent> launcher;

    private LoadingDialog loadingDialog;

    /**
     * Selects the TDP layouts and the white right arrow, and makes onAttach expect a
     * MoreDataActivity host.
     */
    private boolean isTdp = false;
    /**
     * Selects the BMS host and transparent backgrounds, and is forwarded to the selection screen
     * as isBMS.
     */
    private boolean isContext = false;

    public HistoricalDataFragment(){
    }
    /**
     * Constructor for the TDP variant; device identifiers still come from the application's
     * current device in setUpData.
     */
    public HistoricalDataFragment(boolean b){
        this.isTdp=b;
        /*TDP功能的。*/
    }

    /**
     * Stores the device identifiers as strings; a null Integer becomes the text "null" through
     * String.valueOf.
     */
    public HistoricalDataFragment(String PN,String SN,Integer devaddr,Integer devcode,boolean isContext){
        this.isContext = isContext;
        mPN=PN;
        mSN=SN;
        mDevaddr = String.valueOf(devaddr);
        mDevcode = String.valueOf(devcode);
    }





    @Override
    public int setLayout() {
        // The TDP flag picks between two layouts, and both must provide every view bound above.
        return isTdp?R.layout.fragment_tdp_historical_data: R.layout.fragment_historical_data;
    }

    @Override
    public void onAttach(Context context) {
        // Casts the host to the activity type implied by the flags, so attaching to any other host
        // throws ClassCastException; isContext takes priority over isTdp.
        super.onAttach(context);
        if (isContext){
            mContext = (BMSDataActivity) context;
        }else {
            if (isTdp){
                mContext = (MoreDataActivity) context;
            }else {
                mContext = (DeviceDetailsActivity) context;
            }

        }

    }

    @Override
    public void setUpView() {
        initView();


    }

    private void initView() {
        // In the BMS host the page background shows through, so the main containers are made
        // transparent.
        if (isContext){
            clHistoricalData.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            llChartAllLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            deviceLiner.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            llListLayout.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
            tvTimestamp.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.transparent));
        }
        // Adapters must exist before any list reply arrives, because onDataBack calls them
        // directly.
        setToAdapter();
        mDeviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();
        //初始化点击事件
        llChart.setOnClickListener(this);
        llList.setOnClickListener(this);
        ivRefreshData.setOnClickListener(this);
        ivArrowsLeft.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        ivArrowsRight.setOnClickListener(this);
        tvParamSelect.setOnClickListener(this);
        ivParamSelectRightArrows.setOnClickListener(this);

        //默认折线图
        setCurrentTab(0);
        //初始化时间插件
        initTimePicker();
        //默认数据
        initDeviceParameterLegend();
        initHistoricalDataLineChart(lcHistoricalData);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The registration check avoids registering twice when the fragment is restarted.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only on destroy, so events still arrive while the fragment is stopped but
        // alive.
        EventBus.getDefault().unregister(this);

    }

    @Subscribe
    public void onEventRefresh(UpdateDeviceDefaultParametersMessageEvent message){
        //重新查询一下参数。
        mPresenter.getData(requireContext(), 114, mDevaddr, mDevcode, mPN, mSN);
    }


    @Override
    public void setUpData() {
        // Starts on today's date with the right arrow disabled, because a later day cannot be
        // chosen.
        tvTime.setText(DateUtils.getTime(tvTime,ivArrowsRight,"",0));
        ivArrowsRight.setEnabled(false);
        // Without a current device no request is sent and the listeners below are never installed.
        if (mDeviceInfo==null){
            return;
        }
        //上次查询 需要的参数。
        mPN=mDeviceInfo.pn;
        mSN=mDeviceInfo.sn;
        mDevaddr = String.valueOf(mDeviceInfo.devaddr);
        mDevcode = String.valueOf(mDeviceInfo.devcode);
        mDate=getTextView(tvTime);
        // Requests page 1 of the list before the parameter list is loaded.
        onRefreshHistorcalData();

        SmartLinkApplication.getFrameApplicationContext().getResources().getConfiguration().locale.getCountry();

        /*服务，器请求这个参数。*/
        mPresenter.getData(requireContext(), 114, mDevaddr, mDevcode, mPN, mSN);
        // Any other result code, or a missing result intent, leaves the parameters and chart
        // unchanged.
        launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            Intent data = result.getData();
            // Result code ParameterSelectActivity.INTENT_CODE carries the edited parameter list, and
            // the chart is reloaded with it.
            if (data != null && result.getResultCode() == ParameterSelectActivity.INTENT_CODE) {
                parameterList = data.getParcelableArrayListExtra("parameterList");
                getChartData();
            }
        });

        //列表：下拉刷新时间轴列表
        timestampRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the next page only while pages remain; otherwise it simply ends the
                // loading indicator.
                if (mPage<pageSum){
                    mPage = mPage+1;
                    onRefreshHistorcalData();
                }else {
                    timestampRefreshLayout.finishRefresh();
                    timestampRefreshLayout.finishLoadMore();
                }
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 and drops the accumulated rows so the rebuilt
                // list holds only fresh data.
                mPage = 1;
                rowBean.clear();
                mTimeList.clear();
                onRefreshHistorcalData();
            }
        });

        //历史数据折先图表格颜色
        Collections.addAll(colors, R.color.color_5B8FF9,
                R.color.color_61DDAA,
                R.color.color_65789B,
                R.color.color_F6BD16,
                R.color.color_7262FD,
                R.color.color_78D3F8,
                R.color.color_9661BC,
                R.color.color_F6903D,
                R.color.color_008685,
                R.color.color_F08BB4,
                R.color.color_4C86C0,
                R.color.color_FFB169,
                R.color.color_3C7042,
                R.color.color_AC8EFF,
                R.color.color_C35682,
                R.color.color_9EE06A,
                R.color.color_43939C,
                R.color.color_CDDDFD,
                R.color.color_CDF3E4,
                R.color.color_CED4DE,
                R.color.color_FCEBB9,
                R.color.color_D3CEFD,
                R.color.color_D3EEF9,
                R.color.color_DECFEA,
                R.color.color_FFE0C7,
                R.color.color_BBDEDE,
                R.color.color_FFE0ED,
                R.color.color_D2E1EF,
                R.color.color_FFEBD9,
                R.color.color_CEDBD0,
                R.color.color_EAE3FF,
                R.color.color_F0D5E0,
                R.color.color_ECF9E1,
                R.color.color_D0E4E6);

    }

    /**
     * Ends both indicators at once rather than waiting for the reply, then asks for page mPage of
     * mDate's rows; the reply arrives as request code 92.
     */
    public void onRefreshHistorcalData(){
        timestampRefreshLayout.finishRefresh();
        timestampRefreshLayout.finishLoadMore();
        mPresenter.getData(mContext, 92, mPage, mPageSize, mPN, mSN, mDevaddr, mDevcode, mDate);
        // Hides any open soft keyboard whenever a list request is sent.
        KeyboardUtils.hideSoftInput(mContext);
    }

    @Override
    public HistoricalDataModel setModel() {
        return new HistoricalDataModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... objs) {
        // Each branch casts objs[0] to the reply type for its request code; the codes must match
        // those used in the getData calls.
        if (requestCode==114){
            //参数
            V2BaseInfo baseInfo = (V2BaseInfo)objs[0];
            if (baseInfo.code==0){
                DeviceChartOptionalBean baseListInfo =(DeviceChartOptionalBean) baseInfo.data;
                // Both the working list and the default list start from the same server items; the
                // default copy is later passed to the selection screen. An empty reply leaves the
                // previous lists and chart in place and only changes the label.
                if (baseListInfo.getItems().size()>0){
                    parameterList.clear();
                    defaultParameterList.clear();
                    parameterList.addAll(baseListInfo.getItems());
                    defaultParameterList.addAll(baseListInfo.getItems());
                    getChartData();
                }else {
                    tvParamSelect.setText(getString(R.string.no_data));
                }
            }else {
                if (baseInfo.errorMessage!=null){
                    showToast(baseInfo.errorMessage);
                }
            }
        }else if (requestCode==92){
            //list
            BaseInfo<HistoricalDataInfo> baseInfo = (BaseInfo<HistoricalDataInfo>)objs[0];
            // Titles and value rows are rebuilt from scratch on every list reply, while mTimeList
            // and rowBean keep growing across pages.
            mTitleBean.clear();
            mDataList.clear();
            if (baseInfo.code==0){
                mPageSize = baseInfo.data.pageSize;
                BigDecimal bigDecimal = new BigDecimal(mPageSize);//每页显示多少条数据
                BigDecimal bigDecimalTatal = new BigDecimal(baseInfo.data.total);
                // Dividing with CEILING at the dividend's scale of 0 already rounds up, for
                // example 31 / 15 gives 3.
                BigDecimal aDouble = bigDecimalTatal.divide(bigDecimal, RoundingMode.CEILING);
                pageSum = (int) Math.ceil(aDouble.doubleValue());
                rowBean.addAll(rowBean.size(), baseInfo.data.row);
                // Each row's first two fields become the timestamp entry; the rest are read below.
                for (int i = 0; i < baseInfo.data.row.size(); i++) {
                    TimeBean timeBean = new TimeBean();
                    timeBean.setId(baseInfo.data.row.get(i).getField()[0]);
                    timeBean.setTime(baseInfo.data.row.get(i).getField()[1]);
                    timeBean.setClick(false);
                    mTimeList.add(timeBean);
                }
                mTitleBean.addAll(baseInfo.data.title);

                for (int i = 0; i < mTimeList.size(); i++) {
                    List<DataBean> timeItem = new ArrayList<>();
                    // Starts at title index 2 because the first two columns are the id and time
                    // already taken above. A row shorter than the title list, or holding the text
                    // "null" or "NAN", shows "--" for that column.
                    for (int j = 2; j < mTitleBean.size(); j++) {
                        DataBean dataBeanItem = new DataBean();
                        if (rowBean.get(i).getField().length>j){
                            if ("null".equals(rowBean.get(i).getField()[j])||"NAN".equals(rowBean.get(i).getField()[j])){
                                dataBeanItem.setValue("--");
                            }else {
                                dataBeanItem.setValue(rowBean.get(i).getField()[j]);
                            }
                        }else {
                            dataBeanItem.setValue("--");
                        }

                        dataBeanItem.setName(mTitleBean.get(j).getTitle()==null?"":mTitleBean.get(j).getTitle());
                        dataBeanItem.setUnit(mTitleBean.get(j).getUnit()==null?"":mTitleBean.get(j).getUnit());
                        timeItem.add(dataBeanItem);
                    }
                    mDataList.add(timeItem);
                }
                // Only the first page highlights its first timestamp; later pages keep whatever
                // entry the user had selected.
                if (mTimeList.size() != 0) {
                    if (mPage == 1) {
                        mTimeList.get(0).setClick(true);
                    }
                    mTimeAdapter.setDataListType(mTimeList);
                }
                // Data is treated as present only if the first row has at least one value column;
                // otherwise both tabs switch to their no-data layouts.
                if (mDataList.size() != 0 && mDataList.get(0) != null && mDataList.get(0).size() > 0) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    clLineChart.setVisibility(View.VISIBLE);
                    clNoDataLayout.setVisibility(View.GONE);
                    clNoDataChartLayout.setVisibility(View.GONE);
                    if (mPage == 1) {
                        mAdapter.setDataListType(mDataList.get(0));
                    }
                } else {
                    mRecyclerView.setVisibility(View.GONE);
                    clLineChart.setVisibility(View.GONE);
                    clNoDataLayout.setVisibility(View.VISIBLE);
                    clNoDataChartLayout.setVisibility(View.VISIBLE);
                }

            }else if (baseInfo.data==null){
                mTimeAdapter.setDataListType(mTimeList);
                mRecyclerView.setVisibility(View.GONE);
                clLineChart.setVisibility(View.GONE);
                clNoDataLayout.setVisibility(View.VISIBLE);
                clNoDataChartLayout.setVisibility(View.VISIBLE);
            }
        }else if (requestCode==116){
            V2BaseInfo baseInfo = (V2BaseInfo)objs[0];
            // The spin stops after any chart reply, including a stale one.
            if (isRefresh){
                new Handler().postDelayed(() -> {
                    ivRefreshData.clearAnimation();
                    isRefresh = false;
                },500);
            }
            // Every reply reduces the in-flight count first; if the reply belongs to an earlier
            // query, it only uses up one stale slot and is dropped, so an old day's values never
            // enter chartTotalData.
            chartRequestsInFlight--;
            if (staleChartReplies>0){
                staleChartReplies--;
                return;
            }
            if (baseInfo.code==0){
                 chartTotalData.add(((DeviceChartValueBean) baseInfo.data).getItems());
               // All legend entries have replied, for example the third reply when three
               // parameters are chosen, so the chart is drawn with the full colour list.
               if (theNumberOfCharts==deviceParameterLegendDataList.size()){
                    if (loadingDialog!=null){
                        loadingDialog.close();
                     }

                   setChartItemData(chartTotalData,deviceParameterLegendDataList,colors);
               }else {
                   // The dialog is shown only when the second request is about to go out, so a
                   // single-parameter load never shows it.
                   if (loadingDialog!=null&&theNumberOfCharts==1){
                       loadingDialog.show();
                   }
                   mPresenter.getData(requireContext(),
                           116,
                           mDevaddr,
                           mDevcode,
                           mPN,
                           mSN,
                           deviceParameterLegendDataList.get(theNumberOfCharts).getOptional(),
                           mDate,
                           mDate,5);
                   // Count and in-flight total rise together, so a new query started before this
                   // reply can mark it stale.
                   theNumberOfCharts++;
                   chartRequestsInFlight++;
               }
            }else {
                if (loadingDialog!=null){
                    loadingDialog.close();
                }

                if (baseInfo.errorMessage!=null){
                    showToast(baseInfo.errorMessage);
                }
            }
        }

    }

    @Override
    public void onFailed(int requestCode, Throwable t) {
        super.onFailed(requestCode, t);
        // Any failure stops the refresh spin.
        ivRefreshData.clearAnimation();
        isRefresh = false;
        // A failed chart request counts as answered; if it was stale it uses up a slot, otherwise
        // the chain ends here and the dialog is closed.
        if (requestCode==116){
            chartRequestsInFlight--;
            if (staleChartReplies>0){
                staleChartReplies--;
            }else if (loadingDialog!=null){
                loadingDialog.close();
            }
        }
    }

    /** 时间插件 start*/
    private void initTimePicker() {
        //初始化时间数据
        selectDate = new Date();
        // A confirmed date drops the accumulated rows and reloads both tabs for that day.
        timePickerBuilder = new TimePickerBuilder(requireContext(), (date, v) -> {
            mTimeList.clear();
            rowBean.clear();
            selectDate = date;
            setConversionTime(selectDate);
        });
        String year = requireContext().getString(R.string.year);
        String month = requireContext().getString(R.string.month);
        String day = requireContext().getString(R.string.day);
        String hour = requireContext().getString(R.string.hour);
        String minute = requireContext().getString(R.string.minute);
        String second = requireContext().getString(R.string.second);
        // Only year, month and day wheels are shown; the six labels still cover all positions.
        timePickerBuilder.setType(new boolean[]{true, true, true, false, false, false});
        timePickerBuilder.setLabel(year,month,day,hour,minute,second);
        //设置滚轮时间
        Calendar calendar = Calendar.getInstance();
        timePickerBuilder.setDate(calendar);
        //设置选择的最大时间
        timePickerBuilder.setRangDate(null, Calendar.getInstance());
        timePickerBuilder.setCancelText(requireActivity().getString(R.string.cancel));
        timePickerBuilder.setSubmitText(requireActivity().getString(R.string.confirm));
        pvOptions = timePickerBuilder.build();

    }

    /**
     * Uses one date for both tabs: it writes the first three components from DateUtil.getTimes
     * into tvTime, stores that text as mDate, reloads page 1 of the list and restarts the chart
     * chain. Callers clear mTimeList and rowBean beforehand.
     */
    private void setConversionTime(Date selectDate) {
        int[] times = DateUtil.getTimes(selectDate.getTime());
        int[] currentTimes = DateUtil.getTimes(System.currentTimeMillis());

        tvTime.setText(times[0] + "-" + times[1] + "-" + times[2]);
        mDate=tvTime.getText().toString();
        // Today is detected by comparing the same three components with those of the current time.
        boolean isToday = currentTimes[0] == times[0] &&
                currentTimes[1] == times[1] &&
                currentTimes[2] == times[2];
        mPage = 1;
        onRefreshHistorcalData();
        //图标时间
        getChartData();
        ivArrowsRight.setImageDrawable(
                AppCompatResources.getDrawable(requireContext(),
                        isTdp?R.mipmap.icon_arrows_white_right:(isToday ? R.mipmap.icon_arrows_grey1_right : R.mipmap.icon_arrows_grey_right)));
        // The right arrow is disabled on today, which keeps the arrows from moving past the
        // picker's upper bound.
        ivArrowsRight.setEnabled(isToday ? false : true);
    }

    /**
     * Shifts the selected day by i days; 0 reloads the same day, which the refresh button relies
     * on.
     */
    private void addOrSubTime(int i) {
        if (selectDate != null) {
            selectDate = DateUtil.add(selectDate, Calendar.DAY_OF_MONTH, i);
            setConversionTime(selectDate);
        } else {
            showToast(getString(R.string.get_time_failure));
        }
    }
    //折线图样式
    private void initHistoricalDataLineChart(LineChart lineChart) {
        //初始化底部坐标系字体颜色
        int labelTextColor = lineChart.getContext().getColor(R.color.color_707973);
        //设置chart的点击事件监听
        lineChart.setOnChartValueSelectedListener(null);
        //用于设置chart的描述文字
        lineChart.getDescription().setEnabled(false);
        //设置可以触摸
        lineChart.setTouchEnabled(true);
        //设置此chart的整个拖动减速(平滑拖动)
        lineChart.setDragDecelerationFrictionCoef(0.9f);
        //设置无数据时展示的文字内容
        lineChart.setNoDataText(getString(R.string.no_data));
        //设置无数据时文字颜色
        lineChart.setNoDataTextColor(labelTextColor);
        // 启用/禁用在X轴和Y轴上拖动/平移图表。
        lineChart.setDragEnabled(true);
        //启用/禁用图表上的缩放
        lineChart.setScaleEnabled(true);
        // 启用/禁用缩放图表的X轴。
        lineChart.setScaleXEnabled(true);
        // 启用/禁用缩放图表的Y轴。
        lineChart.setScaleYEnabled(false);
        //设置在chart的图表背景上绘制一个矩形 (绘图使用可能)
        lineChart.setDrawGridBackground(false);
        //启用拖动以突出同整行上的正负条目。
        lineChart.setHighlightPerDragEnabled(true);
        //如果设置为true，可以在X轴和Y轴上同时进行缩放。如果为false，可以沿每个轴分别进行缩放
        lineChart.setPinchZoom(false);
        //用于设置chart的背景颜色
        lineChart.setBackgroundColor(Color.TRANSPARENT);
        //控制多余的偏移，以确保轴标签和相应的图表数据不被剪切
        lineChart.setExtraOffsets(0,30,0, 20);

        //chart的图例设置
        Legend l = lineChart.getLegend();
        //设置是否启用绘制图例
        l.setEnabled(false);

        //-----------------------------------X、Y轴设置 start------------------------------------------------------
        //x轴
        XAxis xAxis = lineChart.getXAxis();
        xAxis.setTextSize(10f);//设置x轴显示的字体大小
        xAxis.setTextColor(labelTextColor);//设置x轴字体的颜色
        xAxis.setDrawGridLines(false);//设置是否绘制x轴网格线
        xAxis.setDrawAxisLine(true);//是否开启Chart绘制x轴线
        xAxis.setAxisLineColor(lineChart.getContext().getColor(R.color.color_29191C1A));///设置x轴线的颜色
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);//设置x轴线显示的位置
        xAxis.setAvoidFirstLastClipping(true);//避免首尾标签被裁剪
        xAxis.setAxisMinimum(0f);//设置最小值
        xAxis.setAxisMaximum(24f);
        xAxis.setLabelCount(13);//设置x轴显示label的个数

        xAxis.setGranularityEnabled(true);//设置最小间隔
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Formats each x label as a whole number with no decimals.
                DecimalFormat decimalFormat = new DecimalFormat("####");
                return decimalFormat.format(value);
            }
        });

        //左侧y轴
        leftAxis = lineChart.getAxisLeft();
        leftAxis.setTextSize(10f);//设置Y轴上单位数字的大小
        leftAxis.setEnabled(true);
        leftAxis.setTextColor(labelTextColor);//设置Y轴上单位数字的颜色
        leftAxis.setDrawGridLines(true);//设置是否绘制在图表背景上Y轴的背景网格线
        leftAxis.enableGridDashedLine(10f,5f,0f);//设置Y轴网格线
        leftAxis.setGridColor(lineChart.getContext().getColor(R.color.color_eff1ed));//设置Y轴网格线的颜色。
        leftAxis.setGridLineWidth(1f);//设置Y轴网格线的宽度
        leftAxis.setDrawAxisLine(false);//设置是否绘制Y轴线。
        leftAxis.setGranularityEnabled(false);//设置 刻度间距
        // This minimum of 0 can later be reset by setChartItemData when a series drops below zero.
        leftAxis.setAxisMinimum(0f);
        //右侧y轴
        YAxis rightAxis = lineChart.getAxisRight();
        rightAxis.setTextSize(10f);//设置Y轴上单位数字的大小
        rightAxis.setEnabled(true);
        rightAxis.setTextColor(labelTextColor);//设置Y轴上单位数字的颜色
        rightAxis.setDrawGridLines(false);//设置是否绘制在图表背景上Y轴的背景网格线
        rightAxis.setGranularityEnabled(false);//设置 刻度间距
        rightAxis.setDrawAxisLine(false);//设置是否绘制Y轴线。
        rightAxis.setAxisMinimum(0f);

        //-----------------------------------X、Y轴设置 end------------------------------------------------------

        //------------------------------点击图标时显示的标记 start--------------------------------------------
        //执行时自定义标记的视图
        DeviceHistoryCustomMarkerView mv = new DeviceHistoryCustomMarkerView(requireContext());
        mv.setChartView(lineChart);
        lineChart.setMarker(mv);
        //------------------------------点击图标时显示的标记 end--------------------------------------------
    }

    /** 中间图例 start*/
    private void initDeviceParameterLegend() {
        deviceParameterLegendAdapter = new DeviceParameterLegendAdapter(requireContext(),
                isTdp?R.layout.item_tdp_device_parameter_legend : R.layout.item_device_parameter_legend,
                deviceParameterLegendDataList);
        deviceParameterLegendAdapter.setOnItemClickListener((adapter, view, position) -> {
            deviceParameterLegendDataList.get(position).setSelect(!deviceParameterLegendDataList.get(position).isSelect());
            deviceParameterLegendAdapter.notifyItemChanged(position);
            ArrayList<ArrayList<DeviceChartValueBean.DeviceChartValueData>> lineData = new ArrayList<>();
            ArrayList<Integer> color = new ArrayList<>();
            List<DeviceParameterLegendData> deviceParameterLegendData=new ArrayList<>();
            for (int i = 0; i < deviceParameterLegendDataList.size(); i++) {
                // The size check skips entries whose chart replies have not arrived yet, because
                // chartTotalData is filled in legend order.
                if (deviceParameterLegendDataList.get(i).isSelect() && chartTotalData.size() > i) {
                    lineData.add(chartTotalData.get(i));
                    deviceParameterLegendData.add(deviceParameterLegendDataList.get(i));
                    color.add(deviceParameterLegendDataList.get(i).getLegendResource());
                }
            }
            setChartItemData(lineData,deviceParameterLegendData, color);
        });
        rvParameterLegend.setAdapter(deviceParameterLegendAdapter);
    }
    /**
     * Rebuilds the legend from parameters marked as chosen, in list order; j counts only chosen
     * items, so colours go to consecutive chosen parameters without gaps.
     */
    private void setDeviceParameterLegendData(){
        deviceParameterLegendDataList.clear();
        int j = 0;
        for (int i = 0; i < parameterList.size(); i++) {
            if (parameterList.get(i).isChoose()){
                deviceParameterLegendDataList.add(new DeviceParameterLegendData(colors.get(j%colors.size()),
                        parameterList.get(i).getName(),
                        parameterList.get(i).getUint(),
                        parameterList.get(i).getOptional()));
                j++;
            }
        }
        deviceParameterLegendAdapter.notifyDataSetChanged();
    }
    /** 中间图例 end*/

    private void setToAdapter() {
        // Value list for the currently selected timestamp.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new HistoricalDataAdapter(mContext, mDataItemList,isTdp);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickLitener(new HistoricalDataAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(TextView textView, int position) {
            }

            @Override
            public void onItemLongClick(TextView textView, int position) {
                String content = getContent(textView);
                // Only texts of 20 or more characters get a popup on long press.
                if (content.length() >= 20) {
                    PopupUtils.getInstance().createPopupWindow(requireActivity(), textView, content);
                }
            }
        });

        timestampRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mTimeAdapter = new TimeAdapter(mContext, mTimeList,isTdp);
        timestampRecyclerView.setAdapter(mTimeAdapter);
        // Tapping a timestamp marks only that entry and shows the value row at the same position,
        // which depends on mDataList being built in mTimeList order.
        mTimeAdapter.setLayoutClickListener((adapter, view, position) -> {
            if (mTimeList.size() != 0) {
                for (TimeBean item : mTimeList) {
                    item.setClick(false);
                }
                mTimeList.get(position).setClick(true);
                mTimeAdapter.setDataListType(mTimeList);
            }
            if (mDataList.size() != 0) {
                mAdapter.setDataListType(mDataList.get(position));
            }
        });
    }

    /**
     * Builds one line per series in lineData, taking colours from color by series index, and
     * assigns series to the left or right axis by unit. Clearing the highlight and zoom first
     * keeps a stale marker or zoom level from carrying over to new data.
     */
    private void setChartItemData(ArrayList<ArrayList<DeviceChartValueBean.DeviceChartValueData>> lineData,List<DeviceParameterLegendData> deviceParameterLegendDataList,ArrayList<Integer> color) {
        lcHistoricalData.highlightValue(null);
        lcHistoricalData.fitScreen();
        // No series, for example when every legend entry is deselected, clears the chart to empty
        // data.
        if (lineData.size()==0){
            lcHistoricalData.setData(new LineData());
            lcHistoricalData.invalidate();
            return;
        }

        ArrayList<ILineDataSet> sets = new ArrayList<>();
        // The unit set always comes from every chosen parameter in parameterList, even when only
        // some series are passed in; insertion order decides which unit takes the left axis.
        LinkedHashSet linkedHashSet=new LinkedHashSet();
        for (int i = 0; i < parameterList.size(); i++) {
            if (parameterList.get(i) != null&&parameterList.get(i).isChoose()){
                linkedHashSet.add(parameterList.get(i).getUint());
            }

        }

        // X labels are collected from the first series only.
        xAxisTime.clear();
        List<Float> setsYMin = new ArrayList<>();
        for (int j = 0; j < lineData.size(); j++) {
            ArrayList<Entry> values = new ArrayList<Entry>();
            ArrayList<DeviceChartValueBean.DeviceChartValueData> dataList = lineData.get(j);
            for (int i = 0; dataList != null && i < dataList.size(); i++) {

                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
                try {
                    DeviceChartValueBean.DeviceChartValueData item = dataList.get(i);
                    if (item==null){
                        continue;
                    }
                    // Keys must parse as "yyyy-MM-dd HH:mm:ss"; any parse or number failure is
                    // caught below and only that point is skipped.
                    Date date = sdf.parse(item.getKey());
                    long times = date.getTime();
                    Date dates = new Date(times);
                    String xAxiStime = sf.format(dates);
                    if (j==0){
                        xAxisTime.add(xAxiStime);
                    }

                    //点击Entry后在marker中显示的自定义数据
                    ArrayList<DeviceHistoryCustomMarkerViewParameterData> parameterDataList=new ArrayList<>();
                    // Marker values pair series by point index, not by timestamp: point 3 of
                    // series 0 lists point 3 of every series that has more than 3 points and a
                    // non-null value.
                    for (int k = 0; k < lineData.size(); k++) {
                        ArrayList<DeviceChartValueBean.DeviceChartValueData> deviceChartValueData = lineData.get(k);
                        if (deviceChartValueData==null){
                            continue;
                        }
                        DeviceChartValueBean.DeviceChartValueData data;
                        if (i < deviceChartValueData.size()) {
                            data = deviceChartValueData.get(i);
                            if (k < deviceParameterLegendDataList.size()) {
                                //-----------------获取点击后标记上的数据 start---------------------------------
                                int colorSize = k % color.size();
                                DeviceParameterLegendData deviceParameterLegendData = deviceParameterLegendDataList.get(k);
                                if (deviceParameterLegendData!=null&& data.getVal()!=null){
                                    if (colorSize < color.size()) {
                                        Integer colors = color.get(colorSize);
                                        String name = deviceParameterLegendData.getParameterName();
                                        String s = StringUtils.subZeroAndDot(data.getVal()) + " " + deviceParameterLegendData.getParameterUnit();
                                        DeviceHistoryCustomMarkerViewParameterData parameterData = new DeviceHistoryCustomMarkerViewParameterData(colors, name, s);
                                        parameterDataList.add(parameterData);
                                    }
                                }
                                //-----------------获取点击后标记上的数据 end---------------------------------
                            }
                        }
                    }

                    // The x position comes from ChartUtils.getXChartTime on the key and must fall
                    // within the axis range of 0 to 24 set in initHistoricalDataLineChart; an
                    // empty value is drawn as 0.
                    float valuesX = Float.parseFloat(ChartUtils.getXChartTime(item.getKey()));
                    float valuesY = EmptyUtil.isEmpty(item.getVal())? 0:Float.parseFloat(item.getVal());
                    DeviceHistoryCustomMarkerViewParameterBean parameterBean = new DeviceHistoryCustomMarkerViewParameterBean(xAxiStime, parameterDataList);
                    Entry entry = new Entry(valuesX,valuesY, parameterBean);
                    values.add(entry);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // create a dataset and give it a type
            //参数：values代表的线代表的data;   设置label没显示作用
            LineDataSet lineDataSet = new LineDataSet(values, "");
            // With one unit every series uses the left axis. With two units, series matching the
            // first unit go left and the rest go right. With three or more units, no axis or unit
            // label is set here.
            if (linkedHashSet.size()==1){
                lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                tvLeftAxisUnit.setText(linkedHashSet.toArray()[0].toString());
                tvRightAxisUnit.setText("");
            }else if (linkedHashSet.size()==2){
                if (deviceParameterLegendDataList.size()>j){
                    String parameterUnit = deviceParameterLegendDataList.get(j).getParameterUnit();
                    if (parameterUnit.equals(linkedHashSet.toArray()[0].toString())){
                        //左边参数
                        lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                        tvLeftAxisUnit.setText(parameterUnit);
                    }else {
                        //右边参数
                        lineDataSet.setAxisDependency(YAxis.AxisDependency.RIGHT);
                        tvRightAxisUnit.setText(parameterUnit);
                    }
                }else {
                    lineDataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
                }
            }
            // Wraps around the colour list when there are more series than colours.
            lineDataSet.setColor(requireContext().getColor(color.get(j%color.size())));
            lineDataSet.setLineWidth(1f);//设置折线图的宽度 单位 dp
            lineDataSet.setFillAlpha(65);
            lineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);//设置线性，平滑的
            lineDataSet.setDrawFilled(false);//在线下填充颜色，并把该颜色
            lineDataSet.setDrawCircleHole(false);//设置拐点圆的中心是否为空
            lineDataSet.setDrawCircles(false);//设置数据点的圆形
            lineDataSet.setHighLightColor(ContextCompat.getColor(requireContext(), R.color.color_29191C1A));//设置点击交点后显示高亮横线与竖线线的颜色
            lineDataSet.setHighlightLineWidth(1f);
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            sets.add(lineDataSet);
            setsYMin.add(lineDataSet.getYMin());

        }
        // If any series goes below zero both axes scale freely; otherwise both stay pinned at 0.
        Float minValue = Collections.min(setsYMin);
        if (minValue<0){
            lcHistoricalData.getAxisRight().resetAxisMinimum();
            lcHistoricalData.getAxisLeft().resetAxisMinimum();
        }else {
            lcHistoricalData.getAxisRight().setAxisMinimum(0f);
            lcHistoricalData.getAxisLeft().setAxisMinimum(0f);
        }
        LineData dataspData = new LineData(sets);
        dataspData.setDrawValues(false);//是否显示删格上的值
        lcHistoricalData.setData(dataspData);
        lcHistoricalData.invalidate();

    }

    /**
     * Starts a new chart load: it clears collected data, marks every request still in flight as
     * stale, rebuilds the legend and sends the request for the first legend entry; the remaining
     * entries are requested from onDataBack as each reply arrives.
     */
    private void getChartData() {
        theNumberOfCharts = 0;
        chartTotalData.clear();
        staleChartReplies = chartRequestsInFlight;
        LinkedHashSet linkedHashSet=new LinkedHashSet();
        for (int i = 0; i < parameterList.size(); i++) {
            if (parameterList.get(i).isChoose()){
                linkedHashSet.add(parameterList.get(i).getUint());
            }
        }
        setDeviceParameterLegendData();
        // With no chosen parameter, no request is sent, and the chart and selection label keep
        // their previous state.
        if (deviceParameterLegendDataList.size()==0){
            return;
        }else {
            theNumberOfCharts++;
            chartRequestsInFlight++;
            loadingDialog = new LoadingDialog(requireContext());
            loadingDialog.setLoadingText(getString(R.string.loading));
            // The same mDate is sent as both start and end, so the chart covers the one selected
            // day.
            mPresenter.getData(requireContext(),
                    116,
                    mDevaddr,
                    mDevcode,
                    mPN,
                    mSN,
                    deviceParameterLegendDataList.get(0).getOptional(),
                    mDate,mDate,5);
        }
        // The right axis is shown only when the chosen parameters have more than one unit.
        if (linkedHashSet.size()==1){
            lcHistoricalData.getAxisRight().setEnabled(false);
        }else {
            lcHistoricalData.getAxisRight().setEnabled(true);
        }
        String s = linkedHashSet.toString();
        // Removes the brackets from the set's text, so a set of V and A gives "V, A".
        if (s.length()>2){
            s = s.substring(1,s.length()-1);
        }


        // For example, three chosen parameters with units V and A produce the selected-count text
        // with 3 and "（V, A）".
        tvParamSelect.setText(getString(R.string.selected)+deviceParameterLegendDataList.size()+getString(R.string.item)+"（"+s+"）");
    }


    @Override
    public void onClick(View v) {
        // Every exit path must reach onClickEventEnd so that each enter call is matched by an end
        // call.
        MethodInfo.onClickEventEnter(v,HistoricalDataFragment.class);
        // A repeat click within the 500 ms window is ignored.
        if (ToolUtil.isFastClick(500)) {
            MethodInfo.onClickEventEnd();return;
        }

        switch (v.getId()) {
            case R.id.ll_list:
                setCurrentTab(1);
                break;
            case R.id.ll_chart:
                setCurrentTab(0);
                break;
            case R.id.iv_refresh_data:
                // Refresh spins the icon and reloads the current day from page 1 for both tabs.
                isRefresh = true;
                OtherUtils.setAnimation(ivRefreshData, 500);
                mTimeList.clear();
                rowBean.clear();
                addOrSubTime(0);
                break;
            case R.id.iv_arrows_left:
                mTimeList.clear();
                rowBean.clear();
                addOrSubTime(-1);
                break;
            case R.id.iv_arrows_right:
                mTimeList.clear();
                rowBean.clear();
                addOrSubTime(1);
                break;
            case R.id.tv_time:
                // The picker opens on the currently selected day instead of its initial date.
                Calendar calendar = Calendar.getInstance();//获取日历类的实例
                calendar.setTime(selectDate);
                pvOptions.setDate(calendar);
                pvOptions.show();
                break;
            case R.id.iv_param_select_right_arrows:
            case R.id.tv_param_select:
                // The selection screen opens only after the parameter list has loaded; it gets
                // both the edited and default lists, and its result reaches the launcher in
                // setUpData.
                if (parameterList.size()>0){
                    Intent intent = new Intent(requireContext(), ParameterSelectActivity.class);
                    intent.putExtra("isBMS",isContext);
                    intent.putParcelableArrayListExtra("parameterList", parameterList);
                    intent.putParcelableArrayListExtra("defaultParameterList", defaultParameterList);
                    launcher.launch(intent);
                }
                break;
        }
        MethodInfo.onClickEventEnd();
    }

    public void setCurrentTab(int pos) {
        // 0 selects the chart tab; any other value selects the list tab.
        isSelectChart = pos==0;
        updateTabSelection(isSelectChart);
    }

    /**
     * Switches background, icon, text colour and content visibility for both tabs at once, so
     * exactly one tab appears active.
     */
    private void updateTabSelection(boolean isSelectChart) {
        llChart.setBackgroundResource(isSelectChart ? R.drawable.bg_008860_4dp_status : R.color.color_transparency);
        ivChartLogo.setVisibility(isSelectChart ? View.VISIBLE : View.GONE);
        tvChartText.setTextColor(isSelectChart ? mContext.getColor(R.color.white) : mContext.getColor(R.color.calmeto_green_primary_neutral_variant50));
        llChartAllLayout.setVisibility(isSelectChart ? View.VISIBLE : View.GONE);
        llList.setBackgroundResource(isSelectChart ? R.color.color_transparency : R.drawable.bg_008860_4dp_status);
        ivListLogo.setVisibility(isSelectChart ? View.GONE : View.VISIBLE);
        tvListText.setTextColor(isSelectChart ? mContext.getColor(R.color.calmeto_green_primary_neutral_variant50) : mContext.getColor(R.color.white));
        llListAllLayout.setVisibility(isSelectChart ? View.GONE : View.VISIBLE);

    }
}
