/*
 * Lists device types in a vertical list and brands in a three-column grid, and opens
 * ProtocolActivity for the brand the user taps. setUpView reads the collector extras and attaches
 * the search watcher. setUpData sends request 22 for the types and request 23 for the brands, and
 * onDataBack fills the lists the two adapters were built on. Tapping a type row, editing the
 * search box or tapping the all-types label each clears the brands and sends request 23 again with
 * the current type filter and search text. viewList tracks the one highlighted type label, and
 * myPosition records the last tapped row so later queries and the brand tap can read its devtype.
 */
package com.example.smartlink.Activity;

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

public class CollectorConFigureActivity extends BaseMvpActivity<CollecotrConFigureModel> {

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
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    /**
     * Type records from request 22. The type adapter is built on this same list, so onDataBack
     * only appends to it and calls notifyDataSetChanged.
     */
    private List<AllDeviceTypeInfo.DataBean.RecordsBean> data = new ArrayList<>();
    private DeviceTypeAdapter deviceTypeAdapter;
    private DeviceBrandAdapter brandAdapter;
    /**
     * Every caller clears this list before it issues request 23, and onDataBack clears it again
     * before it appends each response.
     * Otherwise brands from the last query would stay in the grid.
     */
    private List<String> brandlist = new ArrayList<>();

    /**
     * After setUpView this holds exactly one view, the highlighted type label. The code that moves
     * the highlight resets viewList.get(0), removes it and adds the new view, so it relies on that
     * single entry.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * pn, pid, name, address and shiTime are copied from the launching intent and passed unchanged
     * to ProtocolActivity. getStringExtra returns null for an absent key, and that null is
     * forwarded.
     */
    private String pn;
    private String pid;
    private String name;
    private String address;
    private String shiTime;

