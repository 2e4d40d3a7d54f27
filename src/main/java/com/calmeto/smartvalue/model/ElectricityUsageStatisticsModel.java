/*
 * Implements ICommonModel with both methods empty, so a request passed to it sends nothing and
 * gives the presenter no reply.
 */
package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;

public class ElectricityUsageStatisticsModel implements ICommonModel {

    @Override
    public void getData(Context context, int requestId, ICommonPresenter mPresenter, Object... params) {

    }

    @Override
    public void getDataWithLoadType(Context context, int requestId, int loadType, ICommonPresenter mPresenter, Object... params) {

    }

}
