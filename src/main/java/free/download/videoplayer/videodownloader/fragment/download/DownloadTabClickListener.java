/*
 * Click handler for one download tab: it is built with that tab's index and moves the main
 * fragment's pager to that page. It reaches the pager through the navigator adapter's
 * mainFragment.
 */
package free.download.videoplayer.videodownloader.fragment.download;

import android.view.View;

class DownloadTabClickListener implements View.OnClickListener {
    public final int pageIndex;
    public final DownloadNavigatorAdapter tabAdapter;

    public DownloadTabClickListener(DownloadNavigatorAdapter tabAdapter, int pageIndex) {
        this.tabAdapter = tabAdapter;
        this.pageIndex = pageIndex;
    }

    @Override
    public void onClick(View v) {
        tabAdapter.mainFragment.viewPager.setCurrentItem(pageIndex);
    }
}
