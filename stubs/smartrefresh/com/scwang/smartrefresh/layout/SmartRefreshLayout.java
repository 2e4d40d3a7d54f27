// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.SmartRefreshLayout (not served by any registry).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * A ViewGroup holding one content child. Pulling the content down past the header's height (when
 * it is scrolled to the top) starts a refresh; pulling it up at its end starts loading more (when
 * enabled). A spinner shows above or below the content until finishRefresh/finishLoadMore.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private final ProgressBar header;
    private final ProgressBar footer;
    private final int touchSlop;
    private OnRefreshListener refreshListener;
    private OnRefreshLoadMoreListener loadMoreListener;
    private boolean enableLoadMore;
    private RefreshState state = RefreshState.None;
    private int offset;
    private float downY;
    private boolean dragging;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new ProgressBar(context);
        footer = new ProgressBar(context);
        header.setVisibility(GONE);
        footer.setVisibility(GONE);
        addView(header);
        addView(footer);
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != header && child != footer) return child;
        }
        return null;
    }

    private int spinnerSize() {
        return (int) (48 * getResources().getDisplayMetrics().density);
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        enableLoadMore = true;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
        return this;
    }

    /** Shows the refresh spinner and tells the listener, unless it is busy already. */
    @Override
    public boolean autoRefresh() {
        if (!autoRefreshAnimationOnly()) return false;
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Shows the refresh spinner without telling the listener. */
    @Override
    public boolean autoRefreshAnimationOnly() {
        if (state != RefreshState.None) return false;
        setState(RefreshState.Refreshing);
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) setState(RefreshState.None);
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    private void setState(RefreshState newState) {
        state = newState;
        header.setVisibility(newState == RefreshState.Refreshing ? VISIBLE : GONE);
        footer.setVisibility(newState == RefreshState.Loading ? VISIBLE : GONE);
        offset = newState == RefreshState.Refreshing ? spinnerSize()
                : newState == RefreshState.Loading ? -spinnerSize() : 0;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int spinner = MeasureSpec.makeMeasureSpec(spinnerSize(), MeasureSpec.EXACTLY);
        header.measure(spinner, spinner);
        footer.measure(spinner, spinner);
        View content = content();
        if (content != null) {
            content.measure(MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height - getPaddingTop() - getPaddingBottom(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        View content = content();
        if (content != null) {
            int top = getPaddingTop() + offset;
            content.layout(getPaddingLeft(), top, getPaddingLeft() + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        int size = spinnerSize();
        int left = (width - size) / 2;
        header.layout(left, Math.max(0, offset) - size, left + size, Math.max(0, offset));
        footer.layout(left, height + Math.min(0, offset), left + size, height + Math.min(0, offset) + size);
    }

    private boolean canPullDown() {
        View content = content();
        return refreshListener != null && (content == null || !content.canScrollVertically(-1));
    }

    private boolean canPullUp() {
        View content = content();
        return enableLoadMore && loadMoreListener != null && content != null && !content.canScrollVertically(1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (state != RefreshState.None) return false;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                dragging = (dy > touchSlop && canPullDown()) || (dy < -touchSlop && canPullUp());
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (state != RefreshState.None) return super.onTouchEvent(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !onInterceptTouchEvent(ev)) return true;
                float dy = (ev.getY() - downY) / 2f;
                offset = (int) (dy > 0 ? (canPullDown() ? dy : 0) : (canPullUp() ? dy : 0));
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!dragging) return true;
                dragging = false;
                int pulled = offset;
                offset = 0;
                if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled >= spinnerSize()) {
                    autoRefresh();
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && pulled <= -spinnerSize()) {
                    setState(RefreshState.Loading);
                    loadMoreListener.onLoadMore(this);
                } else {
                    requestLayout();
                }
                return true;
            default:
                return true;
        }
    }
}
