/*
 * Click handler for one tab title. It keeps the tab adapter and the tab's index, and on click it
 * moves the home fragment's view pager to that index.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import android.view.View;

class HomeFragment$1$2 implements View.OnClickListener {
    public final HomeTabAdapter adapter;
    public final int position;

    public HomeFragment$1$2(HomeTabAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View it) {
        adapter.homeFragment.viewPager.setCurrentItem(position);
    }
}
