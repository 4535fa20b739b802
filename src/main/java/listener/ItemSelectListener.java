/*
 * Click listener for one found-file row that passes its adapter, DownloadInfo item and view holder
 * to the static FoundFileAdapter.openItem on each click.
 */
package listener;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

import free.download.videoplayer.videodownloader.adapter.FoundFileAdapter;

import app.model.DownloadInfo;

public final class ItemSelectListener implements View.OnClickListener {
    public final FoundFileAdapter adapter;
    public final DownloadInfo item;
    public final BaseViewHolder holder;

    /**
     * The item is fixed at construction, so if the holder is later rebound, clicks still pass this
     * item.
     */
    public ItemSelectListener(final FoundFileAdapter adapter, final DownloadInfo item, final BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(final View v) {
        FoundFileAdapter adapter = this.adapter;
        BaseViewHolder baseViewHolder = this.holder;
        FoundFileAdapter.openItem(adapter, this.item, baseViewHolder);
    }
}
