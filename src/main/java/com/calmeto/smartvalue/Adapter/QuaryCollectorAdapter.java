/*
 * Binds collector records into quary_collector_adapter_layout rows: a status icon, a display name,
 * the pn and the type name. The display name falls back to pn when alias is null or empty, so a
 * collector without an alias shows its pn in both the name and number fields.
 */
package com.calmeto.smartvalue.Adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.QuaryCollectorInfo;

import java.util.List;

public class QuaryCollectorAdapter extends BaseQuickAdapter<QuaryCollectorInfo.ItemsBean, BaseViewHolder> {

    public QuaryCollectorAdapter(List<QuaryCollectorInfo.ItemsBean> data) {
        super(R.layout.quary_collector_adapter_layout, data);

    }

    @Override
    protected void convert(BaseViewHolder dataBeanBase, QuaryCollectorInfo.ItemsBean itemsBean) {
        //默认在线灯
        if (itemsBean.status == 0) {
            // Only status 0 gets device_yse. Every other value, including unknown codes, falls
            // through to device_no.
            dataBeanBase.setImageResource(R.id.device_icon, R.mipmap.device_yse);
        } else {
            //离线灯
            dataBeanBase.setImageResource(R.id.device_icon, R.mipmap.device_no);
        }
        //采集器名称
        dataBeanBase.setText(R.id.collector_name, TextUtils.isEmpty(itemsBean.alias)? itemsBean.pn: itemsBean.alias);
        //采集器编号
        dataBeanBase.setText(R.id.collector_pn, itemsBean.pn);
        //采集器型号

        dataBeanBase.setText(R.id.collector_type, itemsBean.typeName);
    }
}
