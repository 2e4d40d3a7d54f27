package com.selrivia.frame10.frame;

import android.content.Context;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Sits between a screen and its model: requests go to the model, results come back to the screen.
 */
public interface ICommonPresenter {

    void getData(Context context, int action, Object... objects);

    void getDataWithLoadType(Context context, int action, int loadType, Object... objects);

    void onDataBack(int action, Object... objects);

    /**
     * loadType 0 is delivered as a plain onDataBack.
     */
    void onDataBackWithLoadType(int action, int loadType, Object... objects);

    void onFailed(int action, Throwable throwable);

    /**
     * A running request, ended when the screen goes away.
     */
    void addDisposable(Disposable disposable);
}
