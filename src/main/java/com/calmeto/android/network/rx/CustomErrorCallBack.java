package com.calmeto.android.network.rx;

import android.content.Context;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Callback of an RxHelper request that reads the whole body itself: an empty map or list goes to
 * onSuccessEmpty, any other body to onSuccess, a transport or parse failure to onFailure (netWork:
 * it was a network failure).
 */
public abstract class CustomErrorCallBack<T> extends DisposableObserver<T> {
    protected final Context context;

    public CustomErrorCallBack(Context context) {
        this.context = context;
    }

    public abstract void onSuccess(T response);

    public void onSuccessEmpty() {
    }

    public abstract void onFailure(Throwable e, boolean netWork) throws Exception;

    @Override
    public void onNext(T response) {
        if ((response instanceof Map && ((Map<?, ?>) response).isEmpty())
                || (response instanceof Collection && ((Collection<?>) response).isEmpty())) {
            onSuccessEmpty();
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception ignored) {
            // the failure was reported; nothing is left to do
        }
    }

    @Override
    public void onComplete() {
    }
}
