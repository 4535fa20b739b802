/*
 * Binds VideoBean status files to rows with a thumbnail, a formatted creation time, a saved or
 * unsaved icon and, for videos only, a duration. Each row has two actions: sending the file to
 * WhatsApp with a share intent, and saving it by starting a StatusSaveThread and marking it
 * collected. The save action does not call statusClickListener. It uses the listener to reach the
 * StatusVideoFragment that holds statusAdapter, then reads and refreshes the item at the clicked
 * position there.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import common.CommonUtils;

import free.download.videoplayer.videodownloader.fragment.status.StatusVideoFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.media.StatusSaveThread;
import app.media.VideoMetadataReader;
import app.model.VideoBean;
import app.ui.SubscriptionQueryCallback;

import image.glide.ImageLoader;

import logging.Logger;

public class StatusAdapter extends BaseQuickAdapter<VideoBean, BaseViewHolder> {

    public StatusAdapter(ArrayList data) {
        super(R.layout.item_status, data);
    }

    public OnStatusClickListener statusClickListener;

    @Override
    public final void convert(BaseViewHolder holder, VideoBean item) {
        ImageView imageView = holder.getView(R.id.view_found_file_adapter_13e);

        // The tag records which path this image view last loaded, so rebinding the same file skips
        // a reload, and a view recycled for another file loads again.
        Object tag = imageView.getTag();

        if (tag == null || !tag.equals(item.path)) {
            imageView.setTag(item.path);
            // Videos are shown as the frame at time 0; other kinds are loaded straight from the
            // path.
            if (item.fileType == VideoBean.VideoMediaKind.VIDEO.ordinal()) {
                ImageLoader.loadVideoFrame(this.mContext, item.path, imageView, 0L);
            } else {
                ImageLoader.loadUrl(this.mContext, imageView, item.path);
            }
        }

        Date date = new Date(item.createTime * 1000L);
        // createTime is read as epoch seconds and shown in the device locale as "yyyy-MM-dd
        // HH:mm".
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        String format = simpleDateFormat.format(date);
        holder.setText(R.id.view_mark_adapter_2ae, format);
        ImageView image_collect = holder.getView(R.id.view_status_adapter);


        // The filled icon marks collected items and the plain icon marks the rest.
        ImageLoader.loadResource(holder.itemView.getContext(), image_collect, item.isCollect?R.mipmap.ic_status_adapter_31:R.mipmap.ic_status_adapter);



        if (item.fileType == VideoBean.VideoMediaKind.VIDEO.ordinal()) {
            long duration = item.duration;
            // When the stored duration is 0, it is read from the file itself on each bind of that
            // row.
            holder.setText(R.id.view_video_grid_adapter_29b, CommonUtils.formatTime(duration == 0L ? VideoMetadataReader.getVideoDuration(item.path) : duration));
            // In this adapter library, true passed to setGone shows the view, so the duration and
            // the second marker appear only for videos.
            holder.setGone(R.id.view_video_grid_adapter_29b, true);
            holder.setGone(R.id.view_status_adapter_14d, true);

        } else {
            holder.setGone(R.id.view_video_grid_adapter_29b, false);
            holder.setGone(R.id.view_status_adapter_14d, false);
        }


        if(item.isCollect) {
            ImageLoader.loadResource(holder.itemView.getContext(), image_collect, R.mipmap.ic_status_adapter_31);
        }else {
            ImageLoader.loadResource(holder.itemView.getContext(), image_collect, R.mipmap.ic_status_adapter);
        }

        // Share the file through WhatsApp
        holder.setOnClickListener(R.id.view_status_adapter_153,  view-> {
            Context context = holder.itemView.getContext();
            String path = item.path;
            try {
                File file = new File(path);
                // From API 24 a content URI from the app's FileProvider authority is sent; older
                // releases get a plain file URI.
                Uri uri = Build.VERSION.SDK_INT >= 24
                        ? FileProvider.getUriForFile(context, "free.download.videoplayer.videodownloader.fileProvider", file)
                        : Uri.fromFile(file);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("*/*");
                intent.setPackage("com.whatsapp");
                // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app
                // read the content URI.
                intent.addFlags(1);
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Throws ActivityNotFoundException when no WhatsApp package can take the intent,
                // and the catch turns that into a toast.
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
                Logger.log(e.toString());
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, R.string.text_status_video_fragment, 0).show();
            }
        });
        holder.setOnClickListener(R.id.view_status_adapter,  view-> {
            if (statusClickListener != null) {
                int position = holder.getAdapterPosition();
                // Precondition: statusClickListener must be a SubscriptionQueryCallback whose
                // target is a StatusVideoFragment, otherwise these casts throw ClassCastException.
                StatusVideoFragment fragment = (StatusVideoFragment) ((SubscriptionQueryCallback) statusClickListener).target;
                VideoBean statusItem = fragment.statusAdapter.getItem(position);
                // Items that are already collected are skipped, so repeated taps start only one
                // save.
                if (statusItem != null && !statusItem.isCollect) {
                    new StatusSaveThread(statusItem).start();
                    // The flag is set as soon as the thread starts, without waiting for it to
                    // finish, so the icon switches at once.
                    statusItem.isCollect = true;
                    fragment.statusAdapter.notifyItemChanged(position);
                }
            }
        });
    }

    /**
     * Ids equal positions, so an item's id changes whenever items before it move.
     */
    @Override
    public final long getItemId(int position) {
        return position;
    }

    public interface OnStatusClickListener {
    }

}
