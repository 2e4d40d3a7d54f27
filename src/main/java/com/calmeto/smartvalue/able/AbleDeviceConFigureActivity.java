/*
 * Lets the user pick a device type and then a brand, and passes a Bluetooth device handed in by
 * the starting intent on to protocol setup. setUpView reads the intent extras and wires the search
 * box. setUpData requests the type list (request 22) and the brand list (request 23), and
 * onDataBack fills the two lists that the adapters display. A type click, a search or the
 * all-types tab each send a new request 23, filtered by the chosen type's devtype unless the brand
 * label shows the all-brands text. Clicking a brand starts AbleProtocolActivity with the chosen
 * brand, the type and the connection extras, and a ble_disconnected event closes the screen.
 */
package com.calmeto.smartvalue.Able;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.data.BleDevice;
import com.calmeto.smartvalue.Adapter.DeviceBrandAdapter;
import com.calmeto.smartvalue.Adapter.DeviceTypeAdapter;
import com.calmeto.smartvalue.Model.CollecotrConFigureModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.SmartValueApplication;
import com.calmeto.wifi.bean.MessageEvent;
import com.selrivia.datalibrary.AllDeviceTypeInfo;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceBrandInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.EmptyUtil;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.NetworkUtils;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.util.InputMethodUtils;

public class AbleDeviceConFigureActivity extends BaseMvpActivity<CollecotrConFigureModel> {

