/*
 * Shows MyFunctionInfo entries as name-and-icon cells. Implementing DraggableModule lets the
 * library's drag support reorder them, and an add_fun marker follows the public isAllupData flag.
 */
package com.calmeto.smartvalue.Adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.calmeto.smartvalue.R;
import com.selrivia.datalibrary.MyFunctionInfo;

import java.util.List;

public class MyFunctionAdapter extends BaseQuickAdapter<MyFunctionInfo, BaseViewHolder> implements DraggableModule {
    /**
     * The flag is read on every bind. After changing it, the caller must refresh the adapter
     * before existing cells show or hide add_fun.
     */
    public boolean isAllupData;

    public MyFunctionAdapter(List<MyFunctionInfo> data) {
        super(R.layout.my_function_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyFunctionInfo myFunctionInfo) {
        // In this library setVisible switches between VISIBLE and INVISIBLE, so a hidden add_fun
        // still takes up its space.
        if(isAllupData){
            baseViewHolder.setVisible(R.id.add_fun,true);
        }else{
            baseViewHolder.setVisible(R.id.add_fun,false);
        }
        baseViewHolder.setText(R.id.function_name,myFunctionInfo.name);
        baseViewHolder.setImageBitmap(R.id.function_icon,myFunctionInfo.finctionIcon);

    }
}
