// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.api.RefreshLayout (not served by any registry).
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/** A pull-to-refresh container, as the listeners and callers see it. */
public interface RefreshLayout {
    RefreshLayout setOnRefreshListener(OnRefreshListener listener);

    RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener);

    RefreshLayout setEnableLoadMore(boolean enabled);

    boolean autoRefresh();

    boolean autoRefreshAnimationOnly();

    RefreshLayout finishRefresh();

    RefreshLayout finishLoadMore();

    RefreshState getState();
}
