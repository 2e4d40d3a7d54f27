/*
 * Fills project rows through BaseQuickAdapter, which inflates project_manager_adapter_layout and
 * calls convert once per ItemsBean with that row's holder. Each row shows the group image,
 * address, name and three counts.
 */
package com.calmeto.smartvalue.Adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.ProjectInfo;
import com.mivovex.utils.newAdd.GlideUtil;

import java.util.List;

public class ProjectManagerAdapter extends BaseQuickAdapter<ProjectInfo.ItemsBean, BaseViewHolder> {


    public ProjectManagerAdapter(List<ProjectInfo.ItemsBean> data) {
        super(R.layout.project_manager_adapter_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder projectInfo, ProjectInfo.ItemsBean itemsBean) {

        // The total under project_num is offLineStatusNum plus onLineNum, e.g. 2 and 5 give 7. The
        // "" prefix makes each count a String, so setText does not read it as a resource id.
        ImageView projectIcon = (ImageView)projectInfo.getView(R.id.project_icon) ;
        //项目logo
        GlideUtil.loadImage(projectIcon, itemsBean.deviceGroupImage);
        //地址
        projectInfo.setText(R.id.address,itemsBean.address);
        //项目名称
        projectInfo.setText(R.id.project_name,itemsBean.deviceGroupName);
        //设备数
        projectInfo.setText(R.id.project_num,""+(itemsBean.offLineStatusNum+itemsBean.onLineNum));
        //故障数
        projectInfo.setText(R.id.gu_zhang_num,""+itemsBean.offLineStatusNum);
        //在线数
        projectInfo.setText(R.id.zai_xian_num,""+itemsBean.onLineNum);
    }
}
