/*
 * Pages a project's devices or its collectors from the presenter into one RecyclerView. onAttach
 * takes the project from the host activity, so every request carries data.id. Each request goes
 * through mPresenter.getDataWithLoadType with a request type (13 for devices, 28 for collectors),
 * a load type, a page and the trimmed search text, and every reply arrives in
 * onDataBackWithLoadType. A load type of 10010 clears the list its request type names and finishes
 * the refresh, 10000 finishes the load-more and appends, and 10086 only appends. The replace
 * button opens a popup whose two entries reset the mode, search text, adapter and page before
 * reloading.
 */
package com.example.smartlink.Fragment;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.smartlink.Activity.ChildDeviceActivtiy;
import com.example.smartlink.Activity.ProjectMessageActivity;
import com.example.smartlink.Activity.QuaryCollectorActivity;
import com.example.smartlink.Adapter.ChildProjectDeviceAdapter;
import com.example.smartlink.Adapter.QuaryCollectorAdapter;
import com.example.smartlink.Model.ProjectDeviceModel;
import com.example.smartlink.R;
import com.example.smartlink.util.MyUtil;
import com.example.zhouwei.library.CustomPopWindow;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.DeviceInfo;
import com.selrivia.datalibrary.ProjectInfo;
import com.selrivia.datalibrary.QuaryCollectorInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a project's devices or its data collectors in one list, switched from a drop-down.
 * REPLACEDEVICE holds the current mode (DEVICE or COLLECTOR) and decides which request, page
 * counter and list every refresh and load-more uses.
 */
public class ChildProjectDeviceFragment extends BaseMvpFragment<ProjectDeviceModel> implements View.OnClickListener {


