/*
 * Ties a fragment's presenter, bound views and list helper to the fragment lifecycle. The
 * presenter exists from onCreate, before any view. onCreateView inflates setLayout() and binds it,
 * then onViewCreated runs setUpView and setUpData, so both can use bound fields and mPresenter.
 * Results and failures come back through the ICommonView methods.
 */
package com.selrivia.frame10.frame;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calmeto.frame10.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the MVP fragments, with the contract of BaseMvpActivity: the view is setLayout() with
 * its ButterKnife fields bound; setUpView and setUpData run once the view exists.
 */
public abstract class BaseMvpFragment<M extends ICommonModel> extends Fragment implements ICommonView {
    protected CommonPresenter mPresenter;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView recyclerView;
    /**
     * Not read in this class; left for subclasses that page a list, starting at 1.
     */
    protected int page = 1;
    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;

    public abstract int setLayout();

    public abstract void setUpView();

    public abstract void setUpData();

    public abstract M setModel();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Made once per fragment instance here; onDestroyView replaces it, since onCreate does not
        // run again when only the view is rebuilt.
        mPresenter = new CommonPresenter(this, setModel());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(setLayout(), container, false);
        // Bound to the freshly inflated view, because getView() stays null until this method has
        // returned it.
        unbinder = ViewBinder.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setUpView();
        setUpData();
    }

    @Override
    public abstract void onDataBack(int action, Object... objects);

    @Override
    public void onFailed(int action, Throwable throwable) {
        showLog("request " + action + " failed: " + throwable);
        // Null until initRecycler has run, so screens without a list skip this; the two calls stop
        // whichever pull, refresh or load more, is showing.
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    public void initRecycler() {
        // requireView throws IllegalStateException before onCreateView has returned a view, so
        // call this from setUpView onward.
        View view = requireView();
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recyclerView = view.findViewById(R.id.recyclerView);
        BaseMvpActivity.initRecycler(mRefreshLayout, recyclerView, this::onListRefresh, this::onListLoadMore);
    }

    public void onListRefresh() {
    }

    public void onListLoadMore() {
    }

    public void showToast(String message) {
        // getContext() is null while the fragment is not attached; the toast is then dropped
        // instead of throwing.
        if (getContext() != null) {
            Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
        }
    }

    public void showLog(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public String getContent(TextView editText) {
        return editText.getText().toString().trim();
    }

    public String getEditView(EditText editText) {
        return getContent(editText);
    }

    public String getTextView(TextView textView) {
        return textView.getText().toString().trim();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        // The detached presenter drops every later result, so a new one on a fresh model serves a
        // view rebuilt from the back stack; onDestroy detaches it in turn.
        mPresenter = new CommonPresenter(this, setModel());
        if (unbinder != null) {
            unbinder.unbind();
            // Nulled so that a later onDestroyView does not unbind the same binding twice.
            unbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
