/*
 * Lists download entries and native ad slots in one list and lets the user pause, resume or select
 * downloads. convert sends file rows to convertFile, which draws progress, name, time, thumbnail
 * and status and attaches click handlers, while ad rows inflate a native ad. Select mode shows
 * checkboxes; each toggle updates two parallel lists of selected positions and items, rebinds
 * every row and passes the selected items to DownloadMainFragment.
 */
package free.download.videoplayer.videodownloader.adapter;

import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.download.DownloadMainFragment;
import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;
import free.mdownload.M3U8Downloader;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import callback.FragmentCallback;

import com.liulishuo.filedownloader.FileDownloader;

import app.download.M3u8Utils;

import app.model.DownloadInfo;

import app.media.DecimalUtil;
import media.DownloadLauncher;
import app.media.FileHelper;
import app.media.NativeAdBinder;

import image.glide.ImageLoader;

public class DownloadAdapter extends BaseMultiItemQuickAdapter {
    public OnItemClickListener itemClickListener;
    public OnSelectionChangedListener selectionListener;
    /**
     * When true, checkboxes are shown, tv_cc is hidden and checkbox clicks change the selection.
     */
    public boolean selectMode = false;

    /**
     * Holds adapter positions as decimal strings, in step with selectedItems.
     */
    public final ArrayList selectedPositions = new ArrayList<>();
    public final ArrayList selectedItems = new ArrayList<>();

    public DownloadAdapter(ArrayList data) {
        super(data);
        // The view types registered here must equal the literal 0 and 1 cases in convert.
        addItemType(DownloadInfo.DownloadEntryKind.FILE.ordinal(), R.layout.item_download_file);
        addItemType(DownloadInfo.DownloadEntryKind.AD.ordinal(), R.layout.item_video_grid_ad);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        DownloadInfo item = (DownloadInfo) data;
        switch (holder.getItemViewType()) {
            case 0:
                convertFile(holder, item);
                break;
            case 1:
                FrameLayout contentView = holder.getView(R.id.fl_ad_container);
                // The container is emptied first so a recycled row does not keep the previous ad
                // next to the new one.
                contentView.removeAllViews();
                // For ad rows the progress field is passed as the ad position.
                NativeAdBinder.inflateNativeAd(mContext, App.getOneNativeAdByPosition(item.progress), contentView);
                break;
        }

    }

