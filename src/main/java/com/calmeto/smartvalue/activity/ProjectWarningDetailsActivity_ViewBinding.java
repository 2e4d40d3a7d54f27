/*
 * Connects ProjectWarningDetailsActivity's fields to the views under a given root and sends clicks
 * on six of those views to its onViewClicked. For each clickable view the constructor looks the
 * view up, casts it into the activity field, keeps its own reference and then attaches a listener.
 * Views that are only displayed are looked up and cast in one call. unbind nulls every field it
 * set on the activity, then uses the kept references to detach the listeners. A second call
 * throws.
 */
package com.calmeto.smartvalue.Activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calmeto.smartvalue.R;

public class ProjectWarningDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private ProjectWarningDetailsActivity target;

    /**
     * Kept separately from the activity's fields because unbind has already nulled those by the
     * time it removes listeners.
     */
    private View view7f080554;
    private View view7f0806f1;
    private View view7f08075f;
    private View view7f080706;
    private View view7f080753;
    private View view7f0800ef;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set, or
     * the required lookups find nothing.
     */
    public ProjectWarningDetailsActivity_ViewBinding(ProjectWarningDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectWarningDetailsActivity_ViewBinding(final ProjectWarningDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The quoted description names the field and method, and is reported if the view is absent
        // from the root.
        view = Utils.findRequiredView(source, R.id.title_finish, "field 'titleFinish' and method 'onViewClicked'");
        target.titleFinish = Utils.castView(view, R.id.title_finish, "field 'titleFinish'", ImageView.class);
        view7f080554 = view;
        // DebouncingOnClickListener forwards a click to doClick and drops repeats that arrive
        // before it re-enables itself. Each listener passes the clicked view, so onViewClicked can
        // branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Display-only views need no listener, so a typed lookup alone fills the field.
        target.titleText = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'titleText'", TextView.class);
        target.zhuangTaiLiner = Utils.findRequiredViewAsType(source, R.id.zhuang_tai_liner, "field 'zhuangTaiLiner'", RelativeLayout.class);
        target.neiRongLiner = Utils.findRequiredViewAsType(source, R.id.nei_rong_liner, "field 'neiRongLiner'", RelativeLayout.class);
        target.shiJinaLiner = Utils.findRequiredViewAsType(source, R.id.shi_jina_liner, "field 'shiJinaLiner'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.xiang_qi_liner, "field 'xiangQiLiner' and method 'onViewClicked'");
        target.xiangQiLiner = Utils.castView(view, R.id.xiang_qi_liner, "field 'xiangQiLiner'", RelativeLayout.class);
        view7f0806f1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.shouQi = Utils.findRequiredViewAsType(source, R.id.shou_qi, "field 'shouQi'", TextView.class);
        target.shouQiIcon = Utils.findRequiredViewAsType(source, R.id.shou_qi_icon, "field 'shouQiIcon'", ImageView.class);
        target.xinXiBtn = Utils.findRequiredViewAsType(source, R.id.xin_xi_btn, "field 'xinXiBtn'", TextView.class);
        target.deviceName = Utils.findRequiredViewAsType(source, R.id.device_name, "field 'deviceName'", TextView.class);
        target.gaoJinCode = Utils.findRequiredViewAsType(source, R.id.gao_jin_code, "field 'gaoJinCode'", TextView.class);
        target.gaoJinCeLue = Utils.findRequiredViewAsType(source, R.id.gao_jin_ce_lue, "field 'gaoJinCeLue'", TextView.class);
        target.gaoJinName = Utils.findRequiredViewAsType(source, R.id.gao_jin_name, "field 'gaoJinName'", TextView.class);
        target.gaoJinStatus = Utils.findRequiredViewAsType(source, R.id.gao_jin_status, "field 'gaoJinStatus'", TextView.class);
        target.gaoJinMiaoSu = Utils.findRequiredViewAsType(source, R.id.gao_jin_miao_su, "field 'gaoJinMiaoSu'", TextView.class);
        target.gaoJinTime = Utils.findRequiredViewAsType(source, R.id.gao_jin_time, "field 'gaoJinTime'", TextView.class);
        // The three handling options and the confirm button follow the same pattern, all routed to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.yi_chu_li, "field 'yiChuLi' and method 'onViewClicked'");
        target.yiChuLi = Utils.castView(view, R.id.yi_chu_li, "field 'yiChuLi'", TextView.class);
        view7f080706 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.hu_lue, "field 'huLue' and method 'onViewClicked'");
        target.huLue = Utils.castView(view, R.id.hu_lue, "field 'huLue'", TextView.class);
        view7f08075f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhuan_gon_dan, "field 'zhuanGonDan' and method 'onViewClicked'");
        target.zhuanGonDan = Utils.castView(view, R.id.zhuan_gon_dan, "field 'zhuanGonDan'", TextView.class);
        view7f080753 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.yes_btn, "field 'yesBtn' and method 'onViewClicked'");
        target.yesBtn = Utils.castView(view, R.id.yes_btn, "field 'yesBtn'", TextView.class);
        view7f0800ef = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ProjectWarningDetailsActivity target = this.target;
        // Nulling target before clearing anything else makes a repeated unbind hit this check
        // instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, including those without listeners.
        target.titleFinish = null;
        target.titleText = null;
        target.zhuangTaiLiner = null;
        target.neiRongLiner = null;
        target.shiJinaLiner = null;
        target.xiangQiLiner = null;
        target.shouQi = null;
        target.shouQiIcon = null;
        target.xinXiBtn = null;
        target.deviceName = null;
        target.gaoJinCode = null;
        target.gaoJinCeLue = null;
        target.gaoJinName = null;
        target.gaoJinStatus = null;
        target.gaoJinMiaoSu = null;
        target.gaoJinTime = null;
        target.yiChuLi = null;
        target.huLue = null;
        target.zhuanGonDan = null;
        target.yesBtn = null;

        // Each clickable view loses its listener so it no longer calls back into the activity, and
        // then the reference is released.
        view7f080554.setOnClickListener(null);
        view7f080554 = null;
        view7f0806f1.setOnClickListener(null);
        view7f0806f1 = null;
        view7f080706.setOnClickListener(null);
        view7f080706 = null;
        view7f08075f.setOnClickListener(null);
        view7f08075f = null;
        view7f080753.setOnClickListener(null);
        view7f080753 = null;
        view7f0800ef.setOnClickListener(null);
        view7f0800ef = null;
    }
}
