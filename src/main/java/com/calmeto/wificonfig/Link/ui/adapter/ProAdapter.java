/*
 * Shows the root entries of a Protocol as title/value rows in a RecyclerView, using
 * link_device_info_list_item. Each title is picked by locale from a ProTitle and falls back to its
 * base text. The value is the entry's subtitle unless isShowValue is false, in which case the
 * value is blanked and the next arrow is shown.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calmeto.wifi.bean.ProRoot;
import com.calmeto.wifi.bean.ProTitle;
import com.calmeto.wifi.bean.Protocol;
import com.calmeto.wificonfig.Link.util.Utils;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

public class ProAdapter extends RecyclerView.Adapter<ProAdapter.ViewHolder> {
    private List<ProRoot> Root;
    private Protocol protocol;
    private Context context;
    /**
     * Defaults to true, and only the three-argument constructor can turn it off.
     */
    private boolean isShowValue = true;

    public ProAdapter(Context context, Protocol protocol) {
        this.context = context;
        this.protocol = protocol;
    }

    public ProAdapter(Context context, List<ProRoot> roots) {
        this.context = context;
        this.Root = roots;
    }

    public ProAdapter(Context context, Protocol protocol, boolean isShowValue) {
        this.context = context;
        this.protocol = protocol;
        this.isShowValue = isShowValue;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The item is inflated with the parent but attachToRoot is false, so RecyclerView attaches
        // it itself while layout params still come from the parent.
        return new ViewHolder(XMLParseInstrumentation.inflate(LayoutInflater.from(context),
                R.layout.link_device_info_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A null entry of protocol.getRoot() returns early and the holder keeps its earlier
        // content.
        ProRoot root = protocol.getRoot().get(position);
        String titlestr;
        if (root == null) return;
        ProTitle title = root.getTitle();
        // When Utils.isZh returns 0 the zh_cn title is used, otherwise en_us; either one falls
        // back to getBase when empty.
        if (Utils.isZh(context) == 0) {
            titlestr = TextUtils.isEmpty(title.getZh_cn()) ? (title.getBase()) : title.getZh_cn();
        } else {
            titlestr = TextUtils.isEmpty(title.getEn_us()) ? (title.getBase()) : title.getEn_us();
        }
        // The arrow is only ever made visible here, never hidden, so when isShowValue is true it
        // keeps the layout's default state.
        if (!isShowValue) holder.nextIv.setVisibility(View.VISIBLE);
        holder.title.setText(titlestr);
        holder.value.setText(isShowValue ? root.getSubTitle() : "");

    }

    @Override
    public int getItemCount() {
        // A null protocol gives zero items, so onBindViewHolder is never reached.
        if (protocol == null) return 0;
        return protocol.getRoot().size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView title;
        TextView value;
        ImageView nextIv;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.device_info_list_item_key);
            value = itemView.findViewById(R.id.device_info_list_item_value);
            nextIv = itemView.findViewById(R.id.iv_listview_next);
        }
    }


}
