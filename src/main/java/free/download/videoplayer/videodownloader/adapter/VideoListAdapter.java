/*
 * Binds VideoBean entries in a list of file rows and native-ad rows, with a multi-select mode
 * layered on top. Selection state lives in selectedKeys as adapter positions stored as strings,
 * with the header count included. bindListItem reads it to check boxes, and toggleSelection,
 * selectAll, the row checkbox and the long press change it, each then reporting through
 * listItemListener.onSelectionChanged with the live list. A long press switches selectionMode only
 * when selectionEnabled is true.
 */
package free.download.videoplayer.videodownloader.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.CommonUtils;
import app.util.FileOpener;

import free.download.videoplayer.videodownloader.App;
import free.mdownload.R;

import java.util.ArrayList;
import java.util.List;

import app.media.DecimalUtil;
import app.media.FileHelper;
import app.media.NativeAdBinder;
import app.media.PlayPathUtil;
import app.model.VideoBean;

import image.glide.ImageLoader;

public class VideoListAdapter extends BaseMultiItemQuickAdapter {

    /**
     * While true, rows show a checkbox in place of their action view; only the long-press handler
     * flips it.
     */
    public boolean selectionMode = false;
    public final boolean selectionEnabled;
    /**
     * Keys are String.valueOf of adapter positions, so they name places in the list rather than
     * particular videos.
     */
    public final ArrayList selectedKeys = new ArrayList();

    public VideoListAdapter(List<VideoBean> data, boolean selectionEnabled) {
        super(data);
        addItemType(VideoBean.VideoEntryKind.FILE.ordinal(), R.layout.item_video_list_file);
        addItemType(VideoBean.VideoEntryKind.AD.ordinal(), R.layout.item_video_grid_ad);
        this.selectionEnabled = selectionEnabled;
    }

    public OnListItemListener listItemListener;

    @Override
    public final void convert(BaseViewHolder holder, Object item) {
        VideoBean video = (VideoBean) item;
        int itemViewType = holder.getItemViewType();
        // The literals 0 and 1 are compared with the view types registered from VideoEntryKind
        // ordinals; any other type binds nothing.
        if (itemViewType != 0) {
            if (itemViewType == 1) {
                FrameLayout frameLayout = holder.getView(R.id.ad_container);
                frameLayout.removeAllViews();
                NativeAdBinder.inflateNativeAd(mContext, App.getOneNativeAdByPosition(video.sortOrder), frameLayout);
            }
        } else {
            bindListItem(holder, video);
        }
    }

    public final void toggleSelection(int position) {
        // Takes a data index and adds the header count to get the adapter position used as the
        // key. Example: with one header, data index 4 becomes key "5".
        int index = position + getHeaderLayoutCount();

        if (selectedKeys.contains(String.valueOf(index))) {
            selectedKeys.remove(String.valueOf(index));
        } else {
            selectedKeys.add(String.valueOf(index));
        }

        // getViewByPosition returns null for rows not laid out right now; those rows pick up the
        // state on their next bind.
        CheckBox itemCheckBox = (CheckBox) getViewByPosition(index, R.id.checkbox);
        if (itemCheckBox != null) {
            itemCheckBox.setChecked(selectedKeys.contains(String.valueOf(index)));
        }


        if (listItemListener != null) {
            listItemListener.onSelectionChanged(selectedKeys);
        }
    }

    /**
     * Neither redraws nor notifies the listener; callers refresh the views themselves.
     */
    public final void clearSelection() {
        selectedKeys.clear();
    }

    public final boolean isAllSelected() {
        // Compares counts only: true when the number of keys equals the number of data rows.
        return selectedKeys.size() == getItemCount() - getHeaderLayoutCount();
    }

    /**
     * Works as a toggle: unless every row is already selected it selects all of them, otherwise it
     * clears all. Example: three data rows under one header give keys "1", "2" and "3".
     */
    public final void selectAll() {
        int totalContentItems = getItemCount() - getHeaderLayoutCount();

        if (selectedKeys.size() != totalContentItems) {
            clearSelection();

            for (int videoIndex = 0; videoIndex < totalContentItems; videoIndex++) {

                selectedKeys.add(String.valueOf(videoIndex + getHeaderLayoutCount()));
            }
        } else {

            clearSelection();
        }

        notifyDataSetChanged();

        if (listItemListener != null) {
            listItemListener.onSelectionChanged(selectedKeys);
        }
    }

