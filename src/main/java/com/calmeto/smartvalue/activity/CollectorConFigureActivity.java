/*
 * Lets the user pick a device type and then a brand, then opens ProtocolActivity with that brand
 * and type plus the location and project extras from the launch intent. setUpView reads the extras
 * and highlights the all-types header. setUpData asks the presenter for the type list (request 22)
 * and an unfiltered brand list (request 23), and onDataBack fills the two adapters from the
 * replies. A type tap, a header tap and each edit of the search box clear the brand list and send
 * a new request 23 with the current type and search text. viewList tracks the one highlighted
 * view, and myPosition remembers the type row tapped last.
 */
package com.calmeto.smartvalue.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.Adapter.DeviceBrandAdapter;
import com.calmeto.smartvalue.Adapter.DeviceTypeAdapter;
import com.calmeto.smartvalue.Model.CollecotrConFigureModel;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.WrapContentGridLayoutManager;
import com.calmeto.smartvalue.util.WrapContentLinearLayoutManager;
import com.selrivia.datalibrary.AllDeviceTypeInfo;
import com.selrivia.datalibrary.DeviceBrandInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.util.LanguageUtil;
import com.mivovex.utils.ext.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.util.InputMethodUtils;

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
    private DeviceTypeAdapter deviceTypeAdapter;
    /**
     * Device types from request 22, appended in onDataBack; both click listeners and the search
     * watcher index it by adapter position.
     */
    private List<AllDeviceTypeInfo.DataBean.RecordsBean> data = new ArrayList<>();
    /**
     * Brands from request 23. Each response replaces the list, and every request below clears
     * this list first.
     */
    private List<DeviceBrandInfo.DeviceBrand> brandlist = new ArrayList<>();
    private DeviceBrandAdapter brandAdapter;
    /**
     * Holds the single highlighted view: it starts with the header from setUpView, and each change
     * of selection removes entry 0 before adding the new view, so its size stays at one. The
     * header click reads entry 0 without checking the size.
     */
    private List<View> viewList = new ArrayList<>();
    /**
     * Together with the fields below, launch extras kept only to be passed on unchanged to
     * ProtocolActivity when a brand is tapped.
     */
    private String load;
    private double lat;
    private double lon;
    private String pn;
    private String pid;
    private String name;
    private String address;
    private String shiTime;
    private String path;
    /**
     * Position of the type tapped last; it is read through data.get, so it must stay inside the
     * list loaded by request 22.
     */
    private int myPosition;

    @Override
    public void setUpView() {
        load = getIntent().getStringExtra("load");
        lat = getIntent().getDoubleExtra("lat", 0);
        lon = getIntent().getDoubleExtra("lon", 0);
        pn = getIntent().getStringExtra("pn");
        pid = getIntent().getStringExtra("pid");
        name = getIntent().getStringExtra("name");
        address = getIntent().getStringExtra("address");
        shiTime = getIntent().getStringExtra("shiTime");
        path = getIntent().getStringExtra("path");
        rightIcon.setVisibility(View.VISIBLE);
        rightIcon.setBackground(getDrawable(R.mipmap.help));
        titleText.setText(getString(R.string.DeviceSetting));
        // The header starts highlighted to match its place as the only entry of viewList.
        deviceAll.setTextColor(Color.parseColor("#00884F"));
        deviceAll.setBackgroundResource(R.mipmap.device_type_select);
        viewList.add(deviceAll);
        shouSuo.addTextChangedListener(searchWatcher);
    }

    @Override
    public void setUpData() {
        // Request 22 loads the type list; request 23 with an empty type and an empty search asks
        // for the brands of all types.
        mPresenter.getData(this, 22);
        mPresenter.getData(this, 23, "", "");
        deviceRecy.setLayoutManager(new WrapContentLinearLayoutManager(this));
        deviceTypeAdapter = new DeviceTypeAdapter(data);
        deviceRecy.setAdapter(deviceTypeAdapter);
        deviceTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                brandlist.clear();
                brandAdapter.notifyDataSetChanged();
                myPosition = position;
                // The header is reset on every type tap because it may be the entry being
                // replaced; 0x000000 has alpha 0, so its background becomes transparent.
                deviceAll.setTextColor(getResources().getColor(R.color.black));
                deviceAll.setBackgroundColor(0x000000);
                // Tapping the row that is already highlighted skips the swap.
                if (!viewList.contains(view)) {
                    if (viewList.size() == 0) {
                        viewList.add(view);
                        TextView deviceAll = view.findViewById(R.id.device_type);
                        deviceAll.setTextColor(Color.parseColor("#00884F"));
                        deviceAll.setBackgroundResource(R.mipmap.device_type_select);
                    } else {
                        // The previous selection loses its highlight before it is replaced, so
                        // only one view shows the selected style.
                        TextView oldAll = viewList.get(0).findViewById(R.id.device_type);
                        oldAll.setTextColor(getResources().getColor(R.color.black));
                        oldAll.setBackgroundColor(0x000000);
                        viewList.remove(0);
                        viewList.add(view);
                        TextView deviceAll = view.findViewById(R.id.device_type);
                        deviceAll.setTextColor(Color.parseColor("#00884F"));
                        deviceAll.setBackgroundResource(R.mipmap.device_type_select);
                    }
                }
                // When checkLanguageZh is true, typename is shown; otherwise etypename is shown.
                if (LanguageUtil.checkLanguageZh()) {
                    brand.setText(data.get(position).typename);
                } else {
                    brand.setText(data.get(position).etypename);
                }

                // Example: with the row at position 2 tapped and an empty box, the call is (23,
                // data.get(2).devtype, ""); with text in the box, that text is sent as the last
                // argument.
                if (TextUtils.isEmpty(getContent(shouSuo))) {
                    brandlist.clear();
                    mPresenter.getData(CollectorConFigureActivity.this, 23, data.get(position).devtype, "");
                } else {
                    brandlist.clear();
                    mPresenter.getData(CollectorConFigureActivity.this, 23, data.get(position).devtype, getContent(shouSuo));
                }
            }
        });
        // Brands are laid out three per row.
        brandRecy.setLayoutManager(new WrapContentGridLayoutManager(this, 3));
        brandAdapter = new DeviceBrandAdapter(brandlist);
        brandRecy.setAdapter(brandAdapter);
        brandAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(CollectorConFigureActivity.this, ProtocolActivity.class);
                intent.putExtra("load", load);
                intent.putExtra("lat", lat);
                intent.putExtra("lon", lon);
                intent.putExtra("devbrand", brandlist.get(position).brandName);
                intent.putExtra("devtype", getContent(brand).equals(getString(R.string.AllBrand)) ? "" : data.get(myPosition).devtype);
                intent.putExtra("pn", pn);
                intent.putExtra("pid", pid);
                intent.putExtra("name", name);
                intent.putExtra("address", address);
                intent.putExtra("shiTime", shiTime);
                intent.putExtra("path", path);
                startActivity(intent);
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
            case 22:
                AllDeviceTypeInfo deviceTypeInfo = (AllDeviceTypeInfo) pObjects[0];
                if (deviceTypeInfo.code == 0) {
                    List<AllDeviceTypeInfo.DataBean.RecordsBean> records = deviceTypeInfo.data.records;
                    // Types are appended, not replaced; setUpData sends request 22 once.
                    data.addAll(records);
                    deviceTypeAdapter.notifyDataSetChanged();
                }
                break;
            case 23:
                DeviceBrandInfo brandInfo = (DeviceBrandInfo) pObjects[0];
                if (brandInfo.code == 0) {
                    // Replaced, so several pending replies do not pile up in the list.
                    brandlist.clear();
                    brandlist.addAll(brandInfo.data);
                    brandAdapter.notifyDataSetChanged();
                }
                break;
        }
    }


    @Override
    public int setLayout() {
        return R.layout.activity_device_con_figure;
    }

    /**
     * The back icon closes the screen, the help icon shows a toast, and the header resets the
     * selection to all types.
     */
    @OnClick({R.id.title_finish, R.id.right_icon, R.id.device_type})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.right_icon:
                ToastUtils.showToastLONG(this, getString(R.string.no_device_type));
                break;
            case R.id.device_type:
                // Moves the highlight from the current entry to the header by reading entry 0 of
                // viewList, which setUpView fills.
                TextView oldAll = viewList.get(0).findViewById(R.id.device_type);
                oldAll.setTextColor(getResources().getColor(R.color.black));
                oldAll.setBackgroundColor(0x000000);
                viewList.remove(0);
                viewList.add(deviceAll);
                deviceAll.setTextColor(Color.parseColor("#00884F"));
                deviceAll.setBackgroundResource(R.mipmap.device_type_select);
                // While the heading shows AllBrand, the brand click and the search watcher both
                // send an empty device type.
                brand.setText(R.string.AllBrand);
                brandlist.clear();
                brandAdapter.notifyDataSetChanged();
                // This request leaves out any text in the search box.
                mPresenter.getData(CollectorConFigureActivity.this, 23, "", "");
                break;
        }
    }

    /**
     * Asks for brands again after every edit of the search box, deletions included.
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
            if (TextUtils.isEmpty(s)) {
                InputMethodUtils.closeKeyboard(CollectorConFigureActivity.this);
                if (getContent(brand).equals(getString(R.string.AllBrand))) {
                    brandlist.clear();
                    brandAdapter.notifyDataSetChanged();
                    mPresenter.getData(CollectorConFigureActivity.this, 23, "", s);
                } else {
                    brandlist.clear();
                    brandAdapter.notifyDataSetChanged();
                    mPresenter.getData(CollectorConFigureActivity.this, 23, data.get(myPosition).devtype, s);
                }
            } else {
                if (getContent(brand).equals(getString(R.string.AllBrand))) {
                    brandlist.clear();
                    brandAdapter.notifyDataSetChanged();
                    mPresenter.getData(CollectorConFigureActivity.this, 23, "", s);
                } else {
                    brandlist.clear();
                    brandAdapter.notifyDataSetChanged();
                    mPresenter.getData(CollectorConFigureActivity.this, 23, data.get(myPosition).devtype, s);
                }
            }
        }
    };


}
