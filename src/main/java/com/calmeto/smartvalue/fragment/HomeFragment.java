/*
 * Shows the home tab: a title, a banner, six tappable text blocks that each open a web page, and a
 * four-column grid of feature shortcuts. Loading takes two requests in a fixed order. setUpData
 * asks the presenter for request 3, and its reply in onDataBack gives the user id that request 49
 * needs. The reply to request 49 rebuilds myFunctionList from the server's function codes and
 * refreshes the grid. Taps on grid items are matched by display name and either switch the host
 * activity's bottom tab, start another screen, or open the "more" screen, whose return triggers
 * request 49 again with the saved userId.
 */
package com.calmeto.smartvalue.Fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.calmeto.smartvalue.Able.AbleActivity;
import com.calmeto.smartvalue.Activity.DtuConfigActivity;
import com.calmeto.smartvalue.activity.MoreActivity;
import com.calmeto.smartvalue.Adapter.HomemanagerAdapter;
import com.calmeto.smartvalue.model.HomeModel;
import com.calmeto.smartvalue.NewMainActivity;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.util.MyUtil;
import com.calmeto.wificonfig.Link.bean.MessageEvent;
import com.selrivia.datalibrary.BaseInfo;
import com.selrivia.datalibrary.HomeListInfo;
import com.selrivia.datalibrary.MineInfo;
import com.selrivia.datalibrary.MyFunctionInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;
import com.selrivia.frame10.frame.SmartLinkApplication;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeFragment extends BaseMvpFragment<HomeModel> {
    private NewMainActivity mContext;
    /**
     * Stores the host as NewMainActivity so the grid can switch its bottom tab; attaching to any
     * other kind of Context throws ClassCastException here.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.mContext = (NewMainActivity) context;
    }
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.title1)
    TextView title1;
    @BindView(R.id.content1)
    TextView content1;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.title2)
    TextView title2;
    @BindView(R.id.content2)
    TextView content2;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.title3)
    TextView title3;
    @BindView(R.id.content3)
    TextView content3;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.title4)
    TextView title4;
    @BindView(R.id.content4)
    TextView content4;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.title5)
    TextView title5;
    @BindView(R.id.content5)
    TextView content5;
    @BindView(R.id.image5)
    ImageView image5;
    @BindView(R.id.title6)
    TextView title6;
    @BindView(R.id.content6)
    TextView content6;
    @BindView(R.id.image6)
    ImageView image6;
    @BindView(R.id.manager_liner)
    RecyclerView managerRecy;
    @BindView(R.id.ey_bond)
    LinearLayout calmeTo;
    /**
     * Holds the three banner strings read from resources in setUpView.
     */
    private List<String> imageList = new ArrayList<>();
    private HomemanagerAdapter homemanagerAdapter;
    /**
     * Backs the shortcut grid. It is rebuilt from scratch on every successful request-49 reply,
     * and the "more" entry with functionName "12" is added last.
     */
    public ArrayList<MyFunctionInfo> myFunctionList = new ArrayList<>();
    /**
     * Starts at 0 and is set only when the request-3 reply succeeds; both the "more" intent and
     * the reload after returning from it use this value.
     */
    private int userId;
    @Override
    public int setLayout() {
        return  R.layout.fragment_home;
    }
    /**
     * Each content block opens its own fixed web address through MyUtil.showWebUrlActivity, with
     * the fragment's activity as the context.
     */
    @OnClick({R.id.content1,R.id.content2,R.id.content3,R.id.content4,R.id.content5,R.id.content6,R.id.ey_bond})
    public void onViewClicked(View view){
        switch (view.getId()){
            case R.id.content1:
                MyUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page207");
                break;
            case R.id.content2:
                MyUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page211");
                break;
            case R.id.content3:
                MyUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page217");
                break;
            case R.id.content4:
                MyUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page212");
                break;
            case R.id.content5:
                MyUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page213");
                break;
            case R.id.content6:
                MyUtil.showWebUrlActivity(getActivity(),"http://www.vendor.example/page218");
                break;
        }
    }
    /**
     * Binds the grid to myFunctionList before any data arrives, so later notifyDataSetChanged
     * calls redraw from whatever the list holds at that moment.
     */
    @Override
    public void setUpView() {
        titleText.setText(getString(R.string.home));
        imageList.add(getString(R.string.bannerlist_1));
        imageList.add(getString(R.string.banner_list2));
        imageList.add(getString(R.string.banner_list3));
        managerRecy.setLayoutManager(new GridLayoutManager(getActivity(),4));
        homemanagerAdapter = new HomemanagerAdapter(myFunctionList);
        managerRecy.setAdapter(homemanagerAdapter);

        // Reload the function list when returning from the "more" screen
        ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Runs whatever result the "more" screen returns, and reloads using the userId saved
            // from the request-3 reply.
            mPresenter.getData(getActivity(), 49, userId);
        });

        // The AndroidX result API requires the launcher to be registered before the fragment is
        // started, so it is created here, and the click listener captures it for later use.
        homemanagerAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Items are told apart by comparing the localized display name against string
                // resources, not by functionCode, so two features that share a name would take the
                // same branch.
                if (myFunctionList.get(i).name.equals(getString(R.string.geng_duo))) {
                    Intent intent = new Intent(getActivity(), MoreActivity.class);
                    // Drops the trailing "more" entry from the list and removes row i from the
                    // adapter, so the list sent to MoreActivity holds only the real features.
                    myFunctionList.remove(myFunctionList.size() - 1);
                    homemanagerAdapter.removeAt(i);
                    // userId is sent as a String (for example 57 becomes "57"), and the trimmed
                    // function list goes as a parcelable list extra.
                    intent.putExtra("userId", userId + "");
                    intent.putParcelableArrayListExtra("FunctionData", myFunctionList);
                    launcher.launch(intent);
                } else if (myFunctionList.get(i).name.equals(getString(R.string.device_manager))) {
                    // Both device manager and project manager switch to bottom tab 1. The boolean
                    // in the posted event tells listeners which of the two was chosen: true for
                    // device, false for project.
                    mContext.setSelectedItemId(1);
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", true));
                } else if (myFunctionList.get(i).name.equals(getString(R.string.project_manager))) {
                    mContext.setSelectedItemId(1);
                    EventBus.getDefault().post(new MessageEvent("is_device_or_project", false));
                } else if (myFunctionList.get(i).name.equals(getString(R.string.gao_jin_manager))) {
                    // The alarm manager entry switches to bottom tab 2 without posting an event.
                    mContext.setSelectedItemId(2);
                } else if (myFunctionList.get(i).name.equals(getString(R.string.ben_di_jian_kong))) {
                    Intent intent = new Intent(getActivity(), AbleActivity.class);
                    startActivity(intent);
                } else if (myFunctionList.get(i).name.equals(getString(R.string.dtu))) {//DTU功能
                    Intent intent = new Intent(getActivity(), DtuConfigActivity.class);
                    startActivity(intent);
                } else if (myFunctionList.get(i).name.equals(getString(R.string.shu_ju_tong_ji))) {
                    // The data statistics entry and every unmatched name show the same "coming
                    // soon" toast.
                    showToast(getString(R.string.jin_qing_qi_dai));
                }else {
                    showToast(getString(R.string.jin_qing_qi_dai));
                }
            }
        });
    }

    /**
     * Only issues request 3; the grid is filled later, when onDataBack handles the reply chain 3 →
     * 49.
     */
    @Override
    public void setUpData() {
        mPresenter.getData(getActivity(), 3);

        // Runs right after the request is issued, so at this point it redraws whatever the list
        // already holds, not the server's answer.
        homemanagerAdapter.notifyDataSetChanged();
    }


    @Override
    public HomeModel setModel() {
        return new HomeModel();
    }

    /**
     * Dispatches on the request code passed to getData; obj[0] is cast to the reply type that
     * matches that code.
     */
    @Override
    public void onDataBack(int whichApi, Object... obj) {
        // Request 49 returns the user's chosen features as a HomeListInfo whose data entries carry
        // a functionName code.
        if (whichApi == 49) {
            HomeListInfo info = (HomeListInfo) obj[0];
            // Only code 0 rebuilds the list; any other code leaves the current list unchanged and
            // shows an error toast instead.
            if (info.code == 0) {
                myFunctionList.clear();
                // With no features from the server, the grid still shows one tile: the "more"
                // entry that leads to the feature picker.
                if (info.data.isEmpty()) {
                    MyFunctionInfo myFunctionInfo = new MyFunctionInfo();
                    myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.gen_duo);
                    myFunctionInfo.name = getString(R.string.geng_duo);
                    // The "more" tile is always tagged with functionName "12", one past the
                    // highest feature code handled below.
                    myFunctionInfo.functionName = "12";
                    myFunctionList.add(myFunctionInfo);
                } else {
                    // Maps each code from "0" to "11" to a display name and icon, keeping the
                    // server's order; any other code is skipped. For example, data ["3","5","99"]
                    // produces device manager, alarm manager, then "more".
                    for (int i = 0; i < info.data.size(); i++) {
                        MyFunctionInfo myFunctionInfo = new MyFunctionInfo();
                        String functionName = info.data.get(i).functionName;
                        if (functionName.equals("0")) {
                            myFunctionInfo.functionName = "0";
                            myFunctionInfo.name = getString(R.string.wu_lian_she_qu);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.wu_lian);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("1")) {
                            myFunctionInfo.functionName = "1";
                            myFunctionInfo.name = getString(R.string.ben_di_jian_kong);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.ben_di);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("2")) {
                            myFunctionInfo.functionName = "2";
                            myFunctionInfo.name = getString(R.string.project_manager);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.xiang_mu);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("3")) {
                            myFunctionInfo.functionName = "3";
                            myFunctionInfo.name = getString(R.string.device_manager);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.she_bei);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("4")) {
                            myFunctionInfo.functionName = "4";
                            myFunctionInfo.name = getString(R.string.chong_zhi);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.chong_zhi);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("5")) {
                            myFunctionInfo.functionName = "5";
                            myFunctionInfo.name = getString(R.string.gao_jin_manager);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.gao_jin);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("6")) {
                            myFunctionInfo.functionName = "6";
                            myFunctionInfo.name = getString(R.string.dtu);
                            myFunctionInfo.finctionIcon =BitmapFactory.decodeResource(getResources(), R.drawable.dtu);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("7")) {
                            myFunctionInfo.functionName = "7";
                            myFunctionInfo.name = getString(R.string.gong_dan_manager);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.gong_dan);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("8")) {
                            myFunctionInfo.functionName = "8";
                            myFunctionInfo.name = getString(R.string.gu_jian_manager);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.gu_jian);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("9")) {
                            myFunctionInfo.functionName = "9";
                            myFunctionInfo.name = getString(R.string.bai_bao_xiang);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.bai_bao_xiang);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("10")) {
                            myFunctionInfo.functionName = "10";
                            myFunctionInfo.name = getString(R.string.shu_ju_tong_ji);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.shu_ju_tong_ji);
                            myFunctionList.add(myFunctionInfo);

                        } else if (functionName.equals("11")) {
                            myFunctionInfo.functionName = "11";
                            myFunctionInfo.name = getString(R.string.chan_pin);
                            myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.chan_pin);
                            myFunctionList.add(myFunctionInfo);

                        }
                    }
                    // The "more" entry always goes last
                    MyFunctionInfo myFunctionInfo = new MyFunctionInfo();
                    myFunctionInfo.finctionIcon = BitmapFactory.decodeResource(getResources(), R.drawable.gen_duo);
                    myFunctionInfo.name = getString(R.string.geng_duo);
                    myFunctionInfo.functionName = "12";
                    myFunctionList.add(myFunctionInfo);
                }
                // A single full refresh is done after the list is rebuilt, rather than one update
                // per item.
                homemanagerAdapter.notifyDataSetChanged();
            }else {
                // Turns the error code into a message through the "hmi" lookup group of
                // SmartLinkApplication.getCodeString.
                showToast(SmartLinkApplication.getCodeString("hmi",info.code));
            }
        }else if (whichApi == 3) {
            // Request 3 returns the user's profile; its data field is cast to MineInfo to read the
            // id.
            BaseInfo info = (BaseInfo) obj[0];
            if (info.code == 0) {
                // Chains straight into request 49 using the id from this reply, then stores that
                // id in userId so later reloads can reuse it.
                mPresenter.getData(getActivity(), 49, ((MineInfo) info.data).id);
                userId = ((MineInfo) info.data).id;
            } else {
                // Failures here use the "ppr" lookup group, and request 49 is never issued.
                showToast(SmartLinkApplication.getCodeString("ppr",info.code));
            }
        }
    }
}
