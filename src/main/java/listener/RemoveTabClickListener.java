/*
 * Removes a browser window tab when its close button is clicked, keeping the windows adapter list,
 * the fragment's windows and its selected index in step.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import free.download.videoplayer.videodownloader.adapter.WindowsAdapter;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;

import java.util.ArrayList;

import app.web.listeners.WindowPopupListener;

// Tab remove button click listener
public final class RemoveTabClickListener implements View.OnClickListener {
    public final WindowsAdapter adapter;
    public final BaseViewHolder holder;

    public RemoveTabClickListener(WindowsAdapter adapter, BaseViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        WindowsAdapter a = this.adapter;
        if (a.windowClickListener != null) {
            int pos = this.holder.getAdapterPosition();
            // A negative position means the holder is no longer bound to a row, so the click is
            // ignored.
            if (pos < 0) return;
            WindowPopupListener l = (WindowPopupListener) a.windowClickListener;
            // Close window and adjust selection
            WebMainFragment wf = l.mainFragment;
            wf.windowsAdapter.remove(pos);
            wf.removeWindow(pos);
            // Closing the last window dismisses the popup, resets the list to empty and then opens
            // a blank window.
            if (wf.windowsAdapter.getItemCount() == 0) {
                l.windowPopup.dismiss();
                wf.windowsAdapter.setNewData(new ArrayList<>());
                wf.addBlankWindow();
                return;
            }
            if (pos == wf.selectedIndex) {
                wf.selectedIndex = 0;
                wf.updateWindowCount();
                wf.selectWindow(wf.selectedIndex);
            } else if (pos < wf.selectedIndex) {
                // Removing a tab before the selection shifts the index down so it stays on the
                // same window, e.g. selected 3, remove 1, becomes 2.
                wf.selectedIndex--;
                wf.selectWindow(wf.selectedIndex);
                wf.updateWindowCount();
            } else {
                wf.updateWindowCount();
            }
        }
    }
}
