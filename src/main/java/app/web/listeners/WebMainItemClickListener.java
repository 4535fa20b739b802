/*
 * Handles a tap in the window list popup. The popup is dismissed first, then the tapped adapter
 * position is passed straight to selectWindow, so it is used directly as the window index.
 */
package app.web.listeners;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.dialog.WindowManagePopup;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;

public final class WebMainItemClickListener implements BaseQuickAdapter.OnItemClickListener {

    public final WebMainFragment mainFragment;
    public final WindowManagePopup windowPopup;

    public WebMainItemClickListener(WebMainFragment fragment, WindowManagePopup popup) {
        this.mainFragment = fragment;
        this.windowPopup = popup;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        this.windowPopup.dismiss();
        int i2 = WebMainFragment.sessionCounter;
        this.mainFragment.selectWindow(i);
    }

}
