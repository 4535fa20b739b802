/*
 * Grid span lookup that widens only the item at the adapter's last position to two spans, while
 * every other position takes one.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import free.download.videoplayer.videodownloader.adapter.SignAdapter;

public final class FooterSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final SignAdapter adapter;

    public FooterSpanSizeLookup(SignAdapter signAdapter) {
        this.adapter = signAdapter;
    }

    /**
     * The item count is read again on each call, so the wide slot follows the adapter as it grows
     * or shrinks.
     */
    @Override
    public final int getSpanSize(int i) {
        // The last item takes two spans
        if (i == adapter.getItemCount() - 1) {
            return 2;
        }
        return 1;
    }
}
