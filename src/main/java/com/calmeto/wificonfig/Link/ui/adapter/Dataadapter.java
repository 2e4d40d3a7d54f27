/*
 * Binds a list of DataBean items to rows of link_data_item in a ListView, showing each item's
 * title and message. A row is inflated only when the ListView passes no convertView. Its two
 * TextViews are cached in a ViewHolder stored as the view's tag.
 */
package com.calmeto.wificonfig.Link.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.calmeto.wificonfig.Link.bean.DataBean;
import com.calmeto.wificonfig.R;
import com.openrum.sdk.agent.engine.external.XMLParseInstrumentation;

import java.util.List;

public class Dataadapter extends BaseAdapter {

	private List<DataBean> data;
	private Context context;

	public Dataadapter(List<DataBean> data, Context context) {
		super();
		this.data = data;
		this.context = context;
	}

	@Override
	public int getCount() {
		// The list is not null-checked, so the adapter must be built with a non-null list.
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// A recycled view already carries its ViewHolder tag, so the findViewById lookups run once
		// per inflated row.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = XMLParseInstrumentation.inflate(LayoutInflater.from(context), R.layout.link_data_item, null);
			holder.titlle = (TextView) convertView.findViewById(R.id.title);
			holder.message = (TextView) convertView.findViewById(R.id.message);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.titlle.setText(data.get(position).getTitle());
		holder.message.setText(data.get(position).getMessage());

		return convertView;
	}

	class ViewHolder {
		TextView titlle;
		TextView message;
	}

}
