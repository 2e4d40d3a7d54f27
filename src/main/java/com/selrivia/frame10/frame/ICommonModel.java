package com.selrivia.frame10.frame;

import android.content.Context;

/**
 * A screen's model: picks the request by action, sends it through NetManager and hands the result
 * to the presenter.
 */
public interface ICommonModel {

    void getData(Context context, int action, ICommonPresenter iCommonPresenter, Object... objects);

    void getDataWithLoadType(Context context, int action, int loadType, ICommonPresenter iCommonPresenter, Object... objects);
}
