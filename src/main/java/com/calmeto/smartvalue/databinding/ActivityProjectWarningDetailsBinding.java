/*
 * Binds the activity_project_warning_details layout: a LinearLayout root holding 25 typed child
 * views plus an included title bar wrapped in TitleLayoutBinding. The inflate methods create the
 * view tree and pass its root to bind. bind fetches each child by id in a fixed order, stops at
 * the first one that is absent and throws, and otherwise passes all of them to the private
 * constructor. The resulting object only stores these references, so it stays valid as long as the
 * inflated views do.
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

public final class ActivityProjectWarningDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout chuLiLiner;

  /**
   * The only editable view in this binding; every other text field is a TextView.
   */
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
   * Typed as LinearLayout, unlike the other fields ending in Liner, which are RelativeLayouts.
   * bind assigns the found view to this type, so the layout element must match.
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
   * Holds a TitleLayoutBinding built from the included view, so the title's children are reached
   * through this object rather than through a View.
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
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling this.
   */
  private ActivityProjectWarningDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout chuLiLiner, @NonNull EditText chuLiResult,
      @NonNull TextView chuLiStatus, @NonNull TextView deviceName, @NonNull TextView gaoJinCeLue,
      @NonNull TextView gaoJinChuLi, @NonNull TextView gaoJinCode, @NonNull TextView gaoJinDevice,
      @NonNull LinearLayout gaoJinLiner, @NonNull TextView gaoJinMiaoSu,
      @NonNull TextView gaoJinName, @NonNull TextView gaoJinStatus, @NonNull TextView gaoJinTime,
      @NonNull TextView huLue, @NonNull TextView neiRong, @NonNull RelativeLayout neiRongLiner,
      @NonNull RelativeLayout shiJinaLiner, @NonNull TextView shouQi, @NonNull ImageView shouQiIcon,
      @NonNull TitleLayoutBinding titleBar, @NonNull RelativeLayout xiangQiLiner,
      @NonNull TextView xinXiBtn, @NonNull TextView yesBtn, @NonNull TextView yiChuLi,
      @NonNull TextView zhuanGonDan, @NonNull RelativeLayout zhuangTaiLiner) {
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
  public static ActivityProjectWarningDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is neither attached nor given layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProjectWarningDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    // A non-null inflater always passes this instanceof test, so the layout is inflated through
    // XMLParseInstrumentation.inflate. Attaching is left to the step below.
    if (!(inflater instanceof LayoutInflater)) {
        root = inflater.inflate(R.layout.activity_project_warning_details, parent, false);
    } else {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        root = XMLParseInstrumentation.inflate(inflater, R.layout.activity_project_warning_details, parent, false);
    }
    // A true attachToParent with a null parent makes addView throw a NullPointerException, so the
    // two arguments must agree.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProjectWarningDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with break.
    // Reaching the return inside means all 26 lookups succeeded.
    missingId: {
      // Lookups run in alphabetical order of id, and only the first missing one is reported. For
      // example, if both hu_lue and yes_btn were absent, the break at hu_lue leaves id as
      // R.id.hu_lue, and yes_btn is never checked.
      id = R.id.chu_li_liner;
      RelativeLayout chuLiLiner = ViewBindings.findChildViewById(rootView, id);
      if (chuLiLiner == null) {
        break missingId;
      }

      id = R.id.chu_li_result;
      // The found view is cast to EditText on assignment, so a different widget under this id
      // fails with a ClassCastException, not the missing-view error.
      EditText chuLiResult = ViewBindings.findChildViewById(rootView, id);
      if (chuLiResult == null) {
        break missingId;
      }

      id = R.id.chu_li_status;
      TextView chuLiStatus = ViewBindings.findChildViewById(rootView, id);
      if (chuLiStatus == null) {
        break missingId;
      }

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
      // This assignment casts to LinearLayout, matching the field type, unlike the RelativeLayout
      // lookups for the other containers.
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

      id = R.id.title_bar;
      // Fetched as a plain View, then wrapped in TitleLayoutBinding before the next lookup. The
      // field therefore holds the binding, not this view.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      TitleLayoutBinding binding_titleBar = TitleLayoutBinding.bind(titleBar);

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

      // The root is cast to LinearLayout, so a layout whose top element is another type fails here
      // after all child lookups have passed.
      return new ActivityProjectWarningDetailsBinding((LinearLayout) rootView, chuLiLiner,
          chuLiResult, chuLiStatus, deviceName, gaoJinCeLue, gaoJinChuLi, gaoJinCode, gaoJinDevice,
          gaoJinLiner, gaoJinMiaoSu, gaoJinName, gaoJinStatus, gaoJinTime, huLue, neiRong,
          neiRongLiner, shiJinaLiner, shouQi, shouQiIcon, binding_titleBar, xiangQiLiner, xinXiBtn,
          yesBtn, yiChuLi, zhuanGonDan, zhuangTaiLiner);
    }
    // getResourceName gives the full form, such as "com.calmeto.smartvalue:id/yes_btn". The message
    // therefore names both the package and the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers of bind and both inflate methods see this NullPointerException whenever the layout
    // lacks any of the 26 required ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