    /**
     * The project being listed. Its id goes into every request, so onAttach must set it before
     * setUpView or setUpData run.
     */
    private ProjectInfo.ItemsBean data;
    /**
     * Device rows. The device adapter wraps this same list, so whatever is cleared or appended
     * here is what the adapter shows after notifyDataSetChanged.
     */
    private List<DeviceInfo.ItemsBean> ddata = new ArrayList<>();
    private ChildProjectDeviceAdapter childDeviceAdapter;
    /**
     * Device page counter. Refresh, search and switching to devices reset it to 1, and each device
     * load-more raises it.
     */
    private int page = 1;
    private QuaryCollectorAdapter quaryCollectorAdapter;
    /**
     * Rebuilt on each press of the replace button. onClick dismisses it, and that can only happen
     * after it has been shown, because its entries live in contentView inside the popup.
     */
    private CustomPopWindow popWindow;
    /**
     * Popup layout, inflated once in setUpView and reused by every popup, so its two entry
     * listeners are set only once.
     */
    private View contentView;
    /**
     * Current mode, DEVICE or COLLECTOR. It picks the request type and page counter for search,
     * refresh and load-more, and decides whether a result from the collector screen triggers a
     * refresh.
     */
    private int REPLACEDEVICE;
    private final int COLLECTOR = 111;
    private final int DEVICE = 222;
    private List<QuaryCollectorInfo.ItemsBean> CollectorData= new ArrayList<>();
    /**
     * Collector page counter, kept apart from page so that each mode pages on its own.
     */
    private int collectorPage=1;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.shou_suo)
    EditText shouSuo;
    @BindView(R.id.replace_text)
    TextView replaceText;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
         // Casts the host, so the fragment can only attach to ProjectMessageActivity; any other
         // host throws ClassCastException here.
         data = ((ProjectMessageActivity)context).getData();
    }

    @Override
    public void setUpView() {
        initRecycler();
        // The mode is set before the check below, so the view always starts on the device adapter.
        REPLACEDEVICE = DEVICE;
        contentView = LayoutInflater.from(getActivity()).inflate(R.layout.device_replace_layout,null);
        contentView.findViewById(R.id.ni_bian_qi).setOnClickListener(this);
        contentView.findViewById(R.id.shu_cai_qi).setOnClickListener(this);
        // Both adapters wrap the shared lists, so an adapter position indexes straight into ddata
        // or CollectorData.
        childDeviceAdapter = new ChildProjectDeviceAdapter(ddata);
        quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
        if (REPLACEDEVICE==DEVICE){
            recyclerView.setAdapter(childDeviceAdapter);
        }else if (REPLACEDEVICE == COLLECTOR){
            recyclerView.setAdapter(quaryCollectorAdapter);
        }


        // Must run after both adapters are built, since it sets a listener on each one.
        adapterOnCilck();
        shouSuo.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId==EditorInfo.IME_ACTION_SEARCH||actionId==EditorInfo.IME_NULL){
                    String s = shouSuo.getText().toString().trim();
                    // An empty keyword is refused with a toast and the event is consumed. Refresh
                    // and load-more skip this check and send the text as it is.
                    if (TextUtils.isEmpty(s)){
                        showToast("请输入搜索关键字");
                        return true;
                    }
                    // A search restarts the current mode at page 1 with 10010, so the reply
                    // replaces that list. For example, "abc" in device mode sends request 13, page
                    // 1, "abc", data.id.
                    if (REPLACEDEVICE == DEVICE){
                        page=1;
                        mPresenter.getDataWithLoadType(13,10010,page,s,data.id);
                    }else if (REPLACEDEVICE==COLLECTOR){
                        collectorPage=1;
                        mPresenter.getDataWithLoadType(28,10010,collectorPage,s,data.id);
                    }
                    // Hides the soft keyboard. peekDecorView returns null when the window has no
                    // decor view yet, and then the call is skipped.
                    View view = getActivity().getWindow().peekDecorView();
                    if (view!=null){
                        InputMethodManager i = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                        i.hideSoftInputFromWindow(view.getWindowToken(),0);
                    }
                    // Search and IME_NULL consume the key. Any other action returns false and gets
                    // the default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Listeners belong to adapter objects, so onClick calls this again after each switch builds a
     * new adapter.
     */
    private void adapterOnCilck() {
        childDeviceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent i = new Intent(getActivity(), ChildDeviceActivtiy.class);
                // The position indexes ddata directly; this matches because the adapter was built
                // on that list.
                DeviceInfo.ItemsBean itemsBean = ddata.get(position);
                i.putExtra("DeviceData", itemsBean);
               startActivity(i);
            }
        });

        quaryCollectorAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent i =new Intent(getActivity(),QuaryCollectorActivity.class);
            QuaryCollectorInfo.ItemsBean itemsBean = CollectorData.get(position);
            i.putExtra("CollectorData",itemsBean);
            // Request code 200 pairs with onActivityResult, where result 777 refreshes the
            // collector list.
            startActivityForResult(i,200);
        });
    }

    @Override
    public void setUpData() {
        // The first load is always devices, page 1, with 10086, so the reply appends without
        // clearing and no refresh is finished.
        mPresenter.getDataWithLoadType(13,10086,page,shouSuo.getText().toString().trim(),data.id);
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_project_device;
    }

    @Override
    public ProjectDeviceModel setModel() {
        return new ProjectDeviceModel();
    }

    /**
     * Empty body; every request this fragment sends goes through getDataWithLoadType.
     */
    @Override
    public void onDataBack(int requestType, Object... args) {

    }


    @Override
    public void onListRefresh() {
        // Refresh resets only the current mode's counter. The other mode's list and page stay as
        // they are.
        if (REPLACEDEVICE==DEVICE){
            page=1;
            mPresenter.getDataWithLoadType(13,10010,page,shouSuo.getText().toString().trim(),data.id);
        }else {
            collectorPage=1;
            mPresenter.getDataWithLoadType(28,10010,collectorPage,shouSuo.getText().toString().trim(),data.id);

        }
        View view = getActivity().getWindow().peekDecorView();
        if (view!=null){
            InputMethodManager i = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            i.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    @Override
    public void onListLoadMore() {
        // The counter is raised before the request. After a page 1 load, the first load-more asks
        // for page 2 with 10000, and the reply is appended.
        if (REPLACEDEVICE==DEVICE){
            page++;
            mPresenter.getDataWithLoadType(13,10000,page,shouSuo.getText().toString().trim(),data.id);
        }else {
            collectorPage++;
            mPresenter.getDataWithLoadType(28,10000,collectorPage,shouSuo.getText().toString().trim(),data.id);

        }
        View view = getActivity().getWindow().peekDecorView();
        if (view!=null){
            InputMethodManager i = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            i.hideSoftInputFromWindow(view.getWindowToken(),0);
        }
    }

    @Override
    public void onDataBackWithLoadType(int requestType, int loadType, Object... args) {
        // Which list is cleared depends on the request type of the reply, not on the mode when
        // it arrives.
        if (loadType==10010){
            if (requestType==13){
                ddata.clear();
                mRefreshLayout.finishRefresh();
            }else if (requestType==28) {
                CollectorData.clear();
                mRefreshLayout.finishRefresh();
            }

        }else if (loadType==10000){
            // Load-more replies leave both lists as they are, so the switch below appends the next
            // page.
            mRefreshLayout.finishLoadMore();
        }

        // args[0] is cast to the reply type that matches the request type. A code of 0 appends the
        // items and notifies that mode's adapter.
        switch (requestType){
            case 13:
                BaseInfo<DeviceInfo>baseInfo1 = (BaseInfo<DeviceInfo>)args[0];
                if (baseInfo1.code==0){
                    DeviceInfo deviceInfo = baseInfo1.data;
                    ddata.addAll(deviceInfo.items);
                    childDeviceAdapter.notifyDataSetChanged();
                }else {
                    showToast(baseInfo1.message);

                }

                break;
            case 28:
                BaseInfo<QuaryCollectorInfo>baseInfo2 = (BaseInfo<QuaryCollectorInfo>)args[0];
                // As in the device branch, a non-zero code here shows the message and leaves the
                // list as it is.
                if (baseInfo2.code==0){
                    QuaryCollectorInfo collectorInfo = baseInfo2.data;
                    CollectorData.addAll(collectorInfo.items);
                    quaryCollectorAdapter.notifyDataSetChanged();
                }else {
                    showToast(baseInfo2.message);
                }
                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on result 777 from request 200, the collector screen, and only in collector
        // mode; in device mode the result is ignored.
        if (requestCode==200&&resultCode==777){
            switch (REPLACEDEVICE){
                case COLLECTOR:
                    mRefreshLayout.autoRefresh();
                    break;
                case DEVICE:
                    break;
                default:


            }
        }
    }

    @OnClick({R.id.replace})
    public void onViewClicked(View view) {
        // Returns early on a click that MyUtil.isFastClick reports as coming too soon after the
        // previous one.
        if (MyUtil.isFastClick())return;
        switch (view.getId()) {
            case R.id.replace:
                // Each press builds a new popup around the shared contentView. It is focusable and
                // closes on an outside touch.
                popWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                        .setView(contentView)
                        .setFocusable(true)
                        .setOutsideTouchable(true)
                        .create();

                // Anchored under replaceText, which onClick relabels with the chosen mode.
                popWindow.showAsDropDown(replaceText);

                break;
        }
    }

    @Override
    public void onClick(View view) {
        // Each popup entry sets the mode, clears that mode's list, empties the search box,
        // relabels the hint and the button, wraps a new adapter around the list and requests page
        // 1.
        switch (view.getId()){
            case R.id.ni_bian_qi:
                REPLACEDEVICE = DEVICE;

                Log.i(TAG, "onClick: "+REPLACEDEVICE);
                ddata.clear();
                // Emptied before the request below reads it, so a switch always loads without a
                // keyword.
                shouSuo.setText("");
                shouSuo.setHint("搜索设备名字");
                replaceText.setText("设备");
                childDeviceAdapter= new ChildProjectDeviceAdapter(ddata);
                recyclerView.setAdapter(childDeviceAdapter);
                page=1;
                // Sent with 10010, so the reply clears ddata again and finishes the refresh.
                mPresenter.getDataWithLoadType(13,10010,page,shouSuo.getText().toString().trim(),data.id);
                // popWindow was set when the popup was shown, and that is the only way these
                // entries can be clicked.
                popWindow.dissmiss();
                break;
            case R.id.shu_cai_qi:
                REPLACEDEVICE = COLLECTOR;

                Log.i(TAG, "onClick: "+REPLACEDEVICE);
                CollectorData.clear();
                shouSuo.setText("");
                shouSuo.setHint("搜索数采器名字");
                replaceText.setText("数采器");
                quaryCollectorAdapter = new QuaryCollectorAdapter(CollectorData);
                recyclerView.setAdapter(quaryCollectorAdapter);
                // Collectors load with 10086, so no refresh is finished. The list was cleared just
                // above, so the reply fills it fresh, from the first page.
                collectorPage=1;
                mPresenter.getDataWithLoadType(28,10086,collectorPage,shouSuo.getText().toString().trim(),data.id);
                popWindow.dissmiss();
                break;
        }
        // Reattaches item listeners to the newly built adapter. It runs for every click this
        // method receives.
        adapterOnCilck();
    }
}
