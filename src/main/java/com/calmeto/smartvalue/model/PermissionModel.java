package com.calmeto.smartvalue.model;

import android.content.Context;

import com.selrivia.frame10.frame.ICommonModel;
import com.selrivia.frame10.frame.ICommonPresenter;

/**
 * Model of the main screen. The screen reads the permission flags the login set and sends no
 * request of its own, so this model has none.
 */
public class PermissionModel implements ICommonModel {

    @Override
    public void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... objects) {
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... objects) {
    }
}
