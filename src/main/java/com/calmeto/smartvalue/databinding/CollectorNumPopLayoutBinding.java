/*
 * Binds the nineteen views of the collector_num_pop_layout resource under a LinearLayout root: a
 * close icon, a confirm label, a second row layout and five repeated groups, each made of an icon,
 * a RelativeLayout container and a number label. inflate builds the tree, attaches it to the
 * parent only when asked and passes the root to bind. bind searches for every child id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find, so a binding exists
 * only when every view is present.
 */
package com.calmeto.smartvalue.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class CollectorNumPopLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView fiveLinkIcon;

  /**
   * Each of the five groups is found on its own, and a group's container, icon and label are
   * separate fields; nothing here checks that the icon and label sit inside that container.
   */
  @NonNull
  public final RelativeLayout fiveLinkLiner;

  @NonNull
  public final TextView fiveLinkNum;

  @NonNull
  public final ImageView fourLinkIcon;

  @NonNull
  public final RelativeLayout fourLinkLiner;

  @NonNull
  public final TextView fourLinkNum;

  @NonNull
  public final ImageView oneLinkIcon;

  @NonNull
  public final RelativeLayout oneLinkLiner;

  @NonNull
  public final TextView oneLinkNum;

  /**
   * secondLiner is searched like any other child and is not checked against the five containers.
   */
  @NonNull
  public final LinearLayout secondLiner;

  @NonNull
  public final ImageView threeLinkIcon;

  @NonNull
  public final RelativeLayout threeLinkLiner;

  @NonNull
  public final TextView threeLinkNum;

  @NonNull
  public final ImageView twoLinkIcon;

  @NonNull
  public final RelativeLayout twoLinkLiner;

  @NonNull
  public final TextView twoLinkNum;

  @NonNull
  public final TextView yes;

  /**
   * Parameters are in the same order as the lookups in bind, not screen order; keep the two in
   * step when views are added, because adjacent parameters share types and a swap would still
   * compile.
   */
  private CollectorNumPopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView fiveLinkIcon,
      @NonNull RelativeLayout fiveLinkLiner, @NonNull TextView fiveLinkNum,
      @NonNull ImageView fourLinkIcon, @NonNull RelativeLayout fourLinkLiner,
      @NonNull TextView fourLinkNum, @NonNull ImageView oneLinkIcon,
      @NonNull RelativeLayout oneLinkLiner, @NonNull TextView oneLinkNum,
      @NonNull LinearLayout secondLiner, @NonNull ImageView threeLinkIcon,
      @NonNull RelativeLayout threeLinkLiner, @NonNull TextView threeLinkNum,
      @NonNull ImageView twoLinkIcon, @NonNull RelativeLayout twoLinkLiner,
      @NonNull TextView twoLinkNum, @NonNull TextView yes) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.fiveLinkIcon = fiveLinkIcon;
    this.fiveLinkLiner = fiveLinkLiner;
    this.fiveLinkNum = fiveLinkNum;
    this.fourLinkIcon = fourLinkIcon;
    this.fourLinkLiner = fourLinkLiner;
    this.fourLinkNum = fourLinkNum;
    this.oneLinkIcon = oneLinkIcon;
    this.oneLinkLiner = oneLinkLiner;
    this.oneLinkNum = oneLinkNum;
    this.secondLiner = secondLiner;
    this.threeLinkIcon = threeLinkIcon;
    this.threeLinkLiner = threeLinkLiner;
    this.threeLinkNum = threeLinkNum;
    this.twoLinkIcon = twoLinkIcon;
    this.twoLinkLiner = twoLinkLiner;
    this.twoLinkNum = twoLinkNum;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectorNumPopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectorNumPopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root;
    if (!(inflater instanceof LayoutInflater)) {
      root = inflater.inflate(R.layout.collector_num_pop_layout, parent, false);
    } else {
      LayoutInflater instrumentedInflater = inflater;
      // The tree is never attached here; the parent only supplies LayoutParams, and attachment
      // happens once below.
      root = XMLParseInstrumentation.inflate(inflater, R.layout.collector_num_pop_layout, parent, false);
    }

    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, otherwise this throws
      // NullPointerException before any lookup.
      parent.addView(root);
    }

    return bind(root);
  }

  @NonNull
  public static CollectorNumPopLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Searches run alphabetically by id name (close, five, four, one, second, three, two, yes), so
    // the error reports the first missing view in that order. For example, if five_link_num and
    // one_link_icon are both absent, the search stops at five_link_num and the message names only
    // that id.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      // The four views after it are not searched when close_icon fails, so one error never lists
      // more than one missing id.
      id = R.id.five_link_icon;
      ImageView fiveLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fiveLinkIcon == null) {
        break missingId;
      }

      id = R.id.five_link_liner;
      RelativeLayout fiveLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (fiveLinkLiner == null) {
        break missingId;
      }

      id = R.id.five_link_num;
      TextView fiveLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (fiveLinkNum == null) {
        break missingId;
      }

      id = R.id.four_link_icon;
      ImageView fourLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourLinkIcon == null) {
        break missingId;
      }

      id = R.id.four_link_liner;
      RelativeLayout fourLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (fourLinkLiner == null) {
        break missingId;
      }

      id = R.id.four_link_num;
      TextView fourLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (fourLinkNum == null) {
        break missingId;
      }

      id = R.id.one_link_icon;
      ImageView oneLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (oneLinkIcon == null) {
        break missingId;
      }

      id = R.id.one_link_liner;
      RelativeLayout oneLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (oneLinkLiner == null) {
        break missingId;
      }

      id = R.id.one_link_num;
      TextView oneLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (oneLinkNum == null) {
        break missingId;
      }

      id = R.id.second_liner;
      LinearLayout secondLiner = ViewBindings.findChildViewById(rootView, id);
      if (secondLiner == null) {
        break missingId;
      }

      id = R.id.three_link_icon;
      ImageView threeLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (threeLinkIcon == null) {
        break missingId;
      }

      id = R.id.three_link_liner;
      RelativeLayout threeLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (threeLinkLiner == null) {
        break missingId;
      }

      id = R.id.three_link_num;
      TextView threeLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (threeLinkNum == null) {
        break missingId;
      }

      id = R.id.two_link_icon;
      ImageView twoLinkIcon = ViewBindings.findChildViewById(rootView, id);
      if (twoLinkIcon == null) {
        break missingId;
      }

      id = R.id.two_link_liner;
      RelativeLayout twoLinkLiner = ViewBindings.findChildViewById(rootView, id);
      if (twoLinkLiner == null) {
        break missingId;
      }

      id = R.id.two_link_num;
      TextView twoLinkNum = ViewBindings.findChildViewById(rootView, id);
      if (twoLinkNum == null) {
        break missingId;
      }

      // yes is searched last, so it is reported only when all eighteen earlier views were found.
      id = R.id.yes;
      TextView yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Reaching here means all eighteen children were found; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new CollectorNumPopLayoutBinding((LinearLayout) rootView, closeIcon, fiveLinkIcon,
          fiveLinkLiner, fiveLinkNum, fourLinkIcon, fourLinkLiner, fourLinkNum, oneLinkIcon,
          oneLinkLiner, oneLinkNum, secondLiner, threeLinkIcon, threeLinkLiner, threeLinkNum,
          twoLinkIcon, twoLinkLiner, twoLinkNum, yes);
    }

    // id still holds the value that failed, and getResourceName turns it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
