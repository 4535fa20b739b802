// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (com.scwang.smartrefresh),
// which no registry serves: onRefresh is called when the user pulls to refresh, onLoadMore when
// the user pulls up to load more.
package com.scwang.smartrefresh.layout.listener;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface OnRefreshLoadMoreListener {
    void onRefresh(SmartRefreshLayout refreshLayout);

    void onLoadMore();
}
