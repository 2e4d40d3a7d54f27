package com.selrivia.frame10.frame;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.calmeto.frame10.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Base of the MVP screens. onCreate shows setLayout(), binds the ButterKnife fields, makes the
 * presenter on setModel(), then calls setInitView, setUpView and setUpData. Results of
 * mPresenter.getData(..) come back in onDataBack / onDataBackWithLoadType, failures in onFailed.
 * initRecycler() wires the list helper: the views refreshLayout and recyclerView, with
 * onListRefresh / onListLoadMore.
 */
public abstract class BaseMvpActivity<M extends ICommonModel> extends AppCompatActivity implements ICommonView {
    protected CommonPresenter mPresenter;
    protected SmartRefreshLayout mRefreshLayout;
    protected RecyclerView recyclerView;
    protected int page = 1;
    protected final String TAG = getClass().getSimpleName();
    private Unbinder unbinder;

    public abstract int setLayout();

    public abstract void setUpView();

    public abstract void setUpData();

    public abstract M setModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getInstance().addActivity(this);
        setContentView(setLayout());
        unbinder = ViewBinder.bind(this, getWindow().getDecorView());
        mPresenter = new CommonPresenter(this, setModel());
        setInitView(savedInstanceState);
        setUpView();
        setUpData();
    }

    /**
     * Runs before setUpView, with the saved state.
     */
    public void setInitView(Bundle savedInstanceState) {
    }

    @Override
    public abstract void onDataBack(int action, Object... objects);

    @Override
    public void onFailed(int action, Throwable throwable) {
        showLog("request " + action + " failed: " + throwable);
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
    }

    public void initRecycler() {
        mRefreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.recyclerView);
        initRecycler(mRefreshLayout, recyclerView, this::onListRefresh, this::onListLoadMore);
    }

    /** For initRecycler here and in BaseMvpFragment: a vertical list whose pulls run onRefresh and onMore. */
    static void initRecycler(SmartRefreshLayout refreshLayout, RecyclerView recyclerView, Runnable onRefresh, Runnable onMore) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onRefresh.run();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                onMore.run();
            }
        });
    }

    public void onListRefresh() {
    }

    public void onListLoadMore() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** For a message that may come as the untyped data of a response (V2LoginActivity, action 194). */
    public void showToast(Object message) {
        showToast(String.valueOf(message));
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
    protected void onDestroy() {
        mPresenter.detach();
        if (unbinder != null) {
            unbinder.unbind();
        }
        AppManager.getInstance().forget(this);
        super.onDestroy();
    }
}
