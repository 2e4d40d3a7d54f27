/*
 * Lists SystemVC settings in a ListView as link_param_list_item rows that show only a localized
 * name. The name comes from each entry's ProTitle, chosen by locale with a fallback to its base
 * text and then to "--". The value view is hidden.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calmeto.wifi.bean.ProTitle;
import com.calmeto.wifi.bean.SystemVC;
import com.calmeto.wificonfig.Link.util.Utils;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

public class ProSettingAdapter extends BaseAdapter {
    private Context context;
    private List<SystemVC> list;

    public ProSettingAdapter(Context context, List<SystemVC> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list gives zero rows, and getItem returns null.
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        if (list == null) {
            return null;
        }
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every call inflates a fresh row and ignores the view passed in.
        ProSettingAdapter.ViewHolder holder = new ProSettingAdapter.ViewHolder();

        view = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.link_param_list_item, null);
        holder.paramName = (TextView) view.findViewById(R.id.param_list_item_textview_paramname);
        holder.paramValue = (TextView) view.findViewById(R.id.param_list_item_textview_paramvalue);
        holder.layout = (LinearLayout) view.findViewById(R.id.param_list_item_linearlayout);
        view.setTag(holder);
        // Each SystemVC must have a non-null title, because the getters on proName are called
        // without a check.
        ProTitle proName = list.get(i).getTitle();
        String name = null;

        if (Utils.isZh(context) == 0) {
            name = TextUtils.isEmpty(proName.getZh_cn()) ? (proName.getBase()) : proName.getZh_cn();
        } else {
            name = TextUtils.isEmpty(proName.getEn_us()) ? (proName.getBase()) : proName.getEn_us();
        }

        if (!TextUtils.isEmpty(name)) {
            holder.paramName.setText(name);
        } else {
            holder.paramName.setText("--");
        }

        // INVISIBLE rather than GONE keeps the value view's space in the row layout.
        holder.paramValue.setVisibility(View.INVISIBLE);

        return view;
    }

    class ViewHolder {
        TextView paramName;
        TextView paramValue;
        LinearLayout layout;
    }


}
