/*
 * Draws a four-node energy flow diagram (photovoltaic, battery, load, grid) for one of two
 * subjects, chosen by the type argument: a plant identified by plantId, or a single device
 * identified by address, code, pn and sn. Requests go out through the presenter with numeric ids,
 * and replies return to onDataBack keyed by the same ids. There each reply either redraws the
 * diagram, caches data for later taps, or opens a parameter popup. WebSocket messages delivered
 * over EventBus are parsed into the same flow data object and go through the same
 * setEnergyFlowStatus redraw, which first resets every node to idle and then lights and animates
 * each node from its status entries. The drawing code and the click code share fields for the
 * theme (light or dark) and for the last battery and grid flow directions.
 */
package com.calmeto.smartvalue.monitoring.project.details.project_overview;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.calmeto.manager.constants.PermissionPathKt;
import com.calmeto.newvalue.home.devicedetail.electricity.MicroInverterElectricityActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Model.ProjectOverviewModel;
import com.calmeto.smartvalue.monitoring.device.details.websocket.StringEvent;
import com.calmeto.smartvalue.monitoring.device.details.websocket.WebSocketEvent;
import com.calmeto.smartvalue.util.BatteryParametersPop;
import com.calmeto.smartvalue.util.ElectricQuantityParamDialog;
import com.calmeto.smartvalue.util.ElectricityAndGridParametersPop;
import com.calmeto.smartvalue.util.PhotovoltaicParametersPop;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.DeviceOverviewMessageEvent;
import com.selrivia.datalibrary.ImportantParametersItemData;
import com.selrivia.datalibrary.InstrumentViewOfItemIdData;
import com.selrivia.datalibrary.LoginInfo;
import com.selrivia.datalibrary.MicroStrategyType;
import com.selrivia.datalibrary.QueryPlantBatteryParamData;
import com.selrivia.datalibrary.QueryPlantEnergyFlowData;
import com.selrivia.datalibrary.QueryPlantEnergyParamData;
import com.selrivia.datalibrary.QueryPlantGridEnergyParamData;
import com.selrivia.datalibrary.QueryPlantLoadEnergyParamData;
import com.selrivia.datalibrary.QuerySPDeviceLastData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.skin.QDPreferenceManager;
import com.mivovex.utils.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.ext.StringUtils;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONObject;

public class EnergyFlowDiagramFragment extends BaseMvpFragment<ProjectOverviewModel> {

    /**
     * Energy-model tile, used in device mode: the 223 reply shows or hides it and styles it, and
     * tapping it opens the energy-mode screen for this device.
     */
    @BindView(R.id.iv_energy_model_right)
    ImageView ivEnergyModelRight;
    @BindView(R.id.tv_energy_model)
    TextView tvEnergyModel;
    @BindView(R.id.iv_energy_model)
    ImageView ivEnergyModel;
    @BindView(R.id.cl_energy_model)
    ConstraintLayout clEnergyModel;

    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * Background plus one flow-line image per node; each line shows a static image while idle and
     * a running AnimationDrawable while its node carries flow.
     */
    @BindView(R.id.iv_energy_flow_bg)
    ImageView ivEnergyFlowBg;
    @BindView(R.id.iv_power_grid_energy_flow_anim)
    ImageView ivPowerGridEnergyFlowAnim;
    @BindView(R.id.iv_battery_energy_flow_anim)
    ImageView ivBatteryEnergyFlowAnim;
    @BindView(R.id.iv_load_energy_flow_anim)
    ImageView ivLoadEnergyFlowAnim;
    @BindView(R.id.iv_photovoltaic_energy_flow_anim)
    ImageView ivPhotovoltaicEnergyFlowAnim;
    /**
     * Each node has an icon, a value label and a tappable container; the battery node also has
     * tvSOC, which shows the first battery status entry while tvBattery shows the second.
     */
    @BindView(R.id.iv_power_grid)
    ImageView ivPowerGrid;
    @BindView(R.id.tv_power_grid)
    TextView tvPowerGrid;
    @BindView(R.id.ll_power_grid)
    LinearLayout llPowerGrid;
    @BindView(R.id.iv_battery)
    ImageView ivBattery;
    @BindView(R.id.tv_battery)
    TextView tvBattery;
    @BindView(R.id.tv_soc)
    TextView tvSOC;
    @BindView(R.id.ll_battery)
    LinearLayout llBattery;
    @BindView(R.id.iv_load)
    ImageView ivload;
    @BindView(R.id.tv_load)
    TextView tvload;
    @BindView(R.id.ll_load)
    LinearLayout llLoad;
    @BindView(R.id.iv_photovoltaic)
    ImageView ivPhotovoltaic;
    @BindView(R.id.tv_photovoltaic)
    TextView tvPhotovoltaic;
    @BindView(R.id.ll_photovoltaic)
    LinearLayout llPhotovoltaic;

    /**
     * True selects light-theme drawables. It keeps its initial true until setUpView reads the skin
     * preference, so anything drawn before that read uses light images.
     */
    private boolean isLightOrDark = true;
    private int type = 0;//0 电站，  1 设备
    /**
     * Filled only when type is 0 and sent with every plant-mode request.
     */
    private String plantId = "";
    /**
     * Device identity, filled only when type is 1. devcode and devaddr are later parsed with
     * Integer.parseInt for the energy-mode screen, so they must hold decimal integers by then.
     */
    private String devaddr = "";
    private String devcode = "";
    private String pn = "";
    private String sn = "";
    /**
     * devTypeId goes out with request 223; grantType decides, together with the account type,
     * whether the energy-model tile is disabled.
     */
    private int devTypeId;
    private int grantType;
    /**
     * Holds the 141 reply until the 142 reply arrives, because the photovoltaic popup is built
     * from both.
     */
    private InstrumentViewOfItemIdData instrumentViewData;
    /**
     * Latest 149 reply, read by the device-mode tap handlers; while it is null those taps do
     * nothing.
     */
    private QuerySPDeviceLastData querySPDeviceLastData;