    /**
     * Sends a new brand query on every text change. It uses the selected row's devtype unless the
     * brand label reads 全部品牌, in which case it sends an empty type.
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
            //根据输入的文字搜索品牌

            if (TextUtils.isEmpty(s)) {
                //  如果搜索为空,恢复初始状态

                View v = getWindow().peekDecorView();//拿到当前界面的一个View对象
                if (v != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);//拿到输入管理器
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);//隐藏软件盘
                }
                // Gives the same query as the non-empty branch. For example, typing "ab" with row
                // 2 selected calls getData(23, data.get(2).devtype, "ab").
                if (getContent(brand).equals("全部品牌")) {
                    brandlist.clear();
                    mPresenter.getData(23, "", s);
                } else {
                    brandlist.clear();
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

        pn = getIntent().getStringExtra("pn");
        pid = getIntent().getStringExtra("pid");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        shiTime = getIntent().getStringExtra("shiTime");


        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setBackground(getDrawable(R.mipmap.help));

        titleText.setText(getString(R.string.DeviceSetting));

        // The all-types label starts highlighted and is registered in viewList, so the first row
        // tap has a view to un-highlight.
        deviceAll.setTextColor(Color.parseColor("#00884F"));
        deviceAll.setBackgroundResource(R.mipmap.device_type_select);

        viewList.add(deviceAll);

        shouSuo.addTextChangedListener(searchWatcher);
    }

    @Override
    public void setUpData() {

        // The first brand query has no type filter and no search text.
        mPresenter.getData(22);
        mPresenter.getData(23, "", "");

        deviceRecy.setLayoutManager(new LinearLayoutManager(this));
        deviceTypeAdapter = new DeviceTypeAdapter(data);
        deviceRecy.setAdapter(deviceTypeAdapter);
        deviceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跟随设备切换型号列表
                myPosition = position;

                // deviceAll is reset on every row tap, even when it is not the view in viewList.
                deviceAll.setTextColor(getResources().getColor(R.color.black));
                deviceAll.setBackgroundColor(Color.TRANSPARENT);


                // Tapping the row that is already highlighted skips the swap. Otherwise the old
                // label goes back to black with no background, and this row's device_type label
                // gets the green text and the selection background.
                if (!viewList.contains(view)) {
                    if (viewList.size() == 0) {
                        viewList.add(view);

                        TextView deviceType = (TextView) view.findViewById(R.id.device_type);
                        deviceType.setTextColor(Color.parseColor("#00884F"));
                        deviceType.setBackgroundResource(R.mipmap.device_type_select);
                    } else {
                        //改变布局
                        TextView deviceType = (TextView) viewList.get(0).findViewById(R.id.device_type);
                        deviceType.setTextColor(getResources().getColor(R.color.black));
                        deviceType.setBackgroundColor(Color.TRANSPARENT);
                        viewList.remove(0);
                        viewList.add(view);
                        TextView deviceType_0 = (TextView) view.findViewById(R.id.device_type);
                        deviceType_0.setTextColor(Color.parseColor("#00884F"));
                        deviceType_0.setBackgroundResource(R.mipmap.device_type_select);
                    }
                }


                // Showing the type's name makes the 全部品牌 checks elsewhere fail, so later queries
                // and the brand tap use this row's devtype.
                brand.setText(data.get(position).typename);


                // Keeps any current search text when switching types.
                if (TextUtils.isEmpty(getContent(shouSuo))) {
                    brandlist.clear();
                    mPresenter.getData(23, data.get(position).devtype, "");
                } else {
                    brandlist.clear();
                    mPresenter.getData(23, data.get(position).devtype, getContent(shouSuo));
                }

            }
        });

        // The brand adapter holds brandlist itself, so clearing and refilling that list and then
        // notifying is all the grid needs.
        brandRecy.setLayoutManager(new GridLayoutManager(this, 3));
        brandAdapter = new DeviceBrandAdapter(brandlist);
        brandRecy.setAdapter(brandAdapter);

        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                Intent intent = new Intent(CollectorConFigureActivity.this, ProtocolActivity.class);
                // Forwards the brand string at the tapped grid position. devtype is empty while
                // the label reads 全部品牌, and otherwise comes from the row at myPosition.
                intent.putExtra("devbrand", brandlist.get(position));

                if (getContent(brand).equals("全部品牌")) {
                    intent.putExtra("devtype", "");
                } else {
                    intent.putExtra("devtype", data.get(myPosition).devtype);
                }


                intent.putExtra("pn", pn);
                intent.putExtra("pid", pid);
                intent.putExtra("name", name);
                intent.putExtra("address", address);
                intent.putExtra("shiTime", shiTime);
                startActivity(intent);

            }
        });

    }

    @Override
    public CollecotrConFigureModel setModel() {

        return new CollecotrConFigureModel();
    }

    @Override
    public void onDataBack(int requestCode, Object... objects) {
        switch (requestCode) {
            case 22:
                // Only a response with code 0 is applied. Any other code leaves the type list as
                // it was.
                AllDeviceTypeInfo allDeviceTypeInfo = (AllDeviceTypeInfo) objects[0];
                if (allDeviceTypeInfo.code == 0) {
                    List<AllDeviceTypeInfo.DataBean.RecordsBean> records = allDeviceTypeInfo.data.records;
                    data.addAll(records);
                    deviceTypeAdapter.notifyDataSetChanged();
                }


                break;
            case 23:

                // Uses the same code-0 rule as request 22. A failed brand query leaves the list as
                // the caller cleared it.
                DeviceBrandInfo deviceBrandInfo = (DeviceBrandInfo) objects[0];
                if (deviceBrandInfo.code == 0) {
                    // Clearing here means each response replaces the grid contents.
                    brandlist.clear();
                    brandlist.addAll(deviceBrandInfo.data);
                    brandAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Index into data of the last tapped type row. It stays 0 until a row is tapped.
     */
    private int myPosition;

    @OnClick({R.id.title_finish, R.id.device_type, R.id.right_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:

                finish();

                break;
            case R.id.right_icon:

                // The help icon only shows a long toast.
                ToastUtils.showToastLONG(CollectorConFigureActivity.this, getString(R.string.no_device_type));

                break;
            case R.id.device_type:

                // viewList.get(0) may be deviceAll itself: findViewById on a view whose own id
                // matches returns that view. In that case the label is reset and then highlighted
                // again.
                TextView deviceType = (TextView) viewList.get(0).findViewById(R.id.device_type);
                deviceType.setTextColor(getResources().getColor(R.color.black));
                deviceType.setBackgroundColor(Color.TRANSPARENT);
                viewList.remove(0);
                viewList.add(deviceAll);
                deviceAll.setTextColor(Color.parseColor("#00884F"));
                deviceAll.setBackgroundResource(R.mipmap.device_type_select);

                // Resets the brand label and queries brands with no type and no search text,
                // whatever the search box holds.
                brand.setText(R.string.AllBrand);

                brandlist.clear();
                mPresenter.getData(23, "", "");
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_device_con_figure;
    }
}
