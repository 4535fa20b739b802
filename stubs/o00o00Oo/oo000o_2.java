// Stand-in for SmartRefreshLayout 1.x's OnRefreshLoadMoreListener (com.scwang.smartrefresh),
// which no registry serves, under the renamed name the app implements: OooOOO0 is called when the
// user pulls to refresh, OooO0oO when the user pulls up to load more.
package o00o00Oo;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public interface oo000o_2 {
    void OooOOO0(SmartRefreshLayout refreshLayout);

    void OooO0oO();
}
