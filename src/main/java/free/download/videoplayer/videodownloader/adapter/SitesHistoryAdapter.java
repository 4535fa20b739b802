/*
 * Binds site history entries into the same row layout as bookmarks, with a day header, the tag as
 * title, the value as URL, and an icon decoded from Base64 text in extra. The header compares each
 * entry only with the one before it, so the grouping relies on entries of the same day sitting
 * next to each other. Taps on the click area go to ActionClickListener with action 0 and the
 * entry, and item ids equal positions.
 */
package free.download.videoplayer.videodownloader.adapter;

import android.view.View;
import free.download.videoplayer.videodownloader.R;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.FileOpener;

import java.util.ArrayList;
import java.util.List;

import listener.ActionClickListener;

import app.model.TimestampedEntry;

import image.glide.ImageLoader;

public class SitesHistoryAdapter extends BaseQuickAdapter {
    public SitesHistoryAdapter(List arrayList) {
        super(R.layout.item_mark, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        TimestampedEntry timestampedEntry2 = (TimestampedEntry) obj;
        String date = FileOpener.formatDate(timestampedEntry2.timestamp);
        baseViewHolder.setText(R.id.view_mark_adapter_2ae, date);
        // An empty tag clears the title view so a recycled holder does not keep its old title.
        if (!TextUtils.isEmpty(timestampedEntry2.tag)) {
            baseViewHolder.setText(R.id.tv_title, timestampedEntry2.tag);
        } else {
            baseViewHolder.setText(R.id.tv_title, "");
        }
        baseViewHolder.setText(R.id.tv_url, timestampedEntry2.value);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.view_mark_adapter);
        // The value is the tag, so the icon is decoded only when the view last showed a different
        // entry; a null extra skips the icon load.
        if (imageView.getTag() == null || !imageView.getTag().equals(timestampedEntry2.value)) {
            imageView.setTag(timestampedEntry2.value);
            String str = timestampedEntry2.extra;
            if (str != null) {
                // Flag 0 is Base64.DEFAULT; decodeByteArray returns null when the bytes are not a
                // valid image.
                byte[] bArrDecode = Base64.decode(str, 0);
                ImageLoader.loadBitmap(this.mContext, imageView, BitmapFactory.decodeByteArray(bArrDecode, 0, bArrDecode.length));
            }
        }
        baseViewHolder.setOnClickListener(R.id.click_view_view_141, new ActionClickListener(0, timestampedEntry2));
        // Subtracts the header views to get the data index, so the first data item always shows
        // its date.
        int adapterPosition = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
        TextView textView = (TextView) baseViewHolder.getView(R.id.view_mark_adapter_2ae);
        // The date header is shown only on the first entry of each day.
        if (adapterPosition <= 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE: an entry dated the same day as the previous
            // entry hides the header, and a new day shows it.
            textView.setVisibility(date.equals(FileOpener.formatDate(((TimestampedEntry) getItem(adapterPosition - 1)).timestamp)) ? 8 : 0);
        }
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }
}
