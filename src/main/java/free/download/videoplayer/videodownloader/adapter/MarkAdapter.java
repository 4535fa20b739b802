/*
 * Binds bookmark records into rows with a day header, name, path and an icon decoded from Base64
 * text kept in the url field. The header compares each record only with the one before it, so the
 * grouping relies on records of the same day sitting next to each other. Taps on the row's click
 * area go to MenuActionClickListener with action 0 and the record.
 */
package free.download.videoplayer.videodownloader.adapter;

import android.view.View;
import free.download.videoplayer.videodownloader.R;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.util.FileOpener;

import java.util.ArrayList;
import java.util.List;

import listener.MenuActionClickListener;

import app.model.FileRecord;

import image.glide.ImageLoader;

public class MarkAdapter extends BaseQuickAdapter {
    public MarkAdapter(List arrayList) {
        super(R.layout.item_mark, arrayList);
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        FileRecord fileRecord2 = (FileRecord) obj;
        String date = FileOpener.formatDate(fileRecord2.timestamp);
        baseViewHolder.setText(R.id.view_mark_adapter_2ae, date);
        baseViewHolder.setText(R.id.tv_title, fileRecord2.name);
        baseViewHolder.setText(R.id.tv_url, fileRecord2.path);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.view_mark_adapter);
        // The path is the tag, so the icon is decoded only when the view shows a different record;
        // a null url skips the icon load.
        if (imageView.getTag() == null || !imageView.getTag().equals(fileRecord2.path)) {
            imageView.setTag(fileRecord2.path);
            String str = fileRecord2.url;
            if (str != null) {
                // Flag 0 is Base64.DEFAULT; decodeByteArray returns null when the bytes are not a
                // valid image.
                byte[] bArrDecode = Base64.decode(str, 0);
                ImageLoader.loadBitmap(this.mContext, imageView, BitmapFactory.decodeByteArray(bArrDecode, 0, bArrDecode.length));
            }
        }
        baseViewHolder.setOnClickListener(R.id.click_view_view_141, new MenuActionClickListener(0, fileRecord2));
        // Subtracts the header views to get the data index; the first data item always shows its
        // date.
        int adapterPosition = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
        TextView textView = (TextView) baseViewHolder.getView(R.id.view_mark_adapter_2ae);
        // The date header is shown only on the first entry of each day.
        if (adapterPosition <= 0) {
            textView.setVisibility(View.VISIBLE);
        } else {
            // 8 is View.GONE and 0 is View.VISIBLE: a record whose formatted date equals the
            // previous record's date hides the header, and a new day shows it.
            textView.setVisibility(date.equals(FileOpener.formatDate(((FileRecord) getItem(adapterPosition - 1)).timestamp)) ? 8 : 0);
        }
    }
}