    /**
     * Builds a plant-mode instance. setUpView reads plantId back only when type is 0, so callers
     * pass 0 here.
     */
    public static EnergyFlowDiagramFragment newInstance(int type, String plantId) {
        EnergyFlowDiagramFragment fragment = new EnergyFlowDiagramFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("plantId", plantId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds a device-mode instance; setUpView reads these keys only when type is 1, and any other
     * type leaves the device fields at their empty defaults.
     */
    public static EnergyFlowDiagramFragment newInstance(int type, String devaddr, String devcode, String pn, String sn, int devTypeId, int grantType) {
        EnergyFlowDiagramFragment fragment = new EnergyFlowDiagramFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("devaddr", devaddr);
        args.putString("devcode", devcode);
        args.putString("pn", pn);
        args.putString("sn", sn);
        args.putInt("devTypeId", devTypeId);
        args.putInt("grantType", grantType);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int setLayout() {
        return R.layout.fragment_energy_flow_diagram;
    }

    @Override
    public void setUpView() {
        // getArguments() must be non-null, which both factories guarantee; missing keys fall back
        // to 0 or the empty string.
        type = getArguments().getInt("type", 0);
        if(type == 0){
            plantId = getArguments().getString("plantId", "");
        } else if(type == 1){
            devaddr = getArguments().getString("devaddr", "");
            devcode = getArguments().getString("devcode", "");
            pn = getArguments().getString("pn", "");
            sn = getArguments().getString("sn", "");
            devTypeId = getArguments().getInt("devTypeId", 0);
            grantType = getArguments().getInt("grantType", 0);
        }
        // This runs while isLightOrDark still holds its initial true, so it paints light-theme
        // lines; the block below swaps in the dark line images once the preference says dark.
        initEnergyFlowView();
        isLightOrDark = QDPreferenceManager.getInstance().getSkinIndexBooleanDefaultTrue("isLightDark");
        if (!isLightOrDark) {
            ivEnergyFlowBg.setImageResource(R.mipmap.energy_flow_d_bg);
            ivPhotovoltaicEnergyFlowAnim.setImageResource(R.drawable.ic_photovoltaic_energy_flow_line_d_one);
            ivLoadEnergyFlowAnim.setImageResource(R.drawable.ic_load_energy_flow_line_d_one);
            ivBatteryEnergyFlowAnim.setImageResource(R.drawable.ic_battery_positive_line_d_one);
            ivPowerGridEnergyFlowAnim.setImageResource(R.drawable.ic_power_grid_positive_line_d_one);
        }
        // Listeners depend on type, so they are attached only after type has been read.
        setClick();
    }

    /**
     * In plant mode a tap fetches that node's details, and a popup appears only when the reply
     * reaches onDataBack. In device mode a tap opens a dialog built from the cached 149 reply and
     * sends no new request.
     */
    private void setClick() {
        if(type == 0){
            // Ids 141, 140, 143 and 144 are answered in onDataBack by the photovoltaic, battery,
            // load and grid cases; 141 then chains on to 142 before any popup appears.
            llPhotovoltaic.setOnClickListener(v -> mPresenter.getData(requireContext(), 141, plantId));
            llBattery.setOnClickListener(v -> mPresenter.getData(requireContext(), 140, plantId));
            llLoad.setOnClickListener(v -> mPresenter.getData(requireContext(), 143, plantId));
            llPowerGrid.setOnClickListener(v -> mPresenter.getData(requireContext(), 144, plantId));
        } else {
            // ElectricQuantityParamDialog is passed 3 for photovoltaic, 0 for battery, 1 for load
            // and 2 for grid, each with that node's parameter group, or null when the cached reply
            // has no pars.
            llPhotovoltaic.setOnClickListener(v -> {
                if(querySPDeviceLastData != null){
                    ElectricQuantityParamDialog electricQuantityParamDialog = new ElectricQuantityParamDialog(requireActivity(), 3,
                            querySPDeviceLastData.getPars()!= null ? querySPDeviceLastData.getPars().getPv_() : null);
                    electricQuantityParamDialog.show();
                }

            });
            llBattery.setOnClickListener(v -> {
                if(querySPDeviceLastData != null){
                    ElectricQuantityParamDialog electricQuantityParamDialog = batteryFlowDirection == 0
                            ? new ElectricQuantityParamDialog(requireActivity(), 0, querySPDeviceLastData.getPars() != null ? querySPDeviceLastData.getPars().getBt_() : null)
                            : new ElectricQuantityParamDialog(requireActivity(), 0, querySPDeviceLastData.getPars() != null && querySPDeviceLastData.getPars().getBt_() != null ? querySPDeviceLastData.getPars().getBt_() : null);
                    electricQuantityParamDialog.show();
                }

            });
            llLoad.setOnClickListener(v -> {
                if(querySPDeviceLastData != null){
                    ElectricQuantityParamDialog electricQuantityParamDialog = new ElectricQuantityParamDialog(requireActivity(), 1,
                            querySPDeviceLastData.getPars() != null ? querySPDeviceLastData.getPars().getBc_() : null);
                    electricQuantityParamDialog.show();
                }

            });
            llPowerGrid.setOnClickListener(v -> {
                if(querySPDeviceLastData != null){
                    ElectricQuantityParamDialog electricQuantityParamDialog = powerGridFlowDirection == 0
                            ? new ElectricQuantityParamDialog(requireActivity(), 2, querySPDeviceLastData.getPars() != null ? querySPDeviceLastData.getPars().getGd_() : null)
                            : new ElectricQuantityParamDialog(requireActivity(), 2, querySPDeviceLastData.getPars() != null ? querySPDeviceLastData.getPars().getGd_() : null);
                    electricQuantityParamDialog.show();
                }

            });
            // Integer.parseInt throws NumberFormatException when devcode or devaddr is not a
            // decimal integer, for example the empty default, so this handler relies on device
            // mode having been set up with real values.
            clEnergyModel.setOnClickListener(v -> {
                /** 跳转  微逆  能源模式页面*/
                Intent intent = new Intent(requireActivity(), MicroInverterElectricityActivity.class);
                intent.putExtra("pn", pn);
                intent.putExtra("sn", sn);
                intent.putExtra("devcode", Integer.parseInt(devcode));
                intent.putExtra("devaddr", Integer.parseInt(devaddr));
                intent.putExtra("mode", "light");
                startActivity(intent);
            });
        }
    }

    private void setHint() {
        int isZh = LanguageUtil.isZh(requireContext());
        String hint = getString(R.string.wifi_device_configur_the_network_hint);
        SpannableStringBuilder spannable = new SpannableStringBuilder(hint);
        int linkStart = spannable.length() - 4;
        if(isZh == 0 ){
            linkStart = spannable.length() - 4;
        } else {
            linkStart = spannable.length() - 17;
        }
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                setDistributionNetworkPopup(getString(R.string.networking_configuration));
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
                ds.setUnderlineText(false);
            }
        }, linkStart, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvHint.setText(spannable);
        tvHint.setMovementMethod(LinkMovementMethod.getInstance());
        tvHint.postInvalidate();
        tvHint.setVisibility(View.VISIBLE);
    }

    private void setDistributionNetworkPopup(String distributionNetwork) {
        new XPopup.Builder(requireContext())
                .asBottomList(distributionNetwork, new String[]{getString(R.string.ble_config), getString(R.string.wifi_config)}, null,
                        (position, text) -> {
                            switch (position) {
                                case 0:
                                    try {
                                        Class<?> aClass = Class.forName("com.calmeto.ble.activity.BleScanActivity");
                                        startActivity(new Intent(requireContext(), aClass));
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                case 1:
                                    try {
                                        Class<?> aClass = Class.forName("com.calmeto.wifi.activity.FrontPageWiFiActivity");
                                        startActivity(new Intent(requireContext(), aClass));
                                    } catch (ClassNotFoundException e) {
                                        e.printStackTrace();
                                    }
                                    break;
                            }
                        })
                .show();
    }

    /**
     * Picks one of four animations from the theme and powerGridFlowDirection (0 positive, 1
     * reverse), so the direction must be set before this is called. The cast requires each
     * resource to be an animation-list; the freshly set drawable is fetched back and started at
     * once.
     */
    private void setPowerGridEnergyFlowAnim() {
        int powerGridEnergyFlowAnim;
        if (isLightOrDark) {
            powerGridEnergyFlowAnim = powerGridFlowDirection == 0 ? R.drawable.animation_power_grid_positive_energy_flow : R.drawable.animation_power_grid_reverse_energy_flow;
        } else {
            powerGridEnergyFlowAnim = powerGridFlowDirection == 0 ? R.drawable.animation_power_grid_positive_energy_flow_d : R.drawable.animation_power_grid_reverse_energy_flow_d;
        }
        ivPowerGridEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), powerGridEnergyFlowAnim));
        AnimationDrawable ad = (AnimationDrawable) ivPowerGridEnergyFlowAnim.getDrawable();
        ad.start();
    }

    /**
     * Same pattern as the grid line, with batteryFlowDirection choosing between the positive and
     * reverse animation.
     */
    private void setBatteryEnergyFlowAnim() {
        int batteryEnergyFlowAnim;
        if (isLightOrDark) {
            batteryEnergyFlowAnim = batteryFlowDirection == 0 ? R.drawable.animation_battery_positive_energy_flow : R.drawable.animation_battery_reverse_energy_flow;
        } else {
            batteryEnergyFlowAnim = batteryFlowDirection == 0 ? R.drawable.animation_battery_positive_energy_flow_d : R.drawable.animation_battery_reverse_energy_flow_d;
        }
        ivBatteryEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), batteryEnergyFlowAnim));
        AnimationDrawable ad = (AnimationDrawable) ivBatteryEnergyFlowAnim.getDrawable();
        ad.start();
    }

    /**
     * Load and photovoltaic lines have no reverse variant, so only the theme picks the animation.
     */
    private void setLoadEnergyFlowAnim() {
        int loadEnergyFlow;
        if (isLightOrDark) {
            loadEnergyFlow = R.drawable.animation_load_energy_flow;
        } else {
            loadEnergyFlow = R.drawable.animation_load_energy_flow_d;
        }
        ivLoadEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), loadEnergyFlow));
        AnimationDrawable ad = (AnimationDrawable) ivLoadEnergyFlowAnim.getDrawable();
        ad.start();
    }

    private void setPhotovoltaicEnergyFlowAnim() {
        int photovoltaicEnergyFlow;
        if (isLightOrDark) {
            photovoltaicEnergyFlow = R.drawable.animation_photovoltaic_energy_flow;
        } else {
            photovoltaicEnergyFlow = R.drawable.animation_photovoltaic_energy_flow_d;
        }
        ivPhotovoltaicEnergyFlowAnim.setImageDrawable(ContextCompat.getDrawable(requireContext(), photovoltaicEnergyFlow));
        AnimationDrawable ad = (AnimationDrawable) ivPhotovoltaicEnergyFlowAnim.getDrawable();
        ad.start();
    }

    /**
     * Issues the initial requests for the current mode. onEventRefresh calls this again, so each
     * refresh repeats every request and re-applies the tile's enabled rule.
     */
    @Override
    public void setUpData() {
        if(type == 0){
            mPresenter.getData(requireContext(), 139, plantId);
        } else if(type == 1){
            /** 逆变器能流状态  */
            mPresenter.getData(requireContext(), 148, devaddr, devcode, pn, sn);
            /** 设备属性*/
            mPresenter.getData(requireContext(), 149, devaddr, devcode, pn, sn);
            /** 微逆  储能  判断有没有储能策略*/
            mPresenter.getData(requireContext(), 223, pn, sn, devcode, devaddr, devTypeId);

            // The tile is only ever disabled here, never re-enabled, so otherwise it keeps its
            // previous enabled state. For an owner account it stays enabled only when no LoginInfo
            // is stored under this key and grantType is nonzero; for every other account it is
            // disabled.
            LoginInfo smartUser = (LoginInfo) SharedPrefrenceUtils.getObject("user_" + Constants.DEADER_USER);
            if (PermissionPathKt.getACCOUNT_TYPE_OWNER()) {
                if (smartUser != null || grantType == 0) {
                    clEnergyModel.setEnabled(false);
                }
            } else {
                //否则  禁止点击
                clEnergyModel.setEnabled(false);
            }
        }

    }

    /**
     * Any DeviceOverviewMessageEvent reruns setUpData for the current mode. No threadMode is
     * given, so EventBus delivers it on the thread that posted it.
     */
    @Subscribe
    public void onEventRefresh(DeviceOverviewMessageEvent deviceOverviewMessageEvent) {
        setUpData();
    }

    /**
     * MAIN thread mode is needed because the parsed result goes on to redraw views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(WebSocketEvent webSocketEvent) {
        jsonToBean(webSocketEvent.getMessage());
    }

    /**
     * Only messages with code 0 and message type 1 are used, and anything else returns early. A
     * parse failure is caught and printed, which leaves the diagram as it was.
     */
    private void jsonToBean(String json) {
        try {
            JSONObject jObject = new JSONObject(json);
            int code = jObject.getInt("code");
            if (code != 0)
                return;
            String message = jObject.getString("message");
            // This local type shadows the fragment's type field; it is the message type, not the
            // plant or device mode.
            int type = jObject.getInt("type");
            if (type != 1)
                return;
            JSONObject result = jObject.getJSONObject("data");
            if(!EmptyUtil.isEmpty(result)){
                QueryPlantEnergyFlowData queryPlantEnergyFlowData = new QueryPlantEnergyFlowData();

                // The status is posted as a StringEvent before any array is read, so other
                // subscribers receive it even when a later key is missing and the diagram is not
                // redrawn.
                int status = result.getInt("status");
                EventBus.getDefault().post(new StringEvent(status));

                // Every key read from here on, date included, must be present; getString and
                // getJSONArray throw on a missing key, and the outer catch then abandons the whole
                // update.
                String date = result.getString("date");
                JSONArray btStatusJSArray = result.getJSONArray("bt_status");
                JSONArray pvStatusJSArray = result.getJSONArray("pv_status");
                JSONArray gdStatusJSArray = result.getJSONArray("gd_status");
                JSONArray bcStatusJSArray = result.getJSONArray("bc_status");
                JSONArray olStatusJSArray = result.getJSONArray("ol_status");
                JSONArray weStatusJSArray = result.getJSONArray("we_status");
                JSONArray miStatusJSArray = result.getJSONArray("mi_status");
                JSONArray mtStatusJSArray = result.getJSONArray("mt_status");
                JSONArray wpStatusJSArray = result.getJSONArray("wp_status");
                // Battery, photovoltaic, grid and load entries keep their unit, which the node
                // drawing code needs before it shows a value label.
                queryPlantEnergyFlowData.setBt_status(getStatusBean(btStatusJSArray, true));
                queryPlantEnergyFlowData.setPv_status(getStatusBean(pvStatusJSArray, true));
                queryPlantEnergyFlowData.setGd_status(getStatusBean(gdStatusJSArray, true));
                queryPlantEnergyFlowData.setBc_status(getStatusBean(bcStatusJSArray, true));

                // These five groups are parsed without reading unit, so their entries need no unit
                // key and are stored with an empty unit string.
                queryPlantEnergyFlowData.setOl_status(getStatusBean(olStatusJSArray, false));
                queryPlantEnergyFlowData.setWe_status(getStatusBean(weStatusJSArray, false));
                queryPlantEnergyFlowData.setMi_status(getStatusBean(miStatusJSArray, false));
                queryPlantEnergyFlowData.setMt_status(getStatusBean(mtStatusJSArray, false));
                queryPlantEnergyFlowData.setWp_status(getStatusBean(wpStatusJSArray, false));

                // Redraws through the same path as the device-mode 148 reply.
                setEnergyFlowStatus(queryPlantEnergyFlowData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each element must have status, par and val, plus unit when isUnit is true. At the first
     * element that fails, the catch returns what was built so far. Example: with three elements
     * where the second lacks val, the list holds only the first, because a half-filled bean is
     * added only after all its fields are read.
     */
    private List<QueryPlantEnergyFlowData.StatusBean> getStatusBean(JSONArray jsonArray, boolean isUnit) {
        List<QueryPlantEnergyFlowData.StatusBean> statusBeans = new ArrayList<>();
        try {
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                QueryPlantEnergyFlowData.StatusBean statusBean = new QueryPlantEnergyFlowData.StatusBean();
                statusBean.setStatus(jsonObject.getInt("status"));
                statusBean.setPar(jsonObject.getString("par"));
                statusBean.setVal(jsonObject.getString("val"));
                statusBean.setUnit(isUnit ? jsonObject.getString("unit") : "");
                statusBeans.add(statusBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statusBeans;
    }

    @Override
    public ProjectOverviewModel setModel() {
        return new ProjectOverviewModel();
    }

    /**
     * params[0] must be the V2BaseInfo type matching the id, since each case casts it without
     * checking.
     */
    @Override
    public void onDataBack(int id, Object... params) {
        switch (id) {
            case 139:
                break;
            case 140:
                V2BaseInfo<QueryPlantBatteryParamData> baseInfo140 = (V2BaseInfo<QueryPlantBatteryParamData>) params[0];
                // A nonzero code or null data opens no popup and shows no message.
                if (baseInfo140.code == 0) {
                    if (baseInfo140.data != null) {
                        setBatteryPop(baseInfo140.data);
                    }
                }
                break;
            case 141:
                // The instrument data is cached first and only then is 142 requested; if 141
                // fails, no photovoltaic popup appears for that tap.
                V2BaseInfo<InstrumentViewOfItemIdData> baseInfoData = (V2BaseInfo<InstrumentViewOfItemIdData>) params[0];
                if (baseInfoData.code == 0 && baseInfoData.data != null) {
                    instrumentViewData = baseInfoData.data;
                    mPresenter.getData(requireContext(), 142, plantId);
                }
                break;
            case 142:
                V2BaseInfo<QueryPlantEnergyParamData> baseInfo142 = (V2BaseInfo<QueryPlantEnergyParamData>) params[0];
                if (baseInfo142.code == 0) {
                    // Both parts are required; instrumentViewData is whatever the most recent
                    // successful 141 reply left.
                    if (baseInfo142.data != null && instrumentViewData != null) {
                        setPhotovoltaicPop(instrumentViewData, baseInfo142.data);
                    }
                }
                break;
            case 143:
                V2BaseInfo<QueryPlantLoadEnergyParamData> baseInfo143 = (V2BaseInfo<QueryPlantLoadEnergyParamData>) params[0];
                if (baseInfo143.code == 0) {
                    if (baseInfo143.data != null) {
                        // Four consumption rows in kWh, in display order: today, month, year,
                        // total.
                        ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
                        QueryPlantLoadEnergyParamData data = baseInfo143.data;
                        Collections.addAll(importantParametersItemData,
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_three, getString(R.string.electricity_consumption_today), data.getLoadEnergyToday(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_thirteen, getString(R.string.electricity_consumption_month), data.getLoadEnergyMonth(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_fourteen, getString(R.string.electricity_consumption_year), data.getLoadEnergyYear(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_four, getString(R.string.total_electricity_consumption), data.getLoadEnergyTotal(), "kWh")
                        );
                        setElectricityAndGridParametersPop(importantParametersItemData);
                    }
                }
                break;
            case 144:
                V2BaseInfo<QueryPlantGridEnergyParamData> baseInfo144 = (V2BaseInfo<QueryPlantGridEnergyParamData>) params[0];
                if (baseInfo144.code == 0) {
                    if (baseInfo144.data != null) {
                        QueryPlantGridEnergyParamData data = baseInfo144.data;
                        // Eight rows in kWh: four purchase values followed by four sale values,
                        // with the same icon reused for matching periods.
                        ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
                        Collections.addAll(importantParametersItemData,
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_five, getString(R.string.buy_electricity_today), data.getBuyFromEnergyToday(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_fifteen, getString(R.string.buy_electricity_month), data.getBuyFromEnergyMonth(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_sixteen, getString(R.string.buy_electricity_year), data.getBuyFromEnergyYear(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_six, getString(R.string.total_purchase_of_electricity), data.getBuyFromEnergyTotal(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_five, getString(R.string.sell_electricity_today), data.getSellEnergyToday(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_fifteen, getString(R.string.sell_electricity_month), data.getSellEnergyMonth(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_sixteen, getString(R.string.sell_electricity_year), data.getSellEnergyYear(), "kWh"),
                                new ImportantParametersItemData(R.mipmap.icon_important_parameters_six, getString(R.string.total_electricity_sold), data.getSellEnergyTotal(), "kWh")
                        );
                        setElectricityAndGridParametersPop(importantParametersItemData);
                    }
                }
                break;
            case 148:
                V2BaseInfo<QueryPlantEnergyFlowData> baseInfo148 = (V2BaseInfo<QueryPlantEnergyFlowData>) params[0];
                if (baseInfo148.code == 0 && baseInfo148.data != null) {
                    // Device-mode redraw from the request reply; WebSocket updates reach the same
                    // method through jsonToBean.
                    setEnergyFlowStatus(baseInfo148.data);
                }
                break;
            case 149:
                V2BaseInfo<QuerySPDeviceLastData> baseInfo149 = (V2BaseInfo<QuerySPDeviceLastData>) params[0];
                // On success the data is stored even when it is null, and a null leaves the device
                // taps inactive. On failure an empty object is stored instead, so the tap
                // handlers' null checks pass and their dialogs open from that empty object; the
                // server message is also shown.
                if(baseInfo149.code == 0){
                    querySPDeviceLastData = baseInfo149.data;
                } else {
                    querySPDeviceLastData = new QuerySPDeviceLastData();
                    showToast(baseInfo149.message);
                }
                break;
            case 223:
                V2BaseInfo<MicroStrategyType> microStrategyTypeV2BaseInfo = (V2BaseInfo<MicroStrategyType>) params[0];
                if(microStrategyTypeV2BaseInfo.code == 0 ){
                    // Any functionType other than 2 hides the tile. strategyType values 1 and 2
                    // get their own background, icons and text colour, and every other value falls
                    // back to the normal-mode look.
                    if(microStrategyTypeV2BaseInfo.data.functionType == 2){//是否开启能源管理功能
                        clEnergyModel.setVisibility(View.VISIBLE);
                        if(microStrategyTypeV2BaseInfo.data.strategyType == 1){//经济模式
                            clEnergyModel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_fff3e2_status));
                            ivEnergyModel.setImageResource(R.mipmap.icon_device_energy_storage_economy);
                            tvEnergyModel.setText(getString(R.string.device_detail_strategy_economy_model));
                            tvEnergyModel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_FFA51E));
                            ivEnergyModelRight.setImageResource(R.mipmap.icon_device_energy_storage_economy_back);

                        } else if(microStrategyTypeV2BaseInfo.data.strategyType == 2){//定时模式
                            clEnergyModel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_e6edff_status));
                            ivEnergyModel.setImageResource(R.mipmap.icon_device_energy_storage_timing);
                            tvEnergyModel.setText(getString(R.string.device_detail_strategy_timing_model));
                            tvEnergyModel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_1C69FF));
                            ivEnergyModelRight.setImageResource(R.mipmap.icon_device_energy_storage_timing_back);
                        } else {//普通模式
                            clEnergyModel.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_eef1f4_status));
                            ivEnergyModel.setImageResource(R.mipmap.icon_device_energy_storage_default);
                            tvEnergyModel.setText(getString(R.string.device_detail_strategy_normal_model));
                            tvEnergyModel.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_707179));
                            ivEnergyModelRight.setImageResource(R.mipmap.icon_device_energy_storage_default_back);
                        }
                    } else {
                        clEnergyModel.setVisibility(View.GONE);
                    }
                } else {
                    // This reply's failure text comes from errorMessage, whereas the 149 case
                    // shows message.
                    showToast(microStrategyTypeV2BaseInfo.errorMessage);
                }
                break;
        }

    }

    /**
     * Shared popup for the load and grid rows. The width is 93% of the screen width truncated to
     * int; for example, 1080 px gives 1004. With isDestroyOnDismiss(true), each tap builds a fresh
     * popup.
     */
    private void setElectricityAndGridParametersPop(ArrayList<ImportantParametersItemData> importantParametersItemData) {
        ElectricityAndGridParametersPop electricityAndGridParametersPop = new ElectricityAndGridParametersPop(requireContext(), importantParametersItemData);
        new XPopup.Builder(requireContext())
                .autoOpenSoftInput(false).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.93)).popupWidth((int) (ScreenUtils.getScreenWidth() * 0.93)).isViewMode(false).isDestroyOnDismiss(true).asCustom(electricityAndGridParametersPop)
                .show();
    }

    /**
     * Combines the four generation rows from the 142 reply with the output power, design power,
     * design power unit and val from the 141 reply; it uses the same width and dismiss settings as
     * the other popups.
     */
    private void setPhotovoltaicPop(InstrumentViewOfItemIdData instrumentViewOfItemIdData, QueryPlantEnergyParamData queryPlantEnergyParamData) {
        ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
        Collections.addAll(importantParametersItemData,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_one, getString(R.string.is_china_121), queryPlantEnergyParamData.getEnergyToday(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eleven, getString(R.string.this_months_power_generation), queryPlantEnergyParamData.getEnergyMonth(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_twelve, getString(R.string.electricity_generation_this_year), queryPlantEnergyParamData.getEnergyYear(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_two, getString(R.string.total_power_generation), queryPlantEnergyParamData.getEnergyTotal(), "kWh")
        );
        PhotovoltaicParametersPop photovoltaicParametersPop = new PhotovoltaicParametersPop(requireContext(),
                instrumentViewOfItemIdData.getOutputPower(),
                instrumentViewOfItemIdData.getIiDesignPower(),
                instrumentViewOfItemIdData.getIiDesignPowerUnit(),
                instrumentViewOfItemIdData.getVal(),
                importantParametersItemData);
        new XPopup.Builder(requireContext())
                .autoOpenSoftInput(false).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.93)).popupWidth((int) (ScreenUtils.getScreenWidth() * 0.93)).isViewMode(false).isDestroyOnDismiss(true).asCustom(photovoltaicParametersPop)
                .show();
    }

    /**
     * Eight rows, four charge values then four discharge values, with the rated value and capacity
     * passed to the popup separately from the rows.
     */
    private void setBatteryPop(QueryPlantBatteryParamData batteryParamData) {
        ArrayList<ImportantParametersItemData> importantParametersItemData = new ArrayList<>();
        Collections.addAll(importantParametersItemData,
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_seven, getString(R.string.charge_today), batteryParamData.getBatteryChargeEnergyToday(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_nine, getString(R.string.charging_volume_this_month), batteryParamData.getBatteryChargeEnergyMonth(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_ten, getString(R.string.charging_volume_this_year), batteryParamData.getBatteryChargeEnergyYear(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eight, getString(R.string.total_charge), batteryParamData.getBatteryChargeEnergyTotal(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_seven, getString(R.string.today_discharge_volume), batteryParamData.getBatteryDischargeEnergyToday(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_nine, getString(R.string.this_months_discharge_volume), batteryParamData.getBatteryDischargeEnergyMonth(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_ten, getString(R.string.discharges_this_year), batteryParamData.getBatteryDischargeEnergyYear(), "kWh"),
                new ImportantParametersItemData(R.mipmap.icon_important_parameters_eight, getString(R.string.total_discharge), batteryParamData.getBatteryDischargeEnergyTotal(), "kWh")
                );
        BatteryParametersPop batteryParametersPop = new BatteryParametersPop(requireContext(),
                batteryParamData.getBatteryRated(),
                batteryParamData.getBatteryCapacity(),
                importantParametersItemData);
        new XPopup.Builder(requireContext())
                .autoOpenSoftInput(false).maxWidth((int) (ScreenUtils.getScreenWidth() * 0.93)).popupWidth((int) (ScreenUtils.getScreenWidth() * 0.93)).isViewMode(false).isDestroyOnDismiss(true).asCustom(batteryParametersPop)
                .show();
    }

    /**
     * Returns every node to idle: theme-matched static line images (which replace any running
     * animation drawable), unclicked icons, grey text and hidden labels. It does not touch
     * listeners, clickable state or the two flow-direction fields, so those carry over between
     * updates.
     */
    private void initEnergyFlowView() {
        ivPhotovoltaicEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_photovoltaic_energy_flow_line : R.drawable.ic_photovoltaic_energy_flow_line_d_one);
        ivLoadEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_load_energy_flow_line_one : R.drawable.ic_load_energy_flow_line_d_one);
        ivBatteryEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_battery_positive_line_one : R.drawable.ic_battery_positive_line_d_one);
        ivPowerGridEnergyFlowAnim.setImageResource(isLightOrDark ? R.drawable.ic_power_grid_positive_line_one : R.drawable.ic_power_grid_positive_line_d_one);
        ivPhotovoltaic.setImageResource(R.drawable.ic_unclick_photovoltaic);
        ivBattery.setImageResource(R.drawable.ic_unclick_battery);
        ivload.setImageResource(R.drawable.ic_unclick_load);
        ivPowerGrid.setImageResource(R.drawable.ic_unclick_power_grid);
        // One grey colour for every label until its node is highlighted.
        int pvColor = ContextCompat.getColor(requireContext(), R.color.color_D0D2E6);
        tvPhotovoltaic.setTextColor(pvColor);
        tvPhotovoltaic.setVisibility(View.GONE);
        tvBattery.setTextColor(pvColor);
        tvBattery.setVisibility(View.GONE);
        tvSOC.setTextColor(pvColor);
        tvSOC.setVisibility(View.GONE);
        tvload.setTextColor(pvColor);
        tvload.setVisibility(View.GONE);
        tvPowerGrid.setTextColor(pvColor);
        tvPowerGrid.setVisibility(View.GONE);
    }

    /**
     * Direction of the battery and grid lines: 0 picks the positive animation and 1 the reverse
     * one. Status -1 sets 0 and status 1 sets 1; any other status keeps the previous value,
     * because initEnergyFlowView does not reset these fields.
     */
    private int batteryFlowDirection = 0;
    private int powerGridFlowDirection = 0;

    /**
     * Resetting first means a node that was active in the previous update goes idle when its new
     * status no longer qualifies. Each to*StatusFlow call changes only its own node's views and
     * direction field, so their order does not matter.
     */
    private void setEnergyFlowStatus(QueryPlantEnergyFlowData queryPlantEnergyFlowData) {
        initEnergyFlowView();
        int clickColor = ContextCompat.getColor(requireContext(), R.color.color_008860);

        toPvStatusFlow(queryPlantEnergyFlowData, clickColor);

        toBtStatusFlow(queryPlantEnergyFlowData, clickColor);

        toBcStatusFlow(queryPlantEnergyFlowData, clickColor);

        toGdStatusFlow(queryPlantEnergyFlowData, clickColor);
    }

    /**
     * Uses only the first photovoltaic entry. Status 1 animates and highlights, status 2
     * highlights without animation, and any other status leaves the node idle. The label shows val
     * followed by unit with no space, and it appears whenever unit is non-empty, whatever the
     * status.
     */
    private void toPvStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int clickColor) {
        if (queryPlantEnergyFlowData.getPv_status().size() > 0) {
            QueryPlantEnergyFlowData.StatusBean pvStatus1 = queryPlantEnergyFlowData.getPv_status().get(0);
            if(pvStatus1 != null){
                if ((pvStatus1.getStatus() == 1 || pvStatus1.getStatus() == 2)) {
                    if (pvStatus1.getStatus() == 1) {
                        setPhotovoltaicEnergyFlowAnim();
                    }
                    ivPhotovoltaic.setImageResource(R.drawable.ic_click_photovoltaic);
                    tvPhotovoltaic.setTextColor(clickColor);
                    llPhotovoltaic.setClickable(true);
                }

                if (!StringUtils.isEmpty(pvStatus1.getUnit())) {
                    tvPhotovoltaic.setVisibility(View.VISIBLE);
                    tvPhotovoltaic.setText(StringUtils.subZeroAndDot(pvStatus1.getVal()) + pvStatus1.getUnit());
                }
            }
        }
    }

    /**
     * Needs at least two battery entries, and with fewer the node stays idle. Entry 0 drives the
     * status and the SOC label, and entry 1 the main value label. Status -1 animates in the
     * positive direction, 1 animates in reverse, and 2 only highlights.
     */
    private void toBtStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int clickColor) {
        if (queryPlantEnergyFlowData.getBt_status().size() > 1) {
            QueryPlantEnergyFlowData.StatusBean btStatus1 = queryPlantEnergyFlowData.getBt_status().get(0);
            if(btStatus1 != null){
                if (btStatus1.getStatus() == -1) {
                    batteryFlowDirection = 0;
                    setBatteryEnergyFlowAnim();
                } else if (btStatus1.getStatus() == 1) {
                    batteryFlowDirection = 1;
                    setBatteryEnergyFlowAnim();
                }

                if (btStatus1.getStatus() == -1 || btStatus1.getStatus() == 1 || btStatus1.getStatus() == 2) {
                    ivBattery.setImageResource(R.drawable.ic_click_battery);
                    tvBattery.setTextColor(clickColor);
                    tvSOC.setTextColor(clickColor);
                    llBattery.setClickable(true);
                }
                if (queryPlantEnergyFlowData.getBt_status().size() > 1) {
                    QueryPlantEnergyFlowData.StatusBean btStatusBean = queryPlantEnergyFlowData.getBt_status().get(1);
                    if(btStatusBean != null && !StringUtils.isEmpty(btStatusBean.getUnit())){
                        tvBattery.setVisibility(View.VISIBLE);
                        tvBattery.setText(StringUtils.subZeroAndDot(btStatusBean.getVal()) + "" + btStatusBean.getUnit());
                    }
                    if (!StringUtils.isEmpty(btStatus1.getUnit())) {
                        tvSOC.setVisibility(View.VISIBLE);
                        tvSOC.setText(StringUtils.subZeroAndDot(btStatus1.getVal()) + "" + btStatus1.getUnit());
                    }
                    // The value label is shown only together with SOC. If entry 0 has an empty
                    // unit, tvSOC stays hidden and tvBattery is hidden again even when entry 1 had
                    // a unit.
                    if(tvSOC.getVisibility() == View.GONE){
                        tvBattery.setVisibility(View.GONE);
                    }

                } else if (!StringUtils.isEmpty(btStatus1.getUnit())) {
                    tvBattery.setVisibility(View.VISIBLE);
                    tvBattery.setText(StringUtils.subZeroAndDot(btStatus1.getVal()) + btStatus1.getUnit());
                }
            }
        }
    }

    /**
     * Uses the first load entry. Unlike photovoltaic, status -1 is what animates the load line;
     * status 2 only highlights it.
     */
    private void toBcStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int clickColor) {
        if (queryPlantEnergyFlowData.getBc_status().size() > 0) {
            QueryPlantEnergyFlowData.StatusBean bcStatusBean = queryPlantEnergyFlowData.getBc_status().get(0);
            if(bcStatusBean != null){
                if (bcStatusBean.getStatus() == -1 || bcStatusBean.getStatus() == 2) {
                    if (bcStatusBean.getStatus() == -1) {
                        setLoadEnergyFlowAnim();
                    }
                    ivload.setImageResource(R.drawable.ic_click_load);
                    tvload.setTextColor(clickColor);
                    llLoad.setClickable(true);
                }
                if (!StringUtils.isEmpty(bcStatusBean.getUnit())) {
                    tvload.setVisibility(View.VISIBLE);
                    tvload.setText(StringUtils.subZeroAndDot(bcStatusBean.getVal()) + bcStatusBean.getUnit());
                }
            }
        }
    }

    /**
     * Uses the first grid entry and follows the battery rules: -1 animates in the positive
     * direction, 1 in reverse, and 2 only highlights. The label comes from this same entry's val
     * and unit.
     */
    private void toGdStatusFlow(QueryPlantEnergyFlowData queryPlantEnergyFlowData, int clickColor) {
        if (queryPlantEnergyFlowData.getGd_status().size() > 0) {
            QueryPlantEnergyFlowData.StatusBean gdStatusBean = queryPlantEnergyFlowData.getGd_status().get(0);
            if(gdStatusBean != null){
                if (gdStatusBean.getStatus() == -1) {
                    powerGridFlowDirection = 0;
                    setPowerGridEnergyFlowAnim();
                } else if (gdStatusBean.getStatus() == 1) {
                    powerGridFlowDirection = 1;
                    setPowerGridEnergyFlowAnim();
                }

                if (gdStatusBean.getStatus() == -1 || gdStatusBean.getStatus() == 1 || gdStatusBean.getStatus() == 2) {
                    ivPowerGrid.setImageResource(R.drawable.ic_click_power_grid);
                    tvPowerGrid.setTextColor(clickColor);
                    llPowerGrid.setClickable(true);
                }

                if (!StringUtils.isEmpty(gdStatusBean.getUnit())) {
                    tvPowerGrid.setVisibility(View.VISIBLE);
                    tvPowerGrid.setText(StringUtils.subZeroAndDot(gdStatusBean.getVal()) + gdStatusBean.getUnit());
                }
            }
        }

    }

    /**
     * EventBus throws when an object registers twice, and onAttach can run again for the same
     * instance, so registration is guarded.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Ends delivery of WebSocket and refresh events; the fragment receives them from onAttach
     * until this point.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