    public final void bindListItem(BaseViewHolder holder, VideoBean item) {
        // createTime holds seconds (media store and download records).
        String createTime = FileOpener.formatDate(item.createTime * 1000L);
        holder.setText(R.id.tv_title, item.title);
        holder.setText(R.id.view_video_grid_adapter_2b1, createTime);
        holder.setText(R.id.view_video_grid_adapter_2ab, FileHelper.formatSize(item.size));
        holder.setText(R.id.view_video_grid_adapter_29b, CommonUtils.formatTime(item.duration));

        CheckBox checkBoxView = holder.getView(R.id.checkbox);
        // The checkbox is visible only in selection mode, and the action view only outside it.
        holder.setGone(R.id.checkbox, selectionMode);
        holder.setGone(R.id.view_video_grid_adapter_14a, !selectionMode);
        // The lookup uses the raw adapter position, which matches how keys are built everywhere in
        // this class.
        boolean isChecked = selectedKeys.contains(String.valueOf(holder.getAdapterPosition()));
        checkBoxView.setChecked(isChecked);
        holder.setGone(R.id.view_video_grid_adapter_201, item.isCollect);
        // The progress bar appears only when lastPlayPosition is nonzero.
        holder.setGone(R.id.view_video_grid_adapter_1e2, item.lastPlayPosition != 0 ? true : false);
        ImageView imageView = holder.getView(R.id.view_video_grid_adapter_158);

        Object tag = imageView.getTag();
        if (tag == null || !tag.equals(item.path)) {
            imageView.setTag(item.path);
            if (item.fileType == VideoBean.VideoMediaKind.VIDEO.ordinal()) {
                ImageLoader.loadVideoFrame(this.mContext, PlayPathUtil.getPlayPath(item), imageView, 0L);
            } else {
                ImageLoader.loadUrl(this.mContext, imageView, item.path);
            }

        }
        // The CheckBox has already flipped its own checked state by the time this runs, so only
        // the key list changes and no redraw is needed.
        checkBoxView.setOnClickListener(view -> {
            boolean checked = selectedKeys.contains(String.valueOf(holder.getAdapterPosition()));
            if (checked) {
                selectedKeys.remove(String.valueOf(holder.getAdapterPosition()));
            } else {
                selectedKeys.add(String.valueOf(holder.getAdapterPosition()));
            }

            if (listItemListener != null) {
                listItemListener.onSelectionChanged(selectedKeys);
            }
        });
        // Subtracting headers gives the data index, so getItem(position - 1) is the previous data
        // row.
        int position = holder.getAdapterPosition() - getHeaderLayoutCount();

        TextView path = holder.getView(R.id.view_video_grid_adapter_2b1);
        if (position > 0) {

            VideoBean last = (VideoBean) getItem(position - 1);
            String lastCreateTime = FileOpener.formatDate(last.createTime * 1000L);
            if (createTime.equals(lastCreateTime)) {
                // GONE removes the date line entirely, so following rows from the same date sit
                // under the first row's date.
                path.setVisibility(View.GONE);
            } else {
                path.setVisibility(View.VISIBLE);
            }
        } else {
            path.setVisibility(View.VISIBLE);
        }

        holder.setOnLongClickListener(R.id.view_video_grid_adapter, view -> {
            // Returning false leaves the long press unconsumed when selection is disabled.
            if (!selectionEnabled) return false;

            boolean wasInSelection = selectionMode;

            if (wasInSelection) {
                if (listItemListener != null) {
                    listItemListener.onSelectionCleared();
                }

                clearSelection();
            } else {
                if (listItemListener != null) {
                    listItemListener.onSelectionStarted();
                }

                // Entering selection mode preselects the row that was pressed.
                selectedKeys.add(String.valueOf(holder.getAdapterPosition()));
            }

            selectionMode = !wasInSelection;


            // Every row's checkbox and action-view visibility depends on selectionMode, so all
            // rows are rebound.
            notifyDataSetChanged();

            if (listItemListener != null) {
                listItemListener.onSelectionChanged(selectedKeys);
            }
            return true;
        });
        holder.setOnClickListener(R.id.view_video_grid_adapter_14a, v -> {
            if (listItemListener != null) {
                listItemListener.onItemClick(item);
            }
        });
        ProgressBar processBar = holder.getView(R.id.view_video_grid_adapter_1e2);
        try {
            double result = DecimalUtil.divide2(item.lastPlayPosition, item.duration, 2);
            // Example: a divide2 result of 0.4 becomes a 40 percent bar.
            int percentage = Double.valueOf(result * 100).intValue();
            processBar.setProgress(percentage);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }

    }

    /**
     * Ids equal positions and change whenever items before them move.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    /**
     * On a long press, onSelectionStarted or onSelectionCleared fires before the keys change, and
     * onSelectionChanged follows with the updated list.
     */
    public interface OnListItemListener {
        void onItemClick(VideoBean videoBean);

        void onSelectionChanged(ArrayList selectedIds);

        void onSelectionCleared();

        void onSelectionStarted();
    }

}
