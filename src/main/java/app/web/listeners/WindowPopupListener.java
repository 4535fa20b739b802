/*
 * Implements WindowsAdapter.OnWindowClickListener by keeping the main fragment and the window
 * popup given to its constructor; it declares no methods of its own.
 */
package app.web.listeners;

import free.download.videoplayer.videodownloader.adapter.WindowsAdapter;
import free.download.videoplayer.videodownloader.dialog.WindowManagePopup;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;

public final class WindowPopupListener implements WindowsAdapter.OnWindowClickListener {

    public final WebMainFragment mainFragment;
    public final WindowManagePopup windowPopup;

    public WindowPopupListener(WebMainFragment fragment, WindowManagePopup popup) {
        this.mainFragment = fragment;
        this.windowPopup = popup;
    }

}
