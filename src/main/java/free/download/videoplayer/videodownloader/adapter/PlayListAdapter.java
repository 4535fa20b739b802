/*
 * Binds playlist entries with title, duration, resolution and size, and a thumbnail, and colours
 * the title and the info line of the entry at currentPosition. A duration of 0 or an empty
 * resolution is read from the file through VideoMetadataReader while the row binds.
 * currentPosition is checked against getAdapterPosition on each bind, so after it changes the
 * affected rows need rebinding before their colours change.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.CommonUtils;

import java.util.List;

import app.media.FileHelper;
import app.media.VideoMetadataReader;

import app.model.PlayListItem;

import image.glide.ImageLoader;

public class PlayListAdapter extends BaseQuickAdapter {
    /**
     * The adapter position of the highlighted entry; it is set by the constructor and is public so
     * it can be changed later.
     */
    public int currentPosition;

    public PlayListAdapter(int i, List list) {
        super(R.layout.item_play_list, list);
        this.currentPosition = i;
    }

    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object obj) {
        PlayListItem playListItem2 = (PlayListItem) obj;
        baseViewHolder.setText(R.id.tv_title, playListItem2.title);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.view_video_grid_adapter_158);
        long j = playListItem2.duration;
        // A stored duration of 0 means it is not known, so it is read from the file at the path.
        if (j == 0) {
            j = VideoMetadataReader.getVideoDuration(playListItem2.path);
        }
        baseViewHolder.setText(R.id.view_video_grid_adapter_29b, CommonUtils.formatTime(j));
        if (TextUtils.isEmpty(playListItem2.resolution)) {
            // The info line is the resolution, the separator " | " and the formatted size; when
            // the entry has no resolution, it comes from the file's metadata.
            baseViewHolder.setText(R.id.view_video_grid_adapter_2ab, VideoMetadataReader.readVideoMetadata(playListItem2.path).resolution + " | " + FileHelper.formatSize(playListItem2.size));
        } else {
            baseViewHolder.setText(R.id.view_video_grid_adapter_2ab, playListItem2.resolution + " | " + FileHelper.formatSize(playListItem2.size));
        }        if (imageView.getTag() == null || !imageView.getTag().equals(playListItem2.path)) {
            // The path is the tag, so a frame at time 0 loads only when the view last showed a
            // different path.
            imageView.setTag(playListItem2.path);
            ImageLoader.loadVideoFrame(this.mContext, playListItem2.path, imageView, 0L);
        }
        TextView textView = (TextView) baseViewHolder.getView(R.id.tv_title);
        TextView textView2 = (TextView) baseViewHolder.getView(R.id.view_video_grid_adapter_2ab);
        TextView textView3 = (TextView) baseViewHolder.getView(R.id.view_video_grid_adapter_29b);
        // The current entry gets the color_base_web_fragment colour; every other row is reset to
        // color_password_set_fragment_118 so recycled holders lose an old highlight.
        if (baseViewHolder.getAdapterPosition() == this.currentPosition) {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_base_web_fragment));
        } else {
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_password_set_fragment_118));
        }        if (baseViewHolder.getAdapterPosition() == this.currentPosition) {
            // The info line follows the same rule, using the title view's context for the
            // resources.
            textView2.setTextColor(textView.getContext().getResources().getColor(R.color.color_base_web_fragment));
        } else {
            textView2.setTextColor(textView.getContext().getResources().getColor(R.color.color_password_set_fragment_118));
        }    }

    @Override
    public final long getItemId(int i) {
        return i;
    }
}
