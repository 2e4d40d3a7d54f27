/*
 * Builds a tabbed overview screen whose pages are added as server replies come in. setUpView reads
 * the isDelete argument, wires the ViewPager2 to the TabLayout and adds the first page; setUpData
 * then asks the presenter for request codes 188 (skipped when isDelete is true) and 107. Replies
 * come back through onDataBack, keyed by the same codes. A 107 reply appends up to two more pages
 * depending on item types in the returned list; a 188 reply may show a notice popup and also
 * triggers request 187, which may show an advertising popup. The adapter is created in initTab, so
 * setUpView has to run before a 107 reply is handled.
 */
package com.calmeto.smartvalue.homepage.overview;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.calmeto.login.util.AndroidAdvertisingPublishDialog;
import com.calmeto.login.util.AndroidAfficheDialog;
import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.adapter.FragmentStateViewPager2Adapter;
import com.calmeto.smartvalue.homepage.HomePageModel;
import com.calmeto.smartvalue.homepage.overview.solarpower.SolarPowerFragment;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lxj.xpopup.XPopup;
import com.selrivia.datalibrary.AndroidAdvertisingPublishInfo;
import com.selrivia.datalibrary.AndroidSysNoticeInfo;
import com.selrivia.datalibrary.ItemStatisticsData;
import com.selrivia.datalibrary.V2BaseInfo;
import com.selrivia.frame10.frame.BaseMvpFragment;

import java.util.ArrayList;

public class OverviewFragment extends BaseMvpFragment<HomePageModel> {

    @BindView(R.id.tab_overview)
    TabLayout tabOverview;
    @BindView(R.id.vp_overview)
    ViewPager2 vpOverview;

    /**
     * Tab titles filled in initTab; index 0 labels the first page, and indexes 1 and 2 are used
     * only when a 107 reply adds pages.
     */
    private String[] mTitles = new String[3];
    private FragmentStateViewPager2Adapter adapter;
    /**
     * These flags make sure each optional page is added at most once, even if the 107 list holds
     * several items of the same type or a reply is handled again.
     */
    private boolean isAddEnergy = false;
    private boolean isAddPv = false;
    /**
     * Copied from the arguments in setUpView; when true, setUpData skips request 188, and with it
     * the 187 request that only a 188 reply triggers.
     */
    private boolean isDelete = false;
    /**
     * Stores the flag in the argument Bundle under "isDelete", where setUpView reads it back;
     * arguments are kept when Android recreates the fragment.
     */
    public static OverviewFragment newInstance(boolean isDelete) {
        OverviewFragment fragment = new OverviewFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isDelete",isDelete);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public void setUpView() {

        // The fragment has to be created through newInstance, otherwise getArguments() returns
        // null here.
        isDelete = getArguments().getBoolean("isDelete");
        initTab();

        // Only the first page exists up front, so the pager starts with a single tab until
        // onDataBack adds more.
        adapter.addFragment(new TheTotalOverviewFragment(), mTitles[0]);
        vpOverview.setCurrentItem(0, false);

    }

    private void initTab() {

        mTitles[0] = getString(R.string.overview_two);
        mTitles[1] = getString(R.string.pv);
        mTitles[2] = getString(R.string.energy_storage);

        adapter = new FragmentStateViewPager2Adapter(this);
        vpOverview.setAdapter(adapter);

        tabOverview.setTabMode(TabLayout.MODE_SCROLLABLE);
        tabOverview.setTabRippleColor(null);
        // Keeps up to two pages on each side alive, so with at most three pages all of them stay
        // in memory once created.
        vpOverview.setOffscreenPageLimit(2);

        // The mediator makes one tab per adapter page and gives each an inflated custom view; the
        // selection listener below casts getCustomView back to TextView, so tab_view_text must
        // stay a TextView at its root.
        new TabLayoutMediator(tabOverview, vpOverview, (tab, position) -> {
            TextView mView = (TextView) LayoutInflater.from(requireActivity()).inflate(R.layout.tab_view_text, null);
            mView.setText(adapter.getPageTitle(position));
            tab.setCustomView(mView);
        }).attach();

        tabOverview.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Only background and color differ between states; the text size is 16sp both when
                // selected and when unselected.
                TextView view = (TextView) tab.getCustomView();
                view.setBackground(ContextCompat.getDrawable(requireContext(), R.drawable.bg_tab_indicator));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_008860));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TextView view = (TextView) tab.getCustomView();
                view.setBackground(null);
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                view.setTextColor(ContextCompat.getColor(requireContext(), R.color.calmeto_green_primary_neutral_variant50));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Swiping is turned off, so pages change only by tapping a tab.
        vpOverview.setUserInputEnabled(false);
    }

    @Override
    public void setUpData() {
        // Request 188 depends on isDelete, while request 107 is always sent.
        if (!isDelete){
            mPresenter.getData(requireContext(), 188);
        }
        mPresenter.getData(requireContext(), 107);
    }

    @Override
    public HomePageModel setModel() {
        return new HomePageModel();
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_overview;
    }

    @Override
    public void onDataBack(int what, Object... os) {

        // For example, a list with types [4, 1, 1] adds the storage page, then the solar page, and
        // ignores the third item because isAddPv is already set. Tabs therefore follow the order
        // in which each type first appears. Any other type value is skipped.
        if (what == 107) {
            V2BaseInfo base = (V2BaseInfo) os[0];
            if (base.code == 0) {
                ArrayList<ItemStatisticsData> itemStatisticsDataList = (ArrayList<ItemStatisticsData>) base.data;
                if (itemStatisticsDataList != null && itemStatisticsDataList.size() > 0) {
                    for (ItemStatisticsData data : itemStatisticsDataList) {
                        switch (data.getItemType()) {
                            case 1:
                                if (!isAddPv) {
                                    adapter.addFragment(new SolarPowerFragment(), mTitles[1]);
                                }
                                isAddPv = true;
                                break;
                            case 4:
                                if (!isAddEnergy) {
                                    adapter.addFragment(new EnergyStorageFragment(), mTitles[2]);
                                }
                                isAddEnergy = true;
                                break;
                        }
                    }
                    // Called once after the loop, so the tab mediator sees all pages added from
                    // this reply together.
                    adapter.notifyDataSetChanged();
                }
            } else if (base.errorMessage != null) {
                showToast(base.errorMessage);
            }
        }else if (what == 187){
            V2BaseInfo base = (V2BaseInfo) os[0];
            if (base.code == 0){
                if (base.data != null){
                    AndroidAdvertisingPublishInfo info = (AndroidAdvertisingPublishInfo) base.data;
                    // The popup appears only when the status is 3 and the model is 2; any other
                    // combination shows nothing.
                    if (info.getStatus() == 3 && info.getModel() == 2){
                        new XPopup.Builder(requireContext())
                                .asCustom(new AndroidAdvertisingPublishDialog(requireContext(), info))
                                .show();
                    }
                }
            }
        }else if (what == 188){

            // Request 187 is sent as soon as the 188 reply arrives, before its code is checked, so
            // the advertising request goes out whether or not the notice request succeeded.
            mPresenter.getData(requireContext(), 187);
            
            V2BaseInfo base = (V2BaseInfo) os[0];
            if (base.code == 0){

                if (base.data != null){
                    AndroidSysNoticeInfo info = (AndroidSysNoticeInfo) base.data;
                    // Only style 1 notices open the popup.
                    if (info.getStyle() == 1){
                        new XPopup.Builder(requireContext())
                                .asCustom(new AndroidAfficheDialog(requireContext(), info))
                                .show();
                    }
                }

            }

        }
    }
}
