/*
 * Hosts the app's main screen: a bottom tab bar with four tabs, each showing its own fragment in
 * the frame container. onCreate fills three parallel lists (titles, selected icons, unselected
 * icons) in one order, wraps each index in a tab entity, and hands the entities and fragments to
 * the tab bar together with the frame id. The public MyMonitor field is shared state: tapping the
 * second tab resets it to 1, and replaceFragement lets other code set it and jump to that tab.
 */
package com.calmeto.smartvalue;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calmeto.newvalue.alarm.AlarmFragment;
import com.calmeto.smartvalue.Fragment.HomeFragment;
import com.calmeto.smartvalue.fragment.MineFragment;
import com.calmeto.smartvalue.monitoring.MonitoringFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.selrivia.frame10.frame.AppManager;
import com.selrivia.frame10.frame.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.frame)
    FrameLayout frame;
    @BindView(R.id.bottom_tab)
    public CommonTabLayout bottomTab;
    /**
     * Titles, selected icons and unselected icons are index-aligned: entry i of each list
     * describes tab i, so all three must keep the same length and the same order as fragments.
     */
    private List<String> contentList = new ArrayList<>();
    private List<Integer> slectImage = new ArrayList<>();
    private List<Integer> unSelectImage = new ArrayList<>();
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    public int MyMonitor = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        Collections.addAll(contentList, getString(R.string.shou_ye), getString(R.string.jian_kong), getString(R.string.bao_jing), getString(R.string.mine));
        Collections.addAll(unSelectImage, R.mipmap.icon_home_home_n, R.mipmap.icon_home_monitoring_n, R.mipmap.icon_home_alarm_n, R.mipmap.icon_home_mine_n);
        Collections.addAll(slectImage, R.mipmap.icon_home_home_l, R.mipmap.icon_home_monitoring_l, R.mipmap.icon_home_alarm_l, R.mipmap.icon_home_mine_l);
        for (int i = 0; i < contentList.size(); i++) {
            // Copied into a final local because the anonymous class can only capture effectively
            // final variables; the getters read the lists at that index each time the tab bar
            // asks.
            int finalI = i;
            tabEntities.add(new CustomTabEntity() {
                @Override
                public String getTabTitle() {
                    return contentList.get(finalI);
                }

                @Override
                public int getTabSelectedIcon() {
                    return slectImage.get(finalI);
                }

                @Override
                public int getTabUnselectedIcon() {
                    return unSelectImage.get(finalI);
                }
            });
        }
        Collections.addAll(fragments, new HomeFragment(), new MonitoringFragment(), new AlarmFragment(), new MineFragment());
        // Passing R.id.frame and the fragment list lets the tab bar show fragment i in the frame
        // when tab i is chosen, so the fragment order must match the tab order.
        bottomTab.setTabData(tabEntities, this, R.id.frame, fragments);
        bottomTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Index 1 is the monitoring tab, so a direct tap on it puts MyMonitor back to 1.
                if (position == 1) {
                    MyMonitor = 1;
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Switches to the monitoring tab.
     *
     * @param monitor value stored in MyMonitor
     */
    public void replaceFragement(int monitor) {
        // Stored before the switch so the value is already in place when the monitoring tab
        // becomes current.
        MyMonitor = monitor;
        bottomTab.setCurrentTab(1);
    }

    /**
     * 按返回键销毁
     */
    @Override
    public void onBackPressed() {
        // Asks AppManager to remove every activity it tracks, then finishes this one.
        AppManager.getInstance().removeAllActivity();
        finish();
        super.onBackPressed();
    }
}
