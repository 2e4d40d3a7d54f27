package com.selrivia.frame10.frame;

import android.content.Context;

import androidx.fragment.app.Fragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The presenter of every MVP screen: forwards requests to the model and results to the view while
 * the view is attached.
 */
public class CommonPresenter implements ICommonPresenter {
    private ICommonView view;
    private final ICommonModel model;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public CommonPresenter(ICommonView view, ICommonModel model) {
        this.view = view;
        this.model = model;
    }

    @Override
    public void getData(Context context, int action, Object... objects) {
        if (model != null) {
            model.getData(context, action, this, objects);
        }
    }

    /** The older screens' form (com.example.smartlink), without a context: the view's own is used. */
    public void getData(int action, Object... objects) {
        getData(view instanceof Context ? (Context) view
                : view instanceof Fragment ? ((Fragment) view).getContext() : null, action, objects);
    }

    @Override
    public void getDataWithLoadType(Context context, int action, int loadType, Object... objects) {
        if (model != null) {
            model.getDataWithLoadType(context, action, loadType, this, objects);
        }
    }

    @Override
    public void onDataBack(int action, Object... objects) {
        if (view != null) {
            view.onDataBack(action, objects);
        }
    }

    @Override
    public void onDataBackWithLoadType(int action, int loadType, Object... objects) {
        if (view == null) {
            return;
        }
        if (loadType == 0) {
            view.onDataBack(action, objects);
        } else {
            view.onDataBackWithLoadType(action, loadType, objects);
        }
    }

    @Override
    public void onFailed(int action, Throwable throwable) {
        if (view != null) {
            view.onFailed(action, throwable);
        }
    }

    @Override
    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    /**
     * Called when the screen is destroyed: later results are dropped.
     */
    public void detach() {
        view = null;
        disposables.clear();
    }
}
