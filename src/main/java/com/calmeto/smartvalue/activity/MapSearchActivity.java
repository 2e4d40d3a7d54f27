/*
 * Lets the user search address records and pick one, then posts the chosen address and its
 * coordinates through EventBus and closes. Every request goes to the presenter with flag 66 and a
 * load type. initRequestData resets paging and replaces the list, while a tap on the list footer
 * moves to the next page and appends. onDataBackWithLoadType handles both kinds of response: it
 * updates mData and shows the footer once ten or more records are listed. The status, sensor and
 * channel filters are "-1" in every request made here.
 */
package com.calmeto.smartvalue.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Adapter.MapSearchAdapter;
import com.calmeto.smartvalue.model.MapSearchModel;
import com.gyf.immersionbar.ImmersionBar;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.MapMessageEvent;
import com.selrivia.datalibrary.ProjectParamsInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.mivovex.utils.newAdd.SharedPrefrenceUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 搜索地址
 */
public class MapSearchActivity extends BaseMvpActivity<MapSearchModel> implements View.OnClickListener {
    @BindView(R.id.et_search_name)
    EditText etSearchName;
    @BindView(R.id.rv_search)
    RecyclerView searchRecycler;

    private MapSearchAdapter adapter;
    /**
     * Record list that the adapter was built with; responses change it in place and the item-click
     * handler reads it by position.
     */
    private List<ProjectParamsInfo.RecordsBean> mData = new ArrayList<>();
    /**
     * Footer layout whose "more" row, wired in setUpView, requests the next page.
     */
    private View foodView;
    /**
     * One map reused for every selection; the tapped record's lat and lng overwrite it before each
     * post.
     */
    private HashMap<String, BigDecimal> hashMap = new HashMap<>();

    @Override
    public int setLayout() {
        return R.layout.activity_map_search;
    }

    @Override
    public void setUpView() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
        // The footer is inflated once here but attached only after a response brings the list to
        // ten or more records.
        foodView = XMLParseInstrumentation.inflate(LayoutInflater.from(this), R.layout.footer_map_search, null);
        foodView.findViewById(R.id.ll_more_device).setOnClickListener(this);
        searchRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MapSearchAdapter(mData);
        searchRecycler.setAdapter(adapter);
    }

    @Override
    public void setUpData() {
        // The first load uses whatever text the field holds when the screen opens.
        initRequestData(etSearchName.getText().toString().trim(), "-1", "-1", "-1");
        etSearchName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // 要触发查询的代码
                if (s.toString().length() == 0) {
                    initRequestData(s.toString().trim(), "-1", "-1", "-1");
                }
            }
        });
        etSearchName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // Searches with the untrimmed text, and onListRefresh hides the keyboard before
                // requesting.
                onListRefresh(etSearchName.getText().toString());
                return true;
            }
            return false;
        });
        // Posts the tapped record's address together with the shared hashMap, then closes the
        // screen.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            hashMap.put("latitude", mData.get(position).lat);
            hashMap.put("longitude", mData.get(position).lng);
            EventBus.getDefault().post(new MapMessageEvent(mData.get(position).address, hashMap));
            finish();
        });
    }

    private void onListRefresh(String et) {
        KeyboardUtils.hideSoftInput(this);
        initRequestData(et, "-1", "-1", "-1");
    }

    @OnClick(R.id.tv_cancel)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;

        }
    }

    @Override
    public MapSearchModel setModel() {
        return new MapSearchModel();
    }

    @Override
    public void onDataBack(int loadtype, Object... objs) {

    }

    @Override
    public void onDataBackWithLoadType(int flag, int loadType, Object... objs) {
        // Only responses to flag 66 are handled; responses with any other flag are ignored.
        if (flag == 66) {
            BaseInfo info = (BaseInfo) objs[0];
            // 10000 = load more: keep the existing records
            if (loadType != 10000) {
                this.mData.clear();
            }
            // With code 0 the page's records are appended. For example, a first load returns 10
            // records and the footer appears; a footer tap loads page 2 with load type 10000, and
            // the list grows to 20.
            if (info.code == 0) {
                ProjectParamsInfo projectParamsInfo = (ProjectParamsInfo) info.data;
                this.mData.addAll(projectParamsInfo.records);
                if (this.mData.size() >= 10) {
                    adapter.setFooterView(foodView);
                }
                adapter.notifyDataSetChanged();

            } else {
                // A failed fresh load has already cleared the list, so the user sees an empty list
                // plus the server message if one is present; a failed load-more keeps the existing
                // rows.
                adapter.notifyDataSetChanged();
                if (info.message != null) {
                    showToast(info.message);
                }
            }
        }
    }

    public void initRequestData(String et, String status, String sensor, String channel) {
        // Load type 10086 is not 10000, so its response replaces the list rather than appending to
        // it. A new list starts again from the first page.
        page = 1;
        mPresenter.getDataWithLoadType(this, 66, 10086, page, SharedPrefrenceUtils.getString("parentId", "0"), et, status, sensor, channel);
    }

    /**
     * Footer "more" handler: it increments page before the request so the next page is fetched,
     * and uses load type 10000 so the response is appended rather than replacing the list.
     */
    @Override
    public void onClick(View v) {
        MethodInfo.onClickEventEnter(v, this);
        page += 1;
        mPresenter.getDataWithLoadType(this, 66, 10000, page, SharedPrefrenceUtils.getString("parentId", "0"), etSearchName.getText().toString(), "-1", "-1", "-1");
        MethodInfo.onClickEventEnd();
    }
}
