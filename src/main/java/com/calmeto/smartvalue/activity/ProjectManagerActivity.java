/*
 * Lists projects fetched page by page through the presenter. It shows them both in a vertical list
 * and in a snapping horizontal strip over a map, and marks the chosen project's location on the
 * map. Searches, pull-to-refresh, load-more and returns from child screens all call
 * mPresenter.getDataWithLoadType with API 30 and a load type. onDataBackWithLoadType then appends
 * the items to dataList, marks the first one and asks API 27 for the online and offline counts of
 * every listed id, which onDataBack writes back into the same items. The replace button and text
 * toggle between the list panel and the map panel through MAP.
 */
package com.calmeto.smartvalue.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.KeyboardUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.zhouwei.library.CustomPopWindow;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Activity.ProjectMessageActivity;
import com.calmeto.smartvalue.Adapter.ProjectManagerAdapter;
import com.calmeto.smartvalue.Model.ProjectManagerModel;
import com.calmeto.smartvalue.util.RecyclerViewPageChangeListenerHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.ProjectStatusInfo;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.selrivia.frame10.util.ToolUtil;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ProjectManagerActivity extends BaseMvpActivity<ProjectManagerModel> implements View.OnClickListener{

    @BindView(R.id.title_finish)
    ImageView titleFinish;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.add_project)
    ImageView addProject;
    @BindView(R.id.replace_text)
    TextView replaceText;
    @BindView(R.id.replace)
    ImageView replace;
    /**
     * Page number sent with every list request. It is set back to 1 before each 10010 request and
     * is raised only by load-more.
     */
    private int page = 1;
    private ProjectManagerAdapter projectManagerAdapter;
    /**
     * Passed to the one ProjectManagerAdapter in setUpView and changed in place with clear and
     * addAll. The click, page-change and marker code all index into it directly by adapter
     * position.
     */
    private ArrayList<ProjectInfo.ItemsBean> dataList = new ArrayList<>();
    @BindView(R.id.map)
    MapView map;
    @BindView(R.id.heng_recy)
    RecyclerView hengRecy;
    @BindView(R.id.mapliner)
    RelativeLayout mapliner;
    private AMap aMap;
    private Marker marker;
    /**
     * 0 while the list panel is showing, 1 while the map panel is showing; only onViewClicked
     * flips it.
     */
    private int MAP = 0;
    private int REQUEST_GPS_CODE = 101;
    private CustomPopWindow popWindow;
    /**
     * Popup content inflated once and reused by every popup the add button builds. Its add_project
     * child is routed to onClick of this activity, not to onViewClicked, even though it shares the
     * id with the title-bar button.
     */
    private View contentView;


    @Override
    public int setLayout() {
        return R.layout.activity_project_manager;
    }

    @Override
    public void setInitView(Bundle savedInstanceState) {
        super.setInitView(savedInstanceState);
        Log.i(TAG, "setInitView: 1111");
        //初始化隐私协议
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        map.onCreate(savedInstanceState);
        aMap = map.getMap();
    }


    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.project_manager));
        initRecycler();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        hengRecy.setLayoutManager(linearLayoutManager);
        // One adapter over dataList backs both the horizontal strip and the vertical list, so one
        // notifyDataSetChanged redraws both.
        projectManagerAdapter = new ProjectManagerAdapter(dataList);
        // PagerSnapHelper makes the strip settle on one item at a time. The page-change helper
        // reports that item's position so the map marker follows each swipe.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(hengRecy);
        hengRecy.setAdapter(projectManagerAdapter);
        hengRecy.addOnScrollListener(new RecyclerViewPageChangeListenerHelper(snapHelper, new RecyclerViewPageChangeListenerHelper.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // initDinWei indexes dataList directly, so it is skipped while the list is empty.
                if (!dataList.isEmpty()) {
                    initDinWei(position);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            }
        }));
        recyclerView.setAdapter(projectManagerAdapter);
        // Inflated with a null parent because it becomes the content of a popup rather than part
        // of this activity's layout.
        contentView = LayoutInflater.from(this).inflate(R.layout.pop_add_layout, null);
        contentView.findViewById(R.id.add_project).setOnClickListener(this);
        titleFinish.setVisibility(View.VISIBLE);
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED is accepted as well, so an enter key that sends no search
                // action still starts the search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    String nameStr = shouSuo.getText().toString().trim();
                    // An empty query shows a toast and consumes the action without sending a
                    // request.
                    if (TextUtils.isEmpty(nameStr)) {
                        showToast(getString(R.string.shou_suo_no));
                        return true;
                    }
                    // Load type 10010 makes onDataBackWithLoadType clear dataList first, so the
                    // search results replace the list, starting again from page 1.
                    page = 1;
                    mPresenter.getDataWithLoadType(ProjectManagerActivity.this, 30, 10010, page, nameStr);
                    KeyboardUtils.hideSoftInput(ProjectManagerActivity.this);
                    return true;
                }
                return false;
            }
        });
        // A tap on either navigation view inside an item starts navigation to that project's
        // coordinates and address, rather than opening the item.
        projectManagerAdapter.addChildClickViewIds(R.id.dao_hang, R.id.dao_hang_icon);
        projectManagerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                goGaodeMap(ProjectManagerActivity.this, dataList.get(position).addressLat, dataList.get(position).addressLon, dataList.get(position).address);
            }
        });

        projectManagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent(ProjectManagerActivity.this, ProjectMessageActivity.class);
                // The item is sent as a Parcelable. Request code 200 lets onActivityResult refresh
                // the list when the detail screen returns 3 or 4.
                intent.putExtra("ProjectData", (Parcelable) dataList.get(position));
                startActivityForResult(intent, 200);
            }
        });
    }

    /**
     * 跳转导航
     *
     * @param context
     * @param latitude
     * @param longtitude
     * @param address
     */
    private void goGaodeMap(Context context, double latitude, double longtitude, String address) {
        // When package com.autonavi.minimap is installed, an app-scheme navi intent is built that
        // passes lat and lon separately, with the URI-encoded address as the place name. Otherwise
        // a web navigation URL is opened whose to parameter lists longitude first; for example,
        // lat 31.2 and lon 121.5 give to=121.5,31.2.
        if (isInstallApk(context, "com.autonavi.minimap")) {
            try {
                Intent intent = Intent.getIntent("androidamap://navi?sourceApplication=" + "" + "&poiname=" + Uri.encode(address) + "&lat=" + latitude + "&lon=" + longtitude + "&dev=" + 0);
                context.startActivity(intent);
            } catch (URISyntaxException e) {
                // A malformed URI is only logged, so the tap has no visible effect.
                Log.e("goError", e.getMessage());
            }
        } else {
            String url = "https://uri.amap.com/navigation?&to=" + longtitude + "," + latitude + ",终点&mode=car";
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(intent);
        }
    }

    /**
     * 判断用户手机内是否安装了指定包名的应用
     */
    public static boolean isInstallApk(Context context, String pkgname) {
        // Walks every installed package, requested with flags 0, and compares names exactly. It
        // returns true on the first match and false if nothing matches.
        List<PackageInfo> list = context.getPackageManager().getInstalledPackages(
                0);
        for (int i = 0; i < list.size(); i++) {
            PackageInfo packageInfo = list.get(i);
            if (packageInfo.packageName.equals(pkgname)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void setUpData() {
        // The first load uses load type 10086. onDataBackWithLoadType neither clears dataList nor
        // finishes a refresh or load-more for that type; it only appends the page.
        mPresenter.getDataWithLoadType(this, 30, 10086, page, shouSuo.getText().toString().trim());
    }

    @Override
    public ProjectManagerModel setModel() {
        return new ProjectManagerModel();
    }

    @Override
    public void onDataBack(int whichApi, Object... pObjects) {
        if (whichApi == 27) {
            ProjectStatusInfo projectStatusInfo = (ProjectStatusInfo) pObjects[0];
            if (projectStatusInfo.code == 0) {
                for (int index = 0; index < dataList.size(); index++) {
                    dataList.get(index).onLineNum = projectStatusInfo.data.get(dataList.get(index).id).onLineNum;
                    dataList.get(index).offLineStatusNum = projectStatusInfo.data.get(dataList.get(index).id).offLineNum;
                }
                projectManagerAdapter.notifyDataSetChanged();
            } else {
                showToast(SmartLinkApplication.getCodeString("dev", projectStatusInfo.code));
            }
        }
    }

    @Override
    public void onListLoadMore() {
        // The page is raised before the request, and the current search text is sent again so
        // paging continues the same result set.
        page++;
        mPresenter.getDataWithLoadType(this, 30, 10000, page, shouSuo.getText().toString().trim());
        KeyboardUtils.hideSoftInput(ProjectManagerActivity.this);
    }

    @Override
    public void onListRefresh() {
        page = 1;
        mPresenter.getDataWithLoadType(this, 30, 10010, page, shouSuo.getText().toString().trim());
        KeyboardUtils.hideSoftInput(ProjectManagerActivity.this);
    }

    @Override
    public void onDataBackWithLoadType(int whichApi, int loadType, Object... pObjects) {
        if (loadType == 10010) {
            // The list is cleared when the response arrives, not when the request is sent, so the
            // old items stay visible until the new page replaces them.
            dataList.clear();
            mRefreshLayout.finishRefresh();
        } else if (loadType == 10000) {
            mRefreshLayout.finishLoadMore();
        }
        if (whichApi == 30) {
            BaseInfo baseInfo = (BaseInfo) pObjects[0];
            if (baseInfo.code == 0) {
                List<ProjectInfo.ItemsBean> items = ((ProjectInfo) baseInfo.data).items;
                dataList.addAll(items);
                // The marker is reset to item 0 after every successful load, load-more included.
                if (!dataList.isEmpty()) {
                    initDinWei(0);
                }
                // Ids of the whole list built up so far are sent, not just the new page. For
                // example, after two pages of 10 items, 20 ids go to API 27.
                JSONArray jsonArray = new JSONArray();
                for (int index = 0; index < dataList.size(); index++) {
                    jsonArray.put(dataList.get(index).id);
                }
                mPresenter.getData(this, 27, jsonArray);
            } else {
                showToast(SmartLinkApplication.getCodeString("dgm", baseInfo.code));
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the map before the activity's own teardown, which unbinds the views.
        map.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行map.onResume ()，重新绘制加载地图
        map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行map.onPause ()，暂停地图的绘制
        map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行map.onSaveInstanceState (outState)，保存地图当前的状态
        map.onSaveInstanceState(outState);
    }

    @OnClick({R.id.add_project, R.id.replace_text, R.id.replace, R.id.title_finish})
    public void onViewClicked(View v) {
        // Rapid repeat taps, as judged by ToolUtil.isFastClick, are dropped before any branch
        // runs.
        if (ToolUtil.isFastClick()) {
            return;
        }
        switch (v.getId()) {
            case R.id.title_finish:
                finish();
                break;
            case R.id.add_project:
                // A new popup is built around the shared contentView on each tap. The field keeps
                // the latest one so onClick can dismiss it.
                popWindow = new CustomPopWindow.PopupWindowBuilder(this).setView(contentView).setFocusable(true).setOutsideTouchable(true).create();
                popWindow.showAsDropDown(addProject);
                break;
            case R.id.replace:
            case R.id.replace_text:
                // Going to the map hides the refreshable list, shows the map panel and marks item
                // 0. The label and icon then show the view the next tap leads to.
                if (MAP == 0) {
                    MAP = 1;
                    replaceText.setText(getString(R.string.project));
                    replace.setBackground(getDrawable(R.mipmap.lie_biao_icon));
                    refreshLayout.setVisibility(View.GONE);
                    mapliner.setVisibility(View.VISIBLE);
                    if (!dataList.isEmpty()) {
                        initDinWei(0);
                    }
                } else {
                    MAP = 0;
                    replaceText.setText(getString(R.string.map));
                    replace.setBackground(getDrawable(R.mipmap.map_icon));
                    refreshLayout.setVisibility(View.VISIBLE);
                    mapliner.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Zooms to level 3, clears every overlay and adds one fixed, upright marker with the
     * wei_zhi_icon image at the item's latitude and longitude, using the address as its snippet.
     * position must be a valid index into dataList. marker keeps the last marker added.
     */
    private void initDinWei(int position) {
        CameraUpdate mCameraUpdate = CameraUpdateFactory.zoomTo(3);
        aMap.moveCamera(mCameraUpdate);
        Log.i(TAG, "initDinWei: 显示位置");
        if (null == map) {
            aMap = map.getMap();
        }
        aMap.clear();
        MarkerOptions markOptiopns = new MarkerOptions();//标记
        markOptiopns.position(new LatLng(dataList.get(position).addressLat, dataList.get(position).addressLon));
        markOptiopns.snippet(dataList.get(position).address);
        markOptiopns.draggable(false);//设置Marker不可拖动
        markOptiopns.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.wei_zhi_icon)));
        markOptiopns.setFlat(false);//关闭marker平贴地图效果
        marker = aMap.addMarker(markOptiopns);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_project:
                Intent intent = new Intent(this, AddProjectActivity.class);
                startActivityForResult(intent, 200);
                popWindow.dissmiss();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200) {
            if (resultCode == 3) {
                mRefreshLayout.autoRefresh();
            }
            if (resultCode == 4){
                mRefreshLayout.autoRefresh();
            }
        }
    }

}
