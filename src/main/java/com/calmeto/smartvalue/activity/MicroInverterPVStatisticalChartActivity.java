/*
 * Shows a statistical chart screen for one micro-inverter by hosting a
 * MicroInverterPVRealtimePowerFragment under a themed title bar. setUpData reads the device
 * identifiers from the launching intent, builds the fragment from them and attaches it.
 * Pull-to-refresh then asks that fragment to reload through upData. The skin manager stays
 * registered between onStart and onStop, so skin changes repaint the views configured in
 * setPageSkin, and the back arrow closes the screen.
 */
package com.calmeto.smartvalue.activity;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.ActivityInfo;
import com.openrum.sdk.agent.engine.external.MethodInfo;
import com.qmuiteam.qmui.skin.QMUISkinHelper;
import com.qmuiteam.qmui.skin.QMUISkinManager;
import com.qmuiteam.qmui.skin.QMUISkinValueBuilder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selrivia.frame10.frame.BaseMvpActivity;
import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.util.StatusBarUtil;

/**
 * 逆变器统计图Activity
 */
public class MicroInverterPVStatisticalChartActivity extends BaseMvpActivity<ICommonModel> implements View.OnClickListener {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_arrows_left)
    ImageView ivArrowsLeft;
    @BindView(R.id.title)
    LinearLayout title;
    @BindView(R.id.title_bar)
    RelativeLayout titleBar;
    @BindView(R.id.cl_all_title_bar)
    ConstraintLayout clAllTitleBar;
    @BindView(R.id.cl_all)
    ConstraintLayout clAll;
    @BindView(R.id.iv_arrows_right)
    ImageView ivArrowsRight;
    @BindView(R.id.tv_arrows_right)
    TextView tvArrowsRight;

    /**
     * Device identifiers copied from intent extras in setUpData and passed to the fragment.
     * Missing integer extras default to 0, and missing strings stay null.
     */
    private String pn, sn;
    private int bizType;
    private MicroInverterPVRealtimePowerFragment microInverterPVRealtimePowerFragment;

    /**
     * The transaction is opened and committed in setFragments; initRealtimePower adds to it and
     * must run only between those two steps.
     */
    private FragmentTransaction ft;
    private int devaddr;
    private int devcode;
    private QMUISkinManager skinManager;
    @BindView(R.id.srl_solar_power)
    SmartRefreshLayout srlSolarPower;

    @Override
    public void onClick(View v) {
        // 埋点方法，请勿删除
        MethodInfo.onClickEventEnter(v, this);
        // setUpData registers only the back arrow with this listener, so any other id falls
        // through with no action while the instrumentation calls still bracket the event.
        if (v.getId() == R.id.iv_arrows_left) {
            finish();
        }
        // 埋点方法，请勿删除
        MethodInfo.onClickEventEnd();
    }

    @Override
    public void setUpView() {
        StatusBarUtil.setStatusBarColor(this, R.color.black, 0.1f);
        setPageSkin();
    }

    @Override
    public void setUpData() {
        tvTitle.setText(getString(R.string.statistical_chart));
        // With no intent, every identifier keeps its default; for example, devaddr stays 0 and
        // reaches the fragment as "0".
        if (getIntent() != null) {
            pn = getIntent().getStringExtra("pn");
            sn = getIntent().getStringExtra("sn");
            devcode = getIntent().getIntExtra("devcode", 0);
            devaddr = getIntent().getIntExtra("devaddr", 0);
            bizType = getIntent().getIntExtra("bizType", 0);
        }
        // The fragment is created only after the extras are read, because newInstance takes them
        // as arguments.
        setFragments();

        ivArrowsLeft.setOnClickListener(this);

        // A refresh reaches the fragment only while it is attached. The spinner stops after a
        // fixed 400 ms rather than when the fragment's data arrives, and the null check covers the
        // field being cleared before the delay ends.
        srlSolarPower.setOnRefreshListener(refreshLayout -> {
            if (microInverterPVRealtimePowerFragment.isAdded()) {
                microInverterPVRealtimePowerFragment.upData();
            }
            srlSolarPower.postDelayed(() -> {
                if (srlSolarPower != null) srlSolarPower.finishRefresh();
            }, 400);
        });

        // After 100 ms, autoRefresh starts the refresh animation and triggers the listener above,
        // so the fragment gets a first upData without the user pulling.
        new Handler().postDelayed(() -> {
            if (srlSolarPower != null) srlSolarPower.autoRefresh();
        }, 100);
    }

    private void setFragments() {
        ft = getSupportFragmentManager().beginTransaction();
        initRealtimePower();
        // commitAllowingStateLoss lets the commit go through even after the activity state has
        // been saved; the trade-off is that the change may be lost if that state is restored.
        ft.commitAllowingStateLoss();
    }

    /**
     * 实时功率
     */
    private void initRealtimePower() {
        // devaddr and devcode reach the fragment as decimal strings; for example, 12 becomes "12".
        microInverterPVRealtimePowerFragment = MicroInverterPVRealtimePowerFragment.newInstance(String.valueOf(devaddr), String.valueOf(devcode), pn, sn, bizType);
        if (!microInverterPVRealtimePowerFragment.isAdded()) {
            ft.add(R.id.fl_solar_power_electricity_statistics, microInverterPVRealtimePowerFragment);
        }
        // Showing the fragment in the same transaction makes it visible as soon as the commit
        // runs.
        ft.show(microInverterPVRealtimePowerFragment);
    }

    @Override
    public void onStart() {
        ActivityInfo.onStartTrace(this.getClass().getName());
        super.onStart();
        // The default skin manager is fetched on every start. If it is null, the page keeps its
        // initial skin values but does not follow later skin changes.
        skinManager = QMUISkinManager.defaultInstance(this);
        if (skinManager != null) {
            skinManager.register(this);
        }
        ActivityInfo.endStartTrace(this.getClass().getName());
    }

    @Override
    protected void onStop() {
        ActivityInfo.stopActivity();
        super.onStop();
        // This pairs with the register call in onStart, so the manager holds the activity only
        // between start and stop.
        if (skinManager != null) {
            skinManager.unRegister(this);
        }
    }

    private void setPageSkin() {
        // One pooled builder serves all four views and is returned by release at the end, so it
        // must not be used after that call.
        QMUISkinValueBuilder builder = QMUISkinValueBuilder.acquire();
        QMUISkinHelper.setSkinValue(tvTitle, builder.textColor(R.attr.Surface_PV));
        QMUISkinHelper.setSkinValue(ivArrowsLeft, builder.src(R.attr.Icon_arrows_back_PV));

        QMUISkinHelper.setSkinValue(clAll, builder.background(R.attr.On_background_PV));
        QMUISkinHelper.setSkinValue(clAllTitleBar, builder.background(R.attr.On_background_PV));

        builder.release();
    }

    @Override
    public int setLayout() {
        return R.layout.activity_micro_inverter_pv_statistical_chart;
    }

    @Override
    public ICommonModel setModel() {
        return null;
    }

    @Override
    public void onDataBack(int what, Object... obj) {

    }
}
