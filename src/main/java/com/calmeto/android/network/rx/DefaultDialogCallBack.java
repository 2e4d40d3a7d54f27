package com.calmeto.android.network.rx;

import android.content.Context;

import com.calmeto.manager.constants.BasicResponse;
import com.calmeto.manager.constants.IBaseView;
import com.xiasuhuei321.loadingdialog.view.LoadingDialog;

import java.io.IOException;

import io.reactivex.rxjava3.observers.DisposableObserver;

/**
 * Callback of an RxHelper request whose body is a BasicResponse: a loading dialog shows while it
 * runs; code 0 with data goes to onSuccess(data), any other body to onError, a transport or parse
 * failure to onFailure (netWork: it was a network failure).
 */
public abstract class DefaultDialogCallBack<T> extends DisposableObserver<BasicResponse<T>> {
    private final Context context;
    private final IBaseView view;
    private LoadingDialog dialog;

    public DefaultDialogCallBack(Context context, IBaseView view) {
        this.context = context;
        this.view = view;
    }

    public abstract void onSuccess(T response);

    public abstract void onError(BasicResponse<T> response);

    public abstract void onFailure(Throwable e, boolean netWork) throws Exception;

    @Override
    protected void onStart() {
        dialog = new LoadingDialog(context);
        dialog.show();
    }

    @Override
    public void onNext(BasicResponse<T> response) {
        if (response.getCode() == 0 && response.getData() != null) {
            onSuccess(response.getData());
        } else {
            onError(response);
        }
    }

    @Override
    public void onError(Throwable e) {
        closeDialog();
        try {
            onFailure(e, e instanceof IOException);
        } catch (Exception ignored) {
            // the failure was reported; nothing is left to do
        }
    }

    @Override
    public void onComplete() {
        closeDialog();
    }

    private void closeDialog() {
        if (dialog != null) {
            dialog.close();
            dialog = null;
        }
    }
}
