/*
 * Binds detected downloadable files into rows showing a name, a type label, a size, a thumbnail
 * and a checkbox, and keeps a multi-selection of rows. The selection is stored as adapter
 * positions turned into strings; a row click toggles its position, each bind sets the checkbox
 * from the selection, and getSelectedItems parses the strings back into items. The file size is
 * fetched asynchronously and written into the row's size view by FileSizeCallback. openItem plays
 * videos through the playlist helper with the whole list and hands other kinds to the file opener.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import app.util.FileOpener;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.yokeyword.fragmentation.SupportActivity;

import app.download.M3u8Utils;

import listener.ItemSelectListener;
import listener.TaggedClickListener;
import listener.FileSizeCallback;

import app.model.DownloadInfo;

import app.media.FileHelper;
import app.media.MediaInfoFetcher;
import app.media.PlayListHelper;

import image.glide.ImageLoader;

public class FoundFileAdapter extends BaseQuickAdapter<DownloadInfo, BaseViewHolder> {
    public final Activity activity;
    /**
     * Holds positions as decimal strings, so contains compares by string value and remove(String)
     * removes the matching element rather than an index.
     */
    public final ArrayList selectedPositions;

    public FoundFileAdapter(SupportActivity supportActivity, List data) {
        super(R.layout.item_found_file, data);
        activity = supportActivity;
        selectedPositions = new ArrayList();
    }

    
    @Override
    public final void convert(BaseViewHolder baseViewHolder, final DownloadInfo downloadInfo) {
        baseViewHolder.setText(R.id.view_found_file_adapter_29f, downloadInfo.name);
        baseViewHolder.setText(R.id.view_found_file_adapter_29c, downloadInfo.title);
        String str = downloadInfo.url;
        // For HLS playlist URLs the type label is the mime type when present, else the title; the
        // mime type is written second, so it wins when both are set.
        if (M3u8Utils.isM3u8(str)) {
            if (!TextUtils.isEmpty(downloadInfo.title)) {
                baseViewHolder.setText(R.id.view_found_file_adapter_29c, downloadInfo.title);
            }
            if (!TextUtils.isEmpty(downloadInfo.mimeType)) {
                baseViewHolder.setText(R.id.view_found_file_adapter_29c, downloadInfo.mimeType);
            }
        } else {
            // Other URLs show the upper-cased extension of the file name taken from the URL, for
            // example "clip.webm" gives "WEBM"; an empty name or a name without a dot falls back
            // to "Mp4".
            String fileName = FileHelper.getFileName(str);
            if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
                str = "Mp4";
            } else {
                str = fileName.substring(fileName.lastIndexOf(".") + 1).toUpperCase();
            }
            baseViewHolder.setText(R.id.view_found_file_adapter_29c, str);
            TextView textView = (TextView) baseViewHolder.getView(R.id.view_video_grid_adapter_2ab);
            try {
                // The current time in milliseconds is passed as the key of the size request; a
                // RuntimeException from the request is printed, and the row is still bound.
                MediaInfoFetcher.getInstance().fetchFileSize(String.valueOf(System.currentTimeMillis()), downloadInfo.url, new FileSizeCallback(this, textView));
            } catch (RuntimeException e) {
                e.printStackTrace();
            }            }
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.view_found_file_adapter_13e);
        Object tag = imageView.getTag();
        final String str2 = downloadInfo.url;
        // The URL is stored as the image view's tag, so rebinding the same URL skips the reload
        // while a recycled view holding another URL loads again.
        if (tag == null || !tag.equals(str2)) {
            imageView.setTag(str2);
            // Picture sources load the URL as an image; every other kind loads a video frame at
            // time 0.
            if (downloadInfo.sourceKind == DownloadInfo.DownloadMediaKind.PICTURE.ordinal()) {
                ImageLoader.loadUrl(this.mContext, imageView, str2);
            } else {
                ImageLoader.loadVideoFrame(this.mContext, str2, imageView, 0L);
            }        }
        baseViewHolder.setOnClickListener(R.id.view_found_file_adapter_13e, new ItemSelectListener(this, downloadInfo, baseViewHolder));
        final CheckBox checkbox = (CheckBox) baseViewHolder.getView(R.id.view_found_file_adapter);
        try {
            checkbox.setOnClickListener(new TaggedClickListener(0, this, baseViewHolder));
            if (selectedPositions != null) {
                // The checkbox state is set from the selection on every bind because holders are
                // recycled between rows.
                checkbox.setChecked(selectedPositions.contains(String.valueOf(baseViewHolder.getAdapterPosition())));
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                if (selectedPositions != null) {
                    // Toggles this row: a selected position is removed, an unselected one is
                    // added, and then the checkbox is updated to match.
                    if (selectedPositions.contains(String.valueOf(baseViewHolder.getAdapterPosition()))) {
                        selectedPositions.remove(String.valueOf(baseViewHolder.getAdapterPosition()));
                    } else {
                        selectedPositions.add(String.valueOf(baseViewHolder.getAdapterPosition()));
                    }
                    checkbox.setChecked(selectedPositions.contains(String.valueOf(baseViewHolder.getAdapterPosition())));
                }            }
        });
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    /**
     * Returns the items in the order their positions were added; when nothing is selected, the
     * list is empty.
     */
    public final ArrayList getSelectedItems() {
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = this.selectedPositions;
        if (arrayList2 == null) {
            return arrayList;
        }
        Iterator it = arrayList2.iterator();
        while (it.hasNext()) {
            arrayList.add((DownloadInfo) getItem(Integer.parseInt((String) it.next())));
        }
        return arrayList;
    }

    // Plays videos from the list, opens any other file type.
    public static void openItem(FoundFileAdapter foundFileAdapter, DownloadInfo downloadInfo, BaseViewHolder baseViewHolder) {
        // Dereferences the adapter, so a null adapter fails here with NullPointerException.
        foundFileAdapter.getClass();
        if (downloadInfo.sourceKind == DownloadInfo.DownloadMediaKind.VIDEO.ordinal()) {
            // Videos play with the adapter's whole data list as the playlist, starting at the
            // holder's current position.
            PlayListHelper.playDownloads(foundFileAdapter.mContext, foundFileAdapter.getData(), baseViewHolder.getAdapterPosition());
        } else {
            FileOpener.openFile(foundFileAdapter.activity, downloadInfo.url);
        }
    }
}
