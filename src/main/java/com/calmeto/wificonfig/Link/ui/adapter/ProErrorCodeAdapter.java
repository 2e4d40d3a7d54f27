/*
 * Lists the error codes for a protocol code and category as name/value rows in a ListView. The
 * constructor copies the entries returned by ProtocolUtils.getErrorCode into its own list once.
 * getView then treats each entry as a ProRoot and shows its locale-chosen title, or "--" when that
 * is empty, with its subtitle as the value.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.wifi.bean.ProRoot;
import com.calmeto.wifi.bean.ProTitle;
import com.calmeto.wifi.util.ProtocolUtils;
import com.calmeto.wificonfig.Link.util.Utils;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.ArrayList;
import java.util.List;

public class ProErrorCodeAdapter extends BaseAdapter {

    /**
     * Entries are held as Object and cast to ProRoot only when a row is bound, so an entry of any
     * other type throws ClassCastException at that point.
     */
    private List<Object> list = new ArrayList<>();
    private Context context;

    public ProErrorCodeAdapter(Context context, String protocolCode, String category) {
        this.context = context;
        list.addAll(ProtocolUtils.getErrorCode(context, protocolCode, category));
    }

    @Override
    public int getCount() {
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        if (list == null) {
            return null;
        }
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; the holder tag is set, but convertView is never
        // reused.
        ViewHolder holder = new ViewHolder();

        convertView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.link_param_list_item, null);
        holder.paramName = (TextView) convertView
                .findViewById(R.id.param_list_item_textview_paramname);
        holder.paramValue = (TextView) convertView
                .findViewById(R.id.param_list_item_textview_paramvalue);
        holder.paramValue.setVisibility(View.VISIBLE);
        convertView.setTag(holder);

        ProRoot root = (ProRoot) list.get(position);
        ProTitle proName = root.getTitle();
        String name = null;

        // When Utils.isZh returns 0 zh_cn is preferred, otherwise en_us, and each falls back to
        // getBase. If the chosen text is still empty, the name shows "--".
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

        holder.paramValue.setText(root.getSubTitle());
        return convertView;
    }

    class ViewHolder {
        TextView paramName;
        TextView paramValue;
    }

}