    public final void convertFile(final BaseViewHolder holder, DownloadInfo item) {
        ProgressBar progressBar = holder.getView(R.id.progressBar);
        try {
            // The ratio is rounded to two places and scaled: 512 of 1024 bytes gives 0.5 and a bar
            // value of 50. If divide2 throws, the bar keeps the value it already had.
            progressBar.setProgress(Double.valueOf(DecimalUtil.divide2(item.completedLength,
                    item.totalLength, 2) * 100).intValue());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // An empty name leaves the name view as it was.
        if (!TextUtils.isEmpty(item.name)) {
            holder.setText(R.id.video_name, item.name);
        }
        long timestamp = item.createTime;
        Date date = new Date(timestamp);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        holder.setText(R.id.tv_create_time, dateFormat.format(date));

        ImageView thumb_view = holder.getView(R.id.thumb);
        Object object = thumb_view.getTag();
        String url = item.url;
        // The tag holds path plus status, so the thumbnail is loaded again only when one of them
        // changes, not on every rebind.
        if (object == null || !object.equals(item.path + item.status)) {  //路径或者状态不一致就再次加载
            thumb_view.setTag(item.path + item.status);
            // Video entries get a frame from the video; other kinds are loaded as an image.
            // Completed entries use the local path, all others the remote url.
            if (item.sourceKind == DownloadInfo.DownloadMediaKind.VIDEO.ordinal()) {
                if (item.status == DownloadInfo.DownloadStatus.COMPLETED.ordinal()) {
                    ImageLoader.loadVideoFrame(mContext, item.path, thumb_view, 0);
                } else {
                    ImageLoader.loadVideoFrame(mContext, url, thumb_view, 0);
                }
            } else {
                if (item.status == DownloadInfo.DownloadStatus.COMPLETED.ordinal()) {
                    ImageLoader.loadUrl(mContext, thumb_view, item.path);
                } else {
                    ImageLoader.loadUrl(mContext, thumb_view, url);
                }
            }

        }



        // setGone shows a view when its flag is true: status 3 shows tv_cc and the creation time
        // and hides the progress bar, progress text, action and more buttons.
        holder.setGone(R.id.select, selectMode);
        holder.setGone(R.id.tv_cc, item.status == 3 && !selectMode);
        holder.setGone(R.id.progressBar, item.status != 3);
        holder.setGone(R.id.tv_create_time, item.status == 3);
        holder.setGone(R.id.tv_status, true);
        holder.setGone(R.id.process_tv, item.status != 3);
        holder.setGone(R.id.iv_action, item.status != 3);
        holder.setGone(R.id.iv_more, item.status != 3);

        long completedLength = item.completedLength;
        // The completed byte count is cast to int; at zero the progress text is not updated at
        // all.
        final int downProgress = (int) completedLength;
        if (downProgress != 0) {
            String completedLengthStr = FileHelper.formatSize(downProgress);
            String totalLengthStr = FileHelper.formatSize(item.totalLength);

            // M3U8 downloads show a percentage, others show downloaded/total size
            if (M3u8Utils.isM3u8(url)) {
                try {
                    // For M3U8 the ratio becomes a whole percent: 0.37 gives "37%".
                    double progress = DecimalUtil.divide2(item.completedLength, item.totalLength, 2);
                    holder.setText(R.id.process_tv, String.valueOf((int) (new BigDecimal(Double.valueOf(progress))
                            .multiply(new BigDecimal(Double.valueOf(100))).doubleValue())) + "%");
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            } else {
                // Other downloads show sizes, such as completed and total bytes each formatted by
                // FileHelper.
                holder.setText(R.id.process_tv, completedLengthStr + "/" + totalLengthStr);
            }
        }


        ImageView iv_action = holder.getView(R.id.iv_action);
        ImageView iv_more = holder.getView(R.id.iv_more);
        switch (item.status) {
            case 0:
                holder.setText(R.id.tv_status, mContext.getString(R.string.text_download_adapter_11e));
                iv_action.setImageResource(R.drawable.ic_download_adapter_102);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_download_adapter));
                setProgressDrawable(progressBar, R.drawable.ic_download_adapter);
                iv_more.setImageResource(R.mipmap.ic_download_adapter);
                break;
            case 1:
                holder.setText(R.id.tv_status, mContext.getString(R.string.text_download_adapter_93));
                iv_action.setImageResource(R.drawable.ic_download_adapter_102);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_download_adapter));
                setProgressDrawable(progressBar, R.drawable.ic_download_adapter);
                iv_more.setImageResource(R.mipmap.ic_download_adapter);
                break;
            case 2:
                holder.setText(R.id.tv_status, mContext.getString(R.string.text_download_adapter_125));
                iv_action.setImageResource(R.drawable.ic_download_adapter_10e);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_download_adapter));
                setProgressDrawable(progressBar, R.drawable.ic_download_adapter);
                iv_more.setImageResource(R.mipmap.ic_download_adapter);
                break;
            // No action icon is set here because iv_action is hidden for status 3.
            case 3:
                holder.setText(R.id.tv_status, mContext.getString(R.string.text_download_adapter));
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_download_adapter));
                setProgressDrawable(progressBar, R.drawable.ic_download_adapter);
                iv_more.setImageResource(R.mipmap.ic_download_adapter_21);
                break;
            case 4:
                holder.setText(R.id.tv_status, mContext.getString(R.string.text_download_adapter_8f));
                iv_action.setImageResource(R.drawable.ic_download_adapter_104);
                holder.setTextColor(R.id.tv_status, mContext.getResources().getColor(R.color.color_download_adapter_8b));
                setProgressDrawable(progressBar, R.drawable.ic_download_adapter_cd);
                iv_more.setImageResource(R.mipmap.ic_download_adapter);
                break;
        }

        // The position is read at click time because the holder may have moved.
        holder.setOnClickListener(R.id.iv_more, v -> {
            if (itemClickListener != null) {
                int position = holder.getAdapterPosition();
                itemClickListener.onItemClick(position);
            }
        });

        // tv_cc, shown only for status 3 outside select mode, reports the same click as the more
        // button.
        holder.setOnClickListener(R.id.tv_cc, v -> {
            if (itemClickListener != null) {
                int position = holder.getAdapterPosition();
                itemClickListener.onItemClick(position);
            }
        });
        // Pause a running download, or restart a paused or failed one
        iv_action.setOnClickListener(view -> {
            // item is the one captured at bind time, so its status is the value from the last
            // bind; status 3 does nothing.
            switch (item.status) {
                case 0:
                case 1:
                    // M3U8 downloads are paused by url in M3U8Downloader, the rest by id in
                    // FileDownloader.
                    if (M3u8Utils.isM3u8(item.url)) {
                        M3U8Downloader.getInstance().pause(item.url);
                    } else {
                        FileDownloader.getImpl().pause(item.id);
                    }
                    break;
                case 2:
                case 4:
                    // The record is set to downloading in the database before the download is
                    // started again.
                    VideoDatabase.getInstance().downloadDao().updateStatusById(item.id, DownloadInfo.DownloadStatus.DOWNLOADING.ordinal());
                    DownloadLauncher.start(item);
                    break;
            }
        });

        CheckBox checkBox = holder.getView(R.id.select);
        // The checkbox state is taken from the stored positions on each bind, because recycled
        // checkboxes keep their old state.
        checkBox.setChecked(selectedPositions.contains(String.valueOf(holder.getAdapterPosition())));
        checkBox.setOnClickListener(view -> {
            if (selectMode) {
                if (selectedPositions.contains(String.valueOf(holder.getAdapterPosition()))) {
                    // A String is passed, so remove(Object) drops the matching entry rather than
                    // removing by index.
                    selectedPositions.remove(String.valueOf(holder.getAdapterPosition()));
                    selectedItems.remove(item);
                } else {
                    selectedPositions.add(String.valueOf(holder.getAdapterPosition()));
                    selectedItems.add(item);
                }
                // Every row is rebound, which refreshes all checkboxes.
                notifyDataSetChanged();
                if (selectionListener != null) {
                    // The listener must be a FragmentCallback whose fragment is a
                    // DownloadMainFragment, or these casts throw.
                    DownloadMainFragment.updateSelection(
                            (DownloadMainFragment) ((FragmentCallback) selectionListener).fragment,
                            selectedItems);
                }
            }

        });
    }

    public final void setProgressDrawable(ProgressBar progressBar, int drawable) {
        progressBar.setProgressDrawable(mContext.getResources().getDrawable(drawable));
    }

    @Override
    public final long getItemId(int position) {
        // Item ids are just the positions.
        return position;
    }

    public interface OnSelectionChangedListener {}

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
