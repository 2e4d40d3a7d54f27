/*
 * Lets the user choose which device parameters are selected. Items may span at most two distinct
 * units. The list arrives in the launching intent and is shown by ParameterSelectionAdapter, and
 * its items are changed in place as the user taps them. The confirm button returns the changed
 * list to the caller. The set-default button sends the chosen options for the current device to
 * the presenter under request id 115, and the reply comes back through onDataBack. On success a
 * copy of the selection replaces the stored defaults and an
 * UpdateDeviceDefaultParametersMessageEvent is posted.
 */
package com.calmeto.smartvalue.monitoring.device.details.historical_data.parameter_select;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Model.CollectorLoadMoad;
import com.calmeto.smartvalue.monitoring.device.ParameterSelectionAdapter;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.selrivia.datalibrary.DeviceListInfo;
import com.selrivia.datalibrary.DeviceParameterSelectionData;
import com.selrivia.datalibrary.UpdateDeviceDefaultParametersMessageEvent;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.constants.Constants;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.greenrobot.eventbus.EventBus;

public class ParameterSelectActivity extends BaseMvpActivity<CollectorLoadMoad> implements View.OnClickListener {

    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_ckmr)
    TextView tvckmr;
    @BindView(R.id.tv_yes)
    TextView tvYes;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    /**
     * Passed straight into the adapter, so the adapter and the click handler share these item
     * objects: a flag toggled here is what the row shows after notifyItemChanged, and this same
     * list, flags included, is returned on confirm.
     */
    private ArrayList<DeviceParameterSelectionData> parameterList = new ArrayList<>();
    private ParameterSelectionAdapter adapter;
    //界面进入传过来的需要选择的参数
    private ArrayList<DeviceParameterSelectionData> defaultParameterList = new ArrayList<>();
    /**
     * Sent as the result code, not a request code, so the caller must match 100 against resultCode
     * to read the selection.
     */
    public static final int INTENT_CODE = 100;
    private boolean isBMS = false;

    @Override
    public int setLayout() {
        // Constants.isTdp selects the alternate theme: this layout, the title and arrow colours
        // and icon below, and the item layout.
        return Constants.isTdp ? R.layout.activity_param_select_pv : R.layout.activity_param_select;
    }

    @Override
    public void setUpView() {
        tvTitle.setText(getString(R.string.is_china_82));
        tvTitle.setTextColor(Constants.isTdp ? getColor(R.color.color_f1f8f4) : getColor(R.color.color_191C1A));
        ivArrowsLeft.setImageResource(Constants.isTdp ? R.mipmap.icon_arrows_white_left : R.mipmap.icon_arrows_grey_left);
        tvArrowsRight.setTextColor(Constants.isTdp ? getColor(R.color.color_f1f8f4) : getColor(R.color.color_191C1A));
        ivArrowsLeft.setOnClickListener(this::onClick);
        tvckmr.setOnClickListener(this::onClick);
        tvYes.setOnClickListener(this::onClick);
    }

    @Override
    public void setUpData() {
        // Precondition: the launching intent carries both lists under these keys, since
        // parameterList is iterated directly by every handler below.
        parameterList = getIntent().getParcelableArrayListExtra("parameterList");
        defaultParameterList = getIntent().getParcelableArrayListExtra("defaultParameterList");
        isBMS = getIntent().getBooleanExtra("isBMS", false);
        if (isBMS) {
            clAll.setBackground(ContextCompat.getDrawable(this, R.mipmap.icon_bg_white_bms_detail));
        }
        adapter = new ParameterSelectionAdapter(Constants.isTdp ? R.layout.item_device_parameter_selection_pv : R.layout.item_device_parameter_selection, parameterList);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Gathers the distinct units of the selected items; LinkedHashSet drops repeats, so
            // three selected items with the same unit count as one.
            LinkedHashSet<String> uintSet = new LinkedHashSet<>();
            for (int i = 0; i < parameterList.size(); i++) {
                DeviceParameterSelectionData parameterSelectionData = parameterList.get(i);
                if (parameterSelectionData.isChoose())
                    uintSet.add(parameterSelectionData.getUint());
            }
            //最多只能选中两种单位的参数
            if (uintSet.size() <= 2) {
                // A tap is accepted when the tapped item's unit is already in use, which covers
                // every deselect, or when at most one unit is in use. Example: with units {V, A}
                // selected, tapping a W item shows the hint and tapping any A item toggles it.
                // With only {V} any item toggles, so a third unit cannot be added this way.
                if (uintSet.contains(parameterList.get(position).getUint()) || uintSet.size() <= 1) {
                    boolean choose = parameterList.get(position).isChoose();
                    parameterList.get(position).setChoose(!choose);
                    adapter1.notifyItemChanged(position);
                } else {
                    showToast(getString(R.string.select_device_parameter_hint));
                }
            } else {
                // When more than two units are already selected, for instance through flags
                // supplied in the intent, every tap, deselects included, is refused.
                showToast(getString(R.string.select_device_parameter_hint));
            }
        });
    }

    @Override
    public CollectorLoadMoad setModel() {
        return new CollectorLoadMoad();
    }

    @Override
    public void onDataBack(int what, Object... obj) {
        // 115 is the request id passed to the presenter by the set-default button; other ids are
        // ignored.
        if (what == 115) {
            V2BaseInfo baseInfo = (V2BaseInfo) obj[0];
            if (baseInfo.code == 0) {
                showToast(getString(R.string.setup_successful));
                EventBus.getDefault().post(new UpdateDeviceDefaultParametersMessageEvent(true));
                // Each item is copied into a new object, so the stored defaults keep this
                // selection even after the user toggles the shared items in parameterList again.
                ArrayList<DeviceParameterSelectionData> mData = new ArrayList<>();
                for (int i = 0; i < parameterList.size(); i++) {
                    DeviceParameterSelectionData d = parameterList.get(i);
                    DeviceParameterSelectionData data = new DeviceParameterSelectionData(d.isChoose(), d.getName(), d.getOptional(), d.getUint());
                    mData.add(data);
                }
                defaultParameterList.clear();
                defaultParameterList.addAll(mData);
            } else {
                // A failed reply without a message shows nothing.
                if (baseInfo.errorMessage != null) {
                    showToast(baseInfo.errorMessage);
                }
            }
        }

    }

    @Override
    public void onClick(View v) {
        // Every branch sits between this call and onClickEventEnd, so each click gets exactly one
        // enter and one end.
        MethodInfo.onClickEventEnter(v, this);
            if (v.getId() == R.id.iv_arrows_left) {
                finish();
            } else if (v.getId() == R.id.tv_ckmr) {
                // The optional field of each selected item, in list order, forms the list handed
                // to the presenter as the new defaults.
                ArrayList<String> list = new ArrayList<>();
                for (int i = 0; i < parameterList.size(); i++) {
                    DeviceParameterSelectionData data = parameterList.get(i);
                    if (data.isChoose()) {
                        list.add(data.getOptional());
                    }
                }
                DeviceListInfo.DeviceItemInfo deviceInfo = SmartLinkApplication.getFrameApplication().getDeviceInfo();
                // Address and code go as strings, together with pn and sn, for the device the
                // application currently holds.
                mPresenter.getData(this, 115, String.valueOf(deviceInfo.devaddr), String.valueOf(deviceInfo.devcode), deviceInfo.pn, deviceInfo.sn, list);
            } else if (v.getId() == R.id.tv_yes) {
                int chooseNum = 0;
                for (int i = 0; i < parameterList.size(); i++) {
                    DeviceParameterSelectionData data = parameterList.get(i);
                    if (data.isChoose()) {
                        chooseNum++;
                    }
                }
                // Confirming with nothing selected is refused. Otherwise the whole list,
                // unselected items included, goes back to the caller.
                if (chooseNum == 0) {
                    showToast(getString(R.string.select_device_parameter_hint_two));
                } else {
                    Intent intent = new Intent();
                    intent.putParcelableArrayListExtra("parameterList", parameterList);
                    setResult(INTENT_CODE, intent);
                    finish();
                }
            }
            MethodInfo.onClickEventEnd();
    }
}
