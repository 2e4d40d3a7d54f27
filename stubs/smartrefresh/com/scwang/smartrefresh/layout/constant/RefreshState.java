// Stand-in for SmartRefreshLayout 1.x com.scwang.smartrefresh.layout.constant.RefreshState (not served by any registry).
package com.scwang.smartrefresh.layout.constant;

/** What a SmartRefreshLayout is doing: nothing, refreshing, or loading more. */
public enum RefreshState {
    None, Refreshing, Loading
}
