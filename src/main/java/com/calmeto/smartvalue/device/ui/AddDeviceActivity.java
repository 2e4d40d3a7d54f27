/*
 * Hosts two add-device fragments, BleAddDeviceFragment and ScanAddDeviceFragment, in a swipeable
 * pager with tabs, and builds both for the project id passed in the launching intent. setUpView
 * reads the intent extras and wires up the pager. Leaving by the back arrow or the back key clears
 * stored device data through DevicePreferencesUtils. The help button opens a help screen that is
 * looked up by class name at run time.
 */
package com.calmeto.smartvalue.device.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.calmeto.smartvalue.R;
import com.calmeto.smartvalue.Model.AddDeviceModel;
import com.calmeto.smartvalue.monitoring.device.add.BleAddDeviceFragment;
import com.calmeto.smartvalue.monitoring.device.add.ScanAddDeviceFragment;
import com.calmeto.smartvalue.util.DevicePreferencesUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.selrivia.frame10.adapter.ViewPagerAdapter;
import com.selrivia.frame10.frame.BaseMvpActivity;

import java.util.ArrayList;
import java.util.List;

public class AddDeviceActivity extends BaseMvpActivity<AddDeviceModel> {

    @BindView(R.id.tab_add)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Public static handle to the most recently set-up instance; onDestroy clears it only if it
     * still points at the instance being destroyed.
     */
    public static AddDeviceActivity mContext;
    private String mProjectId;
    private Integer itemType;
    private boolean addDevice;
    /**
     * Extra keys shared by getCallIntent, which writes them, and setUpView, which reads them back.
     */
    private static final String KEY_PROJECT_ID = "projectId";
    private static final String KEY_ITEM_TYPE = "item_type";
    private static final String KEY_NEED_ADD_DEVICE = "add_device";

    @Override
    public int setLayout() {
        return R.layout.activity_add_device;
    }

    @Override
    public void setUpView() {
        mContext = this;
        // Tab titles go by position: index 0 labels the first fragment added below and index 1 the
        // second, so the two lists must stay in the same order.
        String[] titles = {getString(R.string.is_china_202), getString(R.string.is_china_203)};
        mProjectId = getIntent().getStringExtra(KEY_PROJECT_ID);
        // A missing item-type extra yields 0, and a missing add-device flag yields false.
        itemType = getIntent().getIntExtra(KEY_ITEM_TYPE, 0);
        addDevice = getIntent().getBooleanExtra(KEY_NEED_ADD_DEVICE, false);

        fragments.add(BleAddDeviceFragment.newInstance(mProjectId));
        fragments.add(ScanAddDeviceFragment.newInstance(mProjectId));
        viewPager2.setAdapter(new ViewPagerAdapter(this, fragments));
        // The mediator names each tab from titles[position]; the two true flags make it rebuild
        // the tabs when the adapter changes and scroll smoothly when a tab is selected.
        new TabLayoutMediator(tabLayout, viewPager2, true, true, (tab, position) -> tab.setText(titles[position])).attach();
        // Both the tab and the page are set to index 0, so the first page shows on open.
        tabLayout.getTabAt(0).select();
        viewPager2.setCurrentItem(0);
    }

    /**
     * Plain launch intent with no extras, so setUpView gets a null project id and the defaults
     * above.
     */
    public static Intent getCallIntent(Context context) {
        return new Intent(context, AddDeviceActivity.class);
    }

    /**
     * Launch intent carrying the project id, item type and add-device flag under the keys that
     * setUpView reads.
     */
    public static Intent getCallIntent(Context context, String projectId, String itemType, boolean needAddDevice) {
        Intent intent = new Intent(context, AddDeviceActivity.class);
        intent.putExtra(KEY_PROJECT_ID, projectId);
        intent.putExtra(KEY_ITEM_TYPE, itemType);
        intent.putExtra(KEY_NEED_ADD_DEVICE, needAddDevice);
        return intent;
    }

    @Override
    public void setUpData() {
    }

    @Override
    public AddDeviceModel setModel() {
        return new AddDeviceModel();
    }

    @OnClick({R.id.help, R.id.iv_arrows_left})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.iv_arrows_left) {
            // Leaving by the arrow clears stored device data, as onBackPressed does for the back
            // key.
            DevicePreferencesUtils.clearBeanData();
            finish();
        } else if (id == R.id.help) {
            // The help activity is resolved by name at run time; if the class cannot be loaded,
            // the stack trace is printed and no screen opens.
            Class clazz = null;
            try {
                clazz = Class.forName("com.calmeto.ble.activity.BleHelpPageActivity");
                Intent intent = new Intent(this, clazz);
                startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDataBack(int type, Object... objects) {

    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, then stored device data is cleared.
        super.onBackPressed();
        DevicePreferencesUtils.clearBeanData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static handle is cleared only when it still refers to this instance, so destroying
        // an older instance does not wipe out a newer one's reference.
        if (mContext == this) {
            mContext = null;
        }
    }
}