    /**
     * Static handle on the live instance, set in onCreate. onDestroy clears it only while it still
     * points at this instance, so destroying an older screen leaves a newer screen's reference in
     * place.
     */
    public static AbleDeviceConFigureActivity mContext;
    /**
     * snCode, bleDevice and the two UUID strings are read from the intent in setUpView. They are
     * used only to be copied into the AbleProtocolActivity intent when a brand is clicked.
     */
    private String snCode;
    private BleDevice bleDevice;
    private String rw_uuid_chara;
    private String rw_uuid_service;

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.right_icon)
    ImageView rightIcon;
    @BindView(R.id.device_recy)
    RecyclerView deviceRecy;
    @BindView(R.id.brand)
    TextView brand;
    @BindView(R.id.brand_recy)
    RecyclerView brandRecy;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    /**
     * deviceAll is the all-types tab. It shares the id R.id.device_type with the label inside each
     * type row, which is why findViewById(R.id.device_type) works on both a row and on deviceAll
     * itself.
     */
    @BindView(R.id.device_type)
    TextView deviceAll;
    //设备型号集合
    private List<AllDeviceTypeInfo.DataBean.RecordsBean> data = new ArrayList<>();
    private DeviceTypeAdapter deviceTypeAdapter;
    /**
     * Index into data of the last clicked type. Searches and brand clicks read its devtype
     * whenever the brand label is not the all-brands text.
     */
    private int myPosition;
    //设备品牌集合
    private List<DeviceBrandInfo.DeviceBrand> brandlist = new ArrayList<>();
    private DeviceBrandAdapter brandAdapter;
    /**
     * Holds the currently highlighted view, starting with deviceAll. Each new selection resets
     * viewList[0] to black on a transparent background and then puts the new view in its place.
     */
    private List<View> viewList = new ArrayList<>();

    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the whole lifetime of the activity; onDestroy unregisters it so EventBus
        // drops its reference.
        EventBus.getDefault().register(this);
        mContext = this;
    }

    @Override
    public int setLayout() {
        return R.layout.able_activity_device_con_figure;
    }

    @Override
    public void setUpView() {
        bleDevice = getIntent().getParcelableExtra("bleDevice");
        rw_uuid_chara = getIntent().getStringExtra("rw_uuid_chara");
        rw_uuid_service = getIntent().getStringExtra("rw_uuid_service");
        snCode = getIntent().getStringExtra("snCode");
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setImageResource(R.mipmap.help);
        titleText.setText(R.string.device_setting);
        // The all-types tab starts highlighted, which matches the unfiltered brand request sent in
        // setUpData, and it is stored in viewList as the current selection.
        deviceAll.setTextColor(Color.parseColor("#00884F"));
        deviceAll.setBackgroundResource(R.mipmap.device_type_select);
        viewList.add(deviceAll);
        // IME_ACTION_UNSPECIFIED is accepted too, so an enter key that reports no specific action
        // still runs the search. Returning true consumes the key action.
        shouSuo.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED){
                String search = shouSuo.getText().toString().trim();
                //搜索；
                if(getContent(brand).equals(getString(R.string.AllBrand))){
                    // The cleared list is redrawn at once and refilled when result 23 arrives.
                    brandlist.clear();
                    // The brand label also sets the filter mode. When it shows the all-brands
                    // text, the search runs across every type with an empty devtype; otherwise it
                    // uses the devtype of the type at myPosition.
                    mPresenter.getData(AbleDeviceConFigureActivity.this,23,"",search);
                }else{
                    brandlist.clear();
                    mPresenter.getData(AbleDeviceConFigureActivity.this, 23,data.get(myPosition).devtype,search);
                }
                brandAdapter.notifyDataSetChanged();
                InputMethodUtils.closeKeyboard( AbleDeviceConFigureActivity.this);
                return true;
            }
            return false;
        });
    }

    @Override
    public void setUpData() {
        //获取设备型号
        if (NetworkUtils.isNetworkConnected(SmartValueApplication.getFrameApplication())) {
            // Request 22 loads the type list, and request 23 with an empty devtype and keyword
            // loads every brand. Both replies arrive in onDataBack.
            mPresenter.getData(this, 22);
            //获取设备品牌
            mPresenter.getData(this, 23,"","");
        }else{
            // Without a network nothing is requested; a delayed task shows the no-network toast
            // and then finishes the activity.
            new Handler().postDelayed(() -> {               //这里的2000是延迟的毫秒数，意思是2秒之后开始运行程序
                ToastUtils.showToastLONG(AbleDeviceConFigureActivity.this, getString(R.string.no_network));
                finish();
            }, 2000);
        }
        deviceRecy.setLayoutManager(new LinearLayoutManager(this));
        // The adapters are built over the same list objects that onDataBack fills, so filling data
        // or brandlist and calling notify is all it takes to refresh the screen.
        deviceTypeAdapter = new DeviceTypeAdapter(data);
        deviceRecy.setAdapter(deviceTypeAdapter);
        deviceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // myPosition is stored first so that later searches and brand clicks filter by
                // this type. The all-types tab is reset every time, even when the clicked row was
                // already selected.
                myPosition = position;
                deviceAll.setTextColor(getResources().getColor(R.color.black));
                deviceAll.setBackgroundColor(Color.TRANSPARENT);
                // Clicking the highlighted row again leaves the highlight unchanged. Otherwise the
                // old highlight in viewList[0] is reset and replaced; when that is deviceAll,
                // findViewById returns deviceAll itself because it has the same id.
                if (!viewList.contains(view)){
                    if(viewList.size() == 0){
                        viewList.add(view);
                        TextView device_type = view.findViewById(R.id.device_type);
                        device_type.setTextColor(Color.parseColor("#00884F"));
                        device_type.setBackgroundResource(R.mipmap.device_type_select);
                    }else{
                        TextView textView = viewList.get(0).findViewById(R.id.device_type);
                        textView.setTextColor(getResources().getColor(R.color.black));
                        textView.setBackgroundColor(Color.TRANSPARENT);
                        //集合，添加当前点击item背景
                        viewList.remove(0);
                        viewList.add(view);
                        TextView device_type = view.findViewById(R.id.device_type);
                        device_type.setTextColor(Color.parseColor("#00884F"));
                        device_type.setBackgroundResource(R.mipmap.device_type_select);
                    }
                }

                // The label shows typename when LanguageUtil reports Chinese and etypename
                // otherwise. Because the label no longer equals the all-brands text, later
                // searches filter by this type.
                if(LanguageUtil.checkLanguageZh()){
                    brand.setText(data.get(position).typename);
                }else {
                    brand.setText(data.get(position).etypename);
                }
                //点击设备列表，根据设备类型搜索品牌
                if(TextUtils.isEmpty(getContent(shouSuo))){
                    // The current search text is sent as the keyword, so picking a type narrows
                    // the existing search instead of dropping it; an empty box sends an empty
                    // keyword.
                    mPresenter.getData(AbleDeviceConFigureActivity.this, 23,data.get(position).devtype,"");
                }else{
                    mPresenter.getData(AbleDeviceConFigureActivity.this,23,data.get(position).devtype,getContent(shouSuo));
                }
            }
        });

        // Brands are shown in a three-column grid.
        brandRecy.setLayoutManager(new GridLayoutManager(this,3));
        brandAdapter = new DeviceBrandAdapter(brandlist);
        brandRecy.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                try{
                    Intent intent = new Intent(AbleDeviceConFigureActivity.this, AbleProtocolActivity.class);
                    // The size check ignores a click that lands while a search has emptied the
                    // list and its reply is still pending. Any exception while building the intent
                    // is only logged.
                    if (brandlist.size() != 0) {
                        intent.putExtra("devbrand", brandlist.get(position).brandName);
                        // In all-brands mode an empty devtype is sent, matching the unfiltered
                        // search. The type extra carries the label text itself.
                        intent.putExtra("devtype", getContent(brand).equals(getString(R.string.AllBrand)) ? "":data.get(myPosition).devtype);
                        intent.putExtra("type",getContent(brand));
                        intent.putExtra("bleDevice",bleDevice);
                        intent.putExtra("snCode",snCode);
                        intent.putExtra("rw_uuid_chara",rw_uuid_chara);
                        intent.putExtra("rw_uuid_service",rw_uuid_service);
                        startActivity(intent);
                        //跳转；
                    }
                }catch (Exception e){
                    showLog(e.toString());
                }

            }
        });
    }

    @Override
    public CollecotrConFigureModel setModel() {
        return new CollecotrConFigureModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        switch (whichApi) {
            case 22://获取设备型号
                // A request 22 reply is a BaseInfo whose data is an AllDeviceTypeInfo. Code 0
                // means success; any other code shows the server's errorMessage.
                BaseInfo baseInfo = (BaseInfo) pObjects[0];
                if (baseInfo.code == 0) {
                    if(EmptyUtil.isEmpty(((AllDeviceTypeInfo) baseInfo.data).data) ){
                        return;
                    }
                    List<AllDeviceTypeInfo.DataBean.RecordsBean> records = ((AllDeviceTypeInfo) baseInfo.data).data.records;
                    // Records are appended to data, which starts empty, and myPosition indexes
                    // into this list.
                    data.addAll(records);
                    deviceTypeAdapter.notifyDataSetChanged();
                }else{
                    Toast.makeText(this,baseInfo.errorMessage,Toast.LENGTH_SHORT).show();
                }
                break;
            case 23://搜索设备品牌
                // Every request 23 reply empties the brand grid first, so an empty or failed
                // result leaves the grid blank instead of showing the previous brands.
                brandlist.clear();
                brandAdapter.notifyDataSetChanged();
                DeviceBrandInfo brandinfo = (DeviceBrandInfo) pObjects[0];
                if (brandinfo.code == 0) {
                    if(EmptyUtil.isEmpty(brandinfo.data) ){
                       return;
                    }
                    brandlist.addAll(brandinfo.data);
                    brandAdapter.notifyDataSetChanged();
                } else {
                    // A non-zero code shows a fixed maintenance message instead of text from the
                    // server.
                    ToastUtils.showToastLONG(this, "服务维护中，请稍后");
                }
                break;
        }
    }

    /**
     * The back arrow, the help icon and the all-types tab are routed here by the generated
     * binding.
     */
    @OnClick({R.id.title_finish,R.id.right_icon, R.id.device_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.right_icon:
                ToastUtils.showToastLONG(AbleDeviceConFigureActivity.this, getString(R.string.no_device_type));
                break;
            // Going back to all types resets the current highlight (deviceAll itself if it is
            // already selected), makes deviceAll the selection and restores the all-brands label.
            // It then sends an unfiltered brand request that ignores the search text.
            case R.id.device_type:
                TextView textView = viewList.get(0).findViewById(R.id.device_type);
                textView.setTextColor(getResources().getColor(R.color.black));
                textView.setBackgroundColor(Color.TRANSPARENT);
                viewList.remove(0);
                viewList.add(deviceAll);
                deviceAll.setTextColor(Color.parseColor("#00884F"));
                deviceAll.setBackgroundResource(R.mipmap.device_type_select);
                brand.setText(R.string.AllBrand);
                brandlist.clear();
                //获取设备品牌
                mPresenter.getData(this, 23,"","");
                break;
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread. Only the ble_disconnected message is
     * handled, and it finishes the activity through intoBleScanActivity.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        if ("ble_disconnected".equals(event.getMessage())) {
            try {
                intoBleScanActivity();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void intoBleScanActivity() {
        finish();
    }

    /**
     * 搜索；监听搜索框输入的内容
     */
    private TextWatcher searchWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.i(TAG, "修改后得文字: " + s);
            //判断EditText中内容是否为空，
            if (TextUtils.isEmpty(s)) {
                //隐藏键盘
                InputMethodUtils.closeKeyboard( AbleDeviceConFigureActivity.this);
                //当前品牌是全部品牌类列表
                if(getContent(brand).equals(getString(R.string.AllBrand))){
                    brandlist.clear();
                    //全部品牌类型列表，全部型号搜索，根据类型，品牌搜索
                    mPresenter.getData(AbleDeviceConFigureActivity.this,23,"",s);
                }else{
                    brandlist.clear();
                    mPresenter.getData(AbleDeviceConFigureActivity.this, 23,data.get(myPosition).devtype,s);
                }
            } else {
                if(getContent(brand).equals(getString(R.string.AllBrand))){
                    brandlist.clear();
                    mPresenter.getData(AbleDeviceConFigureActivity.this,23,"",s);
                }else{
                    brandlist.clear();
                    mPresenter.getData(AbleDeviceConFigureActivity.this, 23,data.get(myPosition).devtype,s);
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (mContext == this) {
            mContext = null;
        }
    }

}
