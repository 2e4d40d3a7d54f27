/*
 * Binds the activity_device_warning_details layout to typed fields: layout rows, text views, an
 * editable text field, an icon and a nested binding for the included title bar. inflate builds the
 * tree without attaching it and calls bind. bind walks the required ids in a fixed order and stops
 * at the first missing one, throwing NullPointerException with that id's resource name. For the
 * title bar, bind finds the included root as a plain View and hands it to TitleLayoutBinding.bind,
 * so callers reach the title views through that nested binding.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calmeto.smartvalue.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

public final class ActivityDeviceWarningDetailsBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind casts the incoming view to LinearLayout, so the layout's top
     * element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout chuLiLiner;

    @NonNull
    public final EditText chuLiResult;

    @NonNull
    public final TextView chuLiStatus;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView gaoJinCeLue;

    @NonNull
    public final TextView gaoJinChuLi;

    @NonNull
    public final TextView gaoJinCode;

    @NonNull
    public final TextView gaoJinDevice;

    /**
     * Looked up as a LinearLayout while the other row containers here are RelativeLayouts. The
     * type of the view under gao_jin_liner must match or the assignment fails.
     */
    @NonNull
    public final LinearLayout gaoJinLiner;

    @NonNull
    public final TextView gaoJinMiaoSu;

    @NonNull
    public final TextView gaoJinName;

    @NonNull
    public final TextView gaoJinStatus;

    @NonNull
    public final TextView gaoJinTime;

    @NonNull
    public final TextView huLue;

    @NonNull
    public final TextView neiRong;

    @NonNull
    public final RelativeLayout neiRongLiner;

    @NonNull
    public final RelativeLayout shiJinaLiner;

    @NonNull
    public final TextView shouQi;

    @NonNull
    public final ImageView shouQiIcon;

    /**
     * Holds a TitleLayoutBinding rather than a view, because bind wraps the included title layout
     * in its own binding before storing it.
     */
    @NonNull
    public final TitleLayoutBinding titleBar;

    @NonNull
    public final RelativeLayout xiangQiLiner;

    @NonNull
    public final TextView xinXiBtn;

    @NonNull
    public final TextView yesBtn;

    @NonNull
    public final TextView yiChuLi;

    @NonNull
    public final TextView zhuanGonDan;

    @NonNull
    public final RelativeLayout zhuangTaiLiner;

    /**
     * Private, with bind as its only caller. Many parameters share the TextView type, so their
     * order must match the field list exactly, or a view is silently stored under the wrong name.
     */
    private ActivityDeviceWarningDetailsBinding(@NonNull LinearLayout rootView,
                                                @NonNull RelativeLayout chuLiLiner,
                                                @NonNull EditText chuLiResult,@NonNull TextView chuLiStatus,
                                                @NonNull TextView deviceName, @NonNull TextView gaoJinCeLue,
                                                @NonNull TextView gaoJinChuLi, @NonNull TextView gaoJinCode,
                                                @NonNull TextView gaoJinDevice, @NonNull LinearLayout gaoJinLiner,
                                                @NonNull TextView gaoJinMiaoSu, @NonNull TextView gaoJinName,
                                                @NonNull TextView gaoJinStatus, @NonNull TextView gaoJinTime,
                                                @NonNull TextView huLue, @NonNull TextView neiRong,
                                                @NonNull RelativeLayout neiRongLiner,
                                                @NonNull RelativeLayout shiJinaLiner,
                                                @NonNull TextView shouQi,@NonNull ImageView shouQiIcon,
                                                @NonNull TitleLayoutBinding titleBar,
                                                @NonNull RelativeLayout xiangQiLiner,
                                                @NonNull TextView xinXiBtn, @NonNull TextView yesBtn,
                                                @NonNull TextView yiChuLi, @NonNull TextView zhuanGonDan,
                                                @NonNull RelativeLayout zhuangTaiLiner) {
        this.rootView = rootView;
        this.chuLiLiner = chuLiLiner;
        this.chuLiResult = chuLiResult;
        this.chuLiStatus = chuLiStatus;
        this.deviceName = deviceName;
        this.gaoJinCeLue = gaoJinCeLue;
        this.gaoJinChuLi = gaoJinChuLi;
        this.gaoJinCode = gaoJinCode;
        this.gaoJinDevice = gaoJinDevice;
        this.gaoJinLiner = gaoJinLiner;
        this.gaoJinMiaoSu = gaoJinMiaoSu;
        this.gaoJinName = gaoJinName;
        this.gaoJinStatus = gaoJinStatus;
        this.gaoJinTime = gaoJinTime;
        this.huLue = huLue;
        this.neiRong = neiRong;
        this.neiRongLiner = neiRongLiner;
        this.shiJinaLiner = shiJinaLiner;
        this.shouQi = shouQi;
        this.shouQiIcon = shouQiIcon;
        this.titleBar = titleBar;
        this.xiangQiLiner = xiangQiLiner;
        this.xinXiBtn = xinXiBtn;
        this.yesBtn = yesBtn;
        this.yiChuLi = yiChuLi;
        this.zhuanGonDan = zhuanGonDan;
        this.zhuangTaiLiner = zhuangTaiLiner;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller decides where the root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceWarningDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root;
        // True for every non-null inflater, so inflation runs through
        // XMLParseInstrumentation.inflate with the same layout, parent and false flag. The plain
        // call is reached only with a null inflater and throws there.
        if (inflater instanceof LayoutInflater) {
            root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_device_warning_details, parent, false);
        }else {
            root = inflater.inflate(R.layout.activity_device_warning_details, parent, false);
        }
        // The attach flag passed to inflation is always false, so root is the layout root and not
        // the parent. Attaching happens here, and needs a non-null parent when attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceWarningDetailsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its ID kept for the error message.
        int id;
        // Twenty-six ids are checked in order, from chu_li_liner to zhuang_tai_liner. Each step
        // overwrites id first, so after a break it names the view that was not found.
        missingId: {
            id = R.id.chu_li_liner;
            RelativeLayout chuLiLiner = ViewBindings.findChildViewById(rootView, id);
            if (chuLiLiner == null) {
                break missingId;
            }

            id = R.id.chu_li_result;
            EditText chuLiResult = ViewBindings.findChildViewById(rootView, id);
            if (chuLiResult == null) {
                break missingId;
            }

            id = R.id.chu_li_status;
            TextView chuLiStatus = ViewBindings.findChildViewById(rootView, id);
            if (chuLiStatus == null) {
                break missingId;
            }

            // Looked up only under this layout's root, so a device_name view in another layout has
            // no effect here.
            id = R.id.device_name;
            TextView deviceName = ViewBindings.findChildViewById(rootView, id);
            if (deviceName == null) {
                break missingId;
            }

            id = R.id.gao_jin_ce_lue;
            TextView gaoJinCeLue = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinCeLue == null) {
                break missingId;
            }

            id = R.id.gao_jin_chu_li;
            TextView gaoJinChuLi = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinChuLi == null) {
                break missingId;
            }

            id = R.id.gao_jin_code;
            TextView gaoJinCode = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinCode == null) {
                break missingId;
            }

            id = R.id.gao_jin_device;
            TextView gaoJinDevice = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinDevice == null) {
                break missingId;
            }

            id = R.id.gao_jin_liner;
            LinearLayout gaoJinLiner = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinLiner == null) {
                break missingId;
            }

            id = R.id.gao_jin_miao_su;
            TextView gaoJinMiaoSu = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinMiaoSu == null) {
                break missingId;
            }

            id = R.id.gao_jin_name;
            TextView gaoJinName = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinName == null) {
                break missingId;
            }

            id = R.id.gao_jin_status;
            TextView gaoJinStatus = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinStatus == null) {
                break missingId;
            }

            id = R.id.gao_jin_time;
            TextView gaoJinTime = ViewBindings.findChildViewById(rootView, id);
            if (gaoJinTime == null) {
                break missingId;
            }

            id = R.id.hu_lue;
            TextView huLue = ViewBindings.findChildViewById(rootView, id);
            if (huLue == null) {
                break missingId;
            }

            id = R.id.nei_rong;
            TextView neiRong = ViewBindings.findChildViewById(rootView, id);
            if (neiRong == null) {
                break missingId;
            }

            id = R.id.nei_rong_liner;
            RelativeLayout neiRongLiner = ViewBindings.findChildViewById(rootView, id);
            if (neiRongLiner == null) {
                break missingId;
            }

            id = R.id.shi_jina_liner;
            RelativeLayout shiJinaLiner = ViewBindings.findChildViewById(rootView, id);
            if (shiJinaLiner == null) {
                break missingId;
            }

            id = R.id.shou_qi;
            TextView shouQi = ViewBindings.findChildViewById(rootView, id);
            if (shouQi == null) {
                break missingId;
            }

            id = R.id.shou_qi_icon;
            ImageView shouQiIcon = ViewBindings.findChildViewById(rootView, id);
            if (shouQiIcon == null) {
                break missingId;
            }

            // The included layout is fetched as a plain View because only its root matters here.
            // Its own children are resolved by TitleLayoutBinding.bind on the next step.
            id = R.id.title_bar;
            View titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            // Runs as soon as the title root is found, before the remaining lookups. If a later
            // view such as xiang_qi_liner is missing, this nested binding is built and then
            // dropped when the method throws.
            TitleLayoutBinding binding = TitleLayoutBinding.bind(titleBar);

            // Lookups resume after the title bar, so a missing xiang_qi_liner is reported only
            // once every earlier view, the title root included, has been found.
            id = R.id.xiang_qi_liner;
            RelativeLayout xiangQiLiner = ViewBindings.findChildViewById(rootView, id);
            if (xiangQiLiner == null) {
                break missingId;
            }

            id = R.id.xin_xi_btn;
            TextView xinXiBtn = ViewBindings.findChildViewById(rootView, id);
            if (xinXiBtn == null) {
                break missingId;
            }

            id = R.id.yes_btn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            id = R.id.yi_chu_li;
            TextView yiChuLi = ViewBindings.findChildViewById(rootView, id);
            if (yiChuLi == null) {
                break missingId;
            }

            id = R.id.zhuan_gon_dan;
            TextView zhuanGonDan = ViewBindings.findChildViewById(rootView, id);
            if (zhuanGonDan == null) {
                break missingId;
            }

            id = R.id.zhuang_tai_liner;
            RelativeLayout zhuangTaiLiner = ViewBindings.findChildViewById(rootView, id);
            if (zhuangTaiLiner == null) {
                break missingId;
            }

            // Arguments follow the field order, with the nested title binding in the titleBar
            // slot. The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityDeviceWarningDetailsBinding((LinearLayout) rootView, chuLiLiner, chuLiResult,
                    chuLiStatus, deviceName, gaoJinCeLue, gaoJinChuLi, gaoJinCode, gaoJinDevice,
                    gaoJinLiner, gaoJinMiaoSu, gaoJinName, gaoJinStatus, gaoJinTime, huLue,
                    neiRong, neiRongLiner, shiJinaLiner, shouQi,shouQiIcon,binding, xiangQiLiner, xinXiBtn,
                    yesBtn, yiChuLi, zhuanGonDan, zhuangTaiLiner);
        }
        // For a missing hu_lue, the thirteen earlier lookups succeed, id stays R.id.hu_lue, and
        // the message ends with "com.calmeto.smartvalue:id/hu_lue".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
