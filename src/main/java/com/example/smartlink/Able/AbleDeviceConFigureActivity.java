/*
 * Lets the user pick a device type and then a brand, and passes the chosen brand on to
 * AbleProtocolActivity. setUpData asks mPresenter for request 22 (the device type list) and
 * request 23 (the brand list for a type and search text), and onDataBack copies each result into
 * the lists that back the two adapters. Tapping a type row, editing the search box or tapping the
 * all-types header each clear brandlist and send request 23 again. viewList holds the type view
 * that is currently highlighted, and the brand label tells the handlers whether a type is chosen.
 * The BLE device and UUID extras from the launching intent are forwarded unchanged.
 */
package com.example.smartlink.Able;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.clj.fastble.data.BleDevice;
import com.example.smartlink.Adapter.DeviceBrandAdapter;
import com.example.smartlink.Adapter.DeviceTypeAdapter;
import com.example.smartlink.Model.CollecotrConFigureModel;
import com.example.smartlink.R;
import com.selrivia.datalibrary.AllDeviceTypeInfo;
import com.selrivia.datalibrary.DeviceBrandInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AbleDeviceConFigureActivity extends BaseMvpActivity<CollecotrConFigureModel> {

    //获取服务UUID
    private String rw_uuid_service;
    //获取服务特征UUID
    private String rw_uuid_chara;
    /**
     * Read from the launching intent in setUpView and copied into the intent for
     * AbleProtocolActivity when a brand is tapped.
     */
    private BleDevice bleDevice;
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
    @BindView(R.id.device_type)
    TextView deviceAll;
    /**
     * Search box; its text is the third argument of every request 23 sent after a type tap or an
     * edit.
     */
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    /**
     * Device type records from request 22; deviceTypeAdapter shows this same list, and myPosition
     * indexes into it.
     */
    private List<AllDeviceTypeInfo.DataBean.RecordsBean> data = new ArrayList<>();
    private DeviceTypeAdapter deviceTypeAdapter;
    /**
     * Brand names shown by brandAdapter; onDataBack replaces the contents on each successful
     * request 23.
     */
    private List<String> brandlist = new ArrayList<>();
    private DeviceBrandAdapter brandAdapter;
    /**
     * Row index of the last tapped type; stays 0 until a row is tapped, and is read only while the
     * brand label is not the all-brands label.
     */
    private int myPosition;
    /**
     * Holds the highlighted type view; setUpView seeds it with deviceAll, and the click handlers
     * swap entry 0 so it keeps one view.
     */
    private List<View> viewList = new ArrayList<>();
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
            // Both branches send request 23 with the new text; an empty box additionally hides the
            // keyboard.
            if (TextUtils.isEmpty(s)) {
                //如果唯空   就关闭输入法
                View v = getWindow().peekDecorView();
                // peekDecorView returns null when the window has no decor view yet, so the
                // keyboard is hidden only when a window token exists.
                if (v != null) {
                    InputMethodManager inputmanger = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputmanger.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                // The all-brands label means no type is selected, so an empty devtype is sent and
                // brands of every type are searched.
                if (getContent(brand).equals("全部品牌")) {
                    // The old brands are cleared before each request, and onDataBack replaces them.
                    brandlist.clear();
                    mPresenter.getData(23, "", s);
                } else {
                    brandlist.clear();
                    // Uses the type tapped last; example: after tapping row 2 and typing text,
                    // request 23 carries data.get(2).devtype and that text.
                    mPresenter.getData(23, data.get(myPosition).devtype, s);
                }
            } else {
                if (getContent(brand).equals("全部品牌")) {
                    brandlist.clear();
                    mPresenter.getData(23, "", s);
                } else {
                    brandlist.clear();
                    mPresenter.getData(23, data.get(myPosition).devtype, s);
                }
            }
        }
    };

    @Override
    public void setUpView() {
        // Extras saved in fields so the brand click handler can forward them.
        Intent intent = getIntent();
        bleDevice = intent.getParcelableExtra("bleDevice");
        rw_uuid_chara = intent.getStringExtra("rw_uuid_chara");
        rw_uuid_service = intent.getStringExtra("rw_uuid_service");

        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setBackground(getDrawable(R.mipmap.help));
        titleText.setText("设备配置");
        // The all-types header starts highlighted and is stored in viewList, so the first row tap
        // finds it as the view to clear.
        deviceAll.setTextColor(Color.parseColor("#00884F"));
        deviceAll.setBackgroundResource(R.mipmap.device_type_select);
        viewList.add(deviceAll);

        shouSuo.addTextChangedListener(searchWatcher);

    }

    @Override
    public void setUpData() {
        // Request 22 loads the types; request 23 with an empty type and empty search loads all
        // brands; both answers arrive in onDataBack.
        mPresenter.getData(22);
        mPresenter.getData(23, "", "");

        deviceRecy.setLayoutManager(new LinearLayoutManager(this));
        //设备种类
        deviceTypeAdapter = new DeviceTypeAdapter(data);
        deviceRecy.setAdapter(deviceTypeAdapter);
        deviceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull final View view, int position) {
                myPosition = position;
                // The header is cleared on every row tap, whether or not it is the view stored in
                // viewList.
                deviceAll.setTextColor(getResources().getColor(R.color.black));
                deviceAll.setBackgroundColor(Color.TRANSPARENT);
                // Tapping the view already highlighted skips the swap but still reloads brands
                // below. Example: after start viewList is [deviceAll]; tapping row 1 takes the
                // else branch, clears deviceAll, removes it and stores row 1's view.
                if (!viewList.contains(view)) {
                    if (viewList.size() == 0) {
                        //第一次点击
                        viewList.add(view);
                        TextView device_type = view.findViewById(R.id.device_type);
                        device_type.setTextColor(Color.parseColor("#00884F"));
                        device_type.setBackgroundResource(R.mipmap.device_type_select);
                    } else {//只留存上一次的选中  等于上次点击的就不管
                        //把上次记录的清除颜色
                        View oldView = viewList.get(0);
                        TextView device_type = oldView.findViewById(R.id.device_type);
                        device_type.setTextColor(getResources().getColor(R.color.black));
                        device_type.setBackgroundColor(Color.TRANSPARENT);
                        viewList.remove(0);

                        //存储新的
                        viewList.add(view);

                        TextView device_type_new = view.findViewById(R.id.device_type);
                        device_type_new.setTextColor(Color.parseColor("#00884F"));
                        device_type_new.setBackgroundResource(R.mipmap.device_type_select);
                    }
                }
                // Setting the label to the type name makes the search watcher and brand click
                // handler use data.get(myPosition).devtype.
                brand.setText(data.get(position).typename);
                // The current search text is kept, so brands are filtered by both the new type and
                // the typed text.
                if (TextUtils.isEmpty(getContent(shouSuo))) {
                    brandlist.clear();
                    mPresenter.getData(23, data.get(position).devtype, "");
                } else {
                    brandlist.clear();
                    mPresenter.getData(23, data.get(position).devtype, getContent(shouSuo));
                }
            }
        });

        //设备品牌
        brandRecy.setLayoutManager(new GridLayoutManager(this, 3));
        // Backed by brandlist, so clearing it before a request empties the grid until the answer
        // arrives.
        brandAdapter = new DeviceBrandAdapter(brandlist);
        brandRecy.setAdapter(brandAdapter);

        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {

                Intent intent = new Intent(AbleDeviceConFigureActivity.this, AbleProtocolActivity.class);
                // Only starts the next screen when brands are loaded.
                if (brandlist.size() != 0) {
                    intent.putExtra("devbrand", brandlist.get(position));
                    // An empty devtype is sent when no type is selected; otherwise the type at
                    // myPosition.
                    intent.putExtra("devtype", getContent(brand).equals("全部品牌") ? "" : data.get(myPosition).devtype);
                    // The visible label text is passed as well, either a type name or the
                    // all-brands label.
                    intent.putExtra("type", getContent(brand));
                    intent.putExtra("bleDevice", bleDevice);
                    intent.putExtra("rw_uuid_chara", rw_uuid_chara);
                    intent.putExtra("rw_uuid_service", rw_uuid_service);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public CollecotrConFigureModel setModel() {
        return new CollecotrConFigureModel();
    }

    @Override
    public void onDataBack(int what, Object... values) {
        // The codes match the getData calls: 22 answers with AllDeviceTypeInfo, 23 with
        // DeviceBrandInfo.
        switch (what) {
            case 22:
                AllDeviceTypeInfo allDeviceTypeInfo = (AllDeviceTypeInfo) values[0];
                // Only code 0 updates the list; any other code leaves the type rows as they were.
                if (allDeviceTypeInfo.code == 0) {
                    List<AllDeviceTypeInfo.DataBean.RecordsBean> records = allDeviceTypeInfo.data.records;
                    // Appends to the records already held rather than replacing them.
                    data.addAll(records);
                    deviceTypeAdapter.notifyDataSetChanged();
                }
                break;
            case 23:
                DeviceBrandInfo deviceBrandInfo = (DeviceBrandInfo) values[0];
                if (deviceBrandInfo.code == 0) {
                    // Cleared again here so the list holds only this response's brands even if the
                    // caller did not clear it.
                    brandlist.clear();
                    brandlist.addAll(deviceBrandInfo.data);
                    brandAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.able_activity_device_con_figure;
    }

    /**
     * One handler for the back arrow, the help icon and the all-types header.
     */
    @OnClick({R.id.title_finish, R.id.right_icon, R.id.device_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.title_finish:
                finish();
                break;
            case R.id.right_icon:
                //帮助
                ToastUtils.showToastLONG(this, getString(R.string.no_device_type));
                break;
            case R.id.device_type:
                // Takes the highlighted type view from entry 0, clears its style and puts
                // deviceAll in its place, so the header becomes the only highlighted view.
                View oldView = viewList.get(0);
                TextView device_type = oldView.findViewById(R.id.device_type);
                device_type.setTextColor(getResources().getColor(R.color.black));
                device_type.setBackgroundColor(Color.TRANSPARENT);
                viewList.remove(0);
                viewList.add(deviceAll);
                deviceAll.setTextColor(Color.parseColor("#00884F"));
                deviceAll.setBackgroundResource(R.mipmap.device_type_select);
                // Resetting the label makes later searches send an empty devtype; request 23 then
                // reloads brands of every type.
                brand.setText(R.string.AllBrand);
                brandlist.clear();
                mPresenter.getData(23, "", "");
                break;

        }
    }
}
