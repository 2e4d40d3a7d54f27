/*
 * Implements ICommonModel with empty bodies, so calling either method through this model sends no
 * request and notifies no presenter.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;

//扫码添加设备
public class ScanAddDeviceModel implements ICommonModel {
    @Override
    public void getData(Context context, int requestCode, ICommonPresenter pr, Object[] params) {
    }

    @Override
    public void getDataWithLoadType(Context context, int requestCode, int loadType, ICommonPresenter pr, Object[] params) {

    }
}
