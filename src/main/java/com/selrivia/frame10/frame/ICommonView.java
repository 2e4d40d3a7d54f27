package com.selrivia.frame10.frame;

/**
 * What a screen receives from its presenter.
 */
public interface ICommonView {

    void onDataBack(int action, Object... objects);

    void onDataBackWithLoadType(int action, int loadType, Object... objects);

    void onFailed(int action, Throwable throwable);
}
