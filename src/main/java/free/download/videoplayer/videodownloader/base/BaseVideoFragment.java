/*
 * Base for screens that list videos and pictures. It keeps a selection list that doubles as the
 * play queue, and a per-item popup menu that can save or move, rename, share, play, select,
 * collect, show details and delete. Menu actions write to the history table through VideoDatabase.
 * When a listener is set, they cast it to StatusSaverFragment$VideoActionHandler and start a
 * StatusLoadThread on its fragment to reload the status screen. Rename and delete confirmations
 * are handed to RenameDialogListener and VideoActionClickListener.
 */
package free.download.videoplayer.videodownloader.base;

import app.util.FileOpener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.VideoMenuAdapter;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.VideoMenuPopup;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment$VideoActionHandler;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import dao.BaseTask;

import logging.Logger;

import app.ui.listener.EditTextClickListener;
import app.ui.listener.VideoActionClickListener;

import app.model.NameCount;
import app.model.VideoBean;

import app.ui.status.StatusLoadThread;

import app.media.MediaInfoReader;
import app.media.FileHelper;
import app.media.MediaLibraryUtil;
import app.media.PlayListHelper;
import app.media.DownloadFinishTask;
import app.media.VideoMetadataReader;

public abstract class BaseVideoFragment extends BaseSupportFragment {

    /**
     * Both the selection and the play queue. Entries are kept unique by path through the checks in
     * openVideoPlayer and menu item 4, not by the list itself, and nothing in this class clears
     * it.
     */
    public List<VideoBean> selectedVideos = new ArrayList<>();

    /**
     * When set, it must be a StatusSaverFragment$VideoActionHandler, because every use casts it;
     * null just skips the status refresh.
     */
    public VideoActionListener listener;

    /**
     * Flips the private flag in history with a fresh timestamp, moves the file in or out of the
     * private folder and refreshes the status screen. Leaving the private space goes on in
     * DownloadFinishTask, with the resolved path and the current path; entering it stores the row
     * under the moved path.
     */
    public final void saveVideoRecord(VideoBean videoBean) {
        BaseTask videoDao = VideoDatabase.getInstance().historyDao();
        String videoPath = videoBean.path;
        // Stores the negated private flag. The bean's own isPrivate is left unchanged, so the
        // branches below still test the old state.
        videoDao.updateVisibility(System.currentTimeMillis(), videoPath, !videoBean.isPrivate);
        // Passes the new private state, the same value stored above, so the resolved path
        // describes where the file is headed.
        String moveFilePath = FileHelper.resolvePath(videoBean.path, videoBean.isPrivate ? false : true);
        // The refresh thread starts before the row update or file move below has run.
        if (listener != null) {
            StatusSaverFragment statusFragment = ((StatusSaverFragment$VideoActionHandler) listener).this$0;
            new StatusLoadThread(statusFragment).start();
        }

        if (videoBean.isPrivate) {
            new DownloadFinishTask(moveFilePath, videoPath, videoBean).start();
        } else if (!moveFilePath.equals(videoPath)) {
            // The row follows the file into the private folder, as DownloadFinishTask moves it back.
            VideoBean moved = videoDao.getByTaskKey(videoPath);
            // The row is updated while it still has its old path. Its path is then changed, and
            // save writes it under the moved path.
            videoDao.update(moved);
            moved.path = moveFilePath;
            videoDao.save(moved);
            // The media store forgets the old path, so the next scan does not list it again.
            MediaLibraryUtil.removeFromLibrary(videoPath);
        }
    }

    /**
     * Pictures open outside the player through FileOpener. A video is looked up in selectedVideos
     * by path, or appended, and the queue plays from its index. With queue [a, b], video c is
     * appended and playback starts at index 2. For b, nothing is added and playback starts at 1.
     */
    public final void openVideoPlayer(VideoBean videoBean, boolean shuffle) {
        if (videoBean.fileType == VideoBean.VideoMediaKind.PICTURE.ordinal()) {
            FileOpener.openFile(hostActivity, videoBean.path);
        } else {
            boolean exViewed = false;
            int exViewedIndex = 0;
            for (int j = 0; j < selectedVideos.size(); j++) {
                if (selectedVideos.get(j).path.equals(videoBean.path)) {
                    exViewed = true;
                    exViewedIndex = j;
                    break;
                }
            }

            if (!exViewed) {
                selectedVideos.add(videoBean);
                exViewedIndex = selectedVideos.size() - 1;
            }
            PlayListHelper.playTasks(hostActivity, selectedVideos, exViewedIndex, shuffle);
        }
    }

    /**
     * Removes the history row, deletes the content URI stored in thumb, broadcasts a media scan
     * for the path, and then refreshes the status screen when a listener is set.
     */
    public final void deleteVideo(VideoBean video) {
        VideoDatabase.getInstance().historyDao().deleteRecord(video);
        String videoThumb = video.thumb;
        App.getApp().getContentResolver().delete(Uri.parse(videoThumb), null, null);
        String videoPath = video.path;
        // ask the media scanner to pick up the removed file
        Intent scanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        scanIntent.setData(Uri.parse(videoPath));
        App.getApp().sendBroadcast(scanIntent);
        if (listener != null) {
            StatusSaverFragment statusFragment = ((StatusSaverFragment$VideoActionHandler) listener).this$0;
            new StatusLoadThread(statusFragment).start();
        }
    }

    /**
     * The click handler maps list positions to actions, so the order of the adds below must match
     * its cases: 0 save or move, 1 rename, 2 share, 3 open with, 4 select, 5 collect, 6 media
     * info, 7 delete.
     */
    public final void showVideoMenu(VideoBean videoBean) {
        VideoMenuPopup videoMenuPopup = new VideoMenuPopup(getContext());
        videoMenuPopup.showPopupWindow();
        TextView closeButton = (TextView) videoMenuPopup.findViewById(R.id.txt_close);
        RecyclerView recyclerView = (RecyclerView) videoMenuPopup.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        int sdkVersion = Build.VERSION.SDK_INT;
        Logger.log("version: " + sdkVersion);
        List<NameCount> nameCounts = new ArrayList<>();
        // Only the label depends on isPrivate; both labels lead to saveVideoRecord.
        String videoLike = getString(videoBean.isPrivate ? R.string.move_video : R.string.download);
        nameCounts.add(new NameCount(videoLike, R.mipmap.ic_video_save));
        String rename = getString(R.string.rename);
        nameCounts.add(new NameCount(rename, R.mipmap.ic_video_rename));
        String share = getString(R.string.share);
        nameCounts.add(new NameCount(share, R.mipmap.ic_video_share));
        String open = getString(R.string.open_with);
        nameCounts.add(new NameCount(open, R.mipmap.ic_video_open));
        String buffering = getString(R.string.select);
        nameCounts.add(new NameCount(buffering, R.mipmap.ic_video_select));
        String created = getString(videoBean.isCollect ? R.string.cancel_collect : R.string.collect);
        nameCounts.add(new NameCount(created, R.mipmap.ic_video_like));
        String videoDetail = getString(R.string.media_info);
        nameCounts.add(new NameCount(videoDetail, R.mipmap.ic_video_detail));
        // Delete is added as item 7 only below Android 10 (Q). On Q and later the list has seven
        // entries, so case 7 cannot be reached.
        if (sdkVersion < Build.VERSION_CODES.Q) {
            String delete = getString(R.string.delete);
            nameCounts.add(new NameCount(delete, R.mipmap.ic_video_delete));
        }
        VideoMenuAdapter videoMenuAdapter = new VideoMenuAdapter(nameCounts);
        recyclerView.setAdapter(videoMenuAdapter);
        videoMenuAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public final void onItemClick(BaseQuickAdapter quickAdapter, View view, int positionIndex) {
                // The popup closes before any action runs, including the ones that open dialogs.
                videoMenuPopup.dismiss();
                switch (positionIndex) {
                    case 0:
                        // The toast shows as soon as saveVideoRecord returns, whether or not the
                        // video was private.
                        saveVideoRecord(videoBean);
                        showToast(getString(R.string.edit_success));
                        break;
                    case 1:
                        EditText nameInput;
                        // Inflated with no parent because it becomes the dialog's custom view.
                        View baseCustomView = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_video_rename, null);
                        nameInput = baseCustomView.findViewById(R.id.name_show_text);
                        AlertDialog.Builder builder = new AlertDialog.Builder(hostActivity)
                                .setTitle(getString(R.string.video_name)).setView(baseCustomView).setCancelable(false)
                                .setNegativeButton(getString(R.string.cancel), new EditTextClickListener(nameInput));
                        showKeyboard(nameInput);   //弹出软键盘
                        // Prefills the base name and selects it all, so typing replaces it;
                        // RenameDialogListener appends the old extension again.
                        String baseName = FileHelper.getBaseName(videoBean.title);
                        nameInput.setText(baseName);
                        nameInput.selectAll();
                        builder.setPositiveButton(getString(R.string.ok), new RenameDialogListener(BaseVideoFragment.this, nameInput, videoBean));
                        builder.create().show();
                        break;
                    case 2:
                        Context context = hostActivity;
                        String shareUri = videoBean.thumb;
                        String sharePath = videoBean.path;
                        // The URI stored in thumb is what gets shared; the path only decides the
                        // MIME type.
                        Uri uri = Uri.parse(shareUri);
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                        // From Android 7 (N) the URI goes in EXTRA_STREAM with a read grant. Older
                        // versions put it in EXTRA_STREAM too and start a new task.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.setType(FileHelper.getMimeType(sharePath));
                        } else {
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            shareIntent.setType(FileHelper.getMimeType(sharePath));
                            shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        context.startActivity(shareIntent);
                        break;
                    case 3:
                        // Uses the same path as a normal play, with shuffle on, and adds the video
                        // to the queue if it is not there yet.
                        openVideoPlayer(videoBean, true);
                        break;
                    case 4:
                        // Pictures cannot be selected. A video is added once by path, and the same
                        // toast shows whether or not it was already selected.
                        if (videoBean.fileType == VideoBean.VideoMediaKind.PICTURE.ordinal()) {
                            showToast(getString(R.string.unsupported_share));
                        } else {
                            boolean isAdd = false;
                            for (int j = 0; j < selectedVideos.size(); j++) {
                                if (selectedVideos.get(j).path.equals(videoBean.path)) {
                                    isAdd = true;
                                    break;
                                }
                            }
                            if (!isAdd) {
                                selectedVideos.add(videoBean);
                            }
                            showToast(getString(R.string.select));
                        }
                        break;
                    case 5:
                        // Stores the negated collect flag with the current time. The bean's
                        // isCollect is not changed here.
                        VideoDatabase.getInstance().historyDao().updateCollect(System.currentTimeMillis(), videoBean.path, !videoBean.isCollect);
                        showToast(getString(R.string.edit_success));
                        break;
                    case 6:
                        View detailView = LayoutInflater.from(hostActivity).inflate(R.layout.dialog_video_detail, null);
                        TextView videoNameView = detailView.findViewById(R.id.title_text);
                        TextView fileSizeView = detailView.findViewById(R.id.file_size_text);
                        TextView videoFormatView = detailView.findViewById(R.id.format_show_text);
                        TextView videoResolutionView = detailView.findViewById(R.id.resolution_show_text);
                        TextView createView = detailView.findViewById(R.id.time_show_text);
                        TextView videoPathView = detailView.findViewById(R.id.path_show_text);
                        videoNameView.setText(videoBean.title);
                        videoPathView.setText(videoBean.path);
                        // A missing resolution is read from the file and kept on the bean, so a
                        // later detail view skips the read.
                        if (TextUtils.isEmpty(videoBean.resolution)) {
                            videoBean.resolution = VideoMetadataReader.readVideoMetadata(videoBean.path).resolution;
                        }
                        videoResolutionView.setText(videoBean.resolution);
                        long aLong = videoBean.createTime;
                        // createTime is treated as seconds; appending "000" multiplies it by 1000,
                        // so 5 becomes 5000 milliseconds.
                        Date date = new Date(Long.parseLong(aLong + "000"));
                        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        createView.setText(format.format(date));
                        fileSizeView.setText(FileHelper.formatSize(videoBean.size));
                        // The format is read only when empty. A null info leaves it null, so the
                        // read is tried again next time.
                        if (TextUtils.isEmpty(videoBean.format)) {
                            MediaInfoReader.MediaInfo info = MediaInfoReader.readInfo(FileHelper.getFilePath(videoBean.path));
                            videoBean.format = info == null ? null : info.format;
                        }
                        videoFormatView.setText(videoBean.format);
                        new AlertDialog.Builder(hostActivity).setTitle(getString(R.string.video_detail))
                                .setCancelable(false).setView(detailView)
                                .setNegativeButton(getString(R.string.close), null).show();
                        break;
                    case 7:
                        // Confirmation only; the OK button goes to VideoActionClickListener, which
                        // gets this fragment and the video.
                        new AlertDialog.Builder(hostActivity).setTitle(getString(R.string.tips))
                                .setMessage(getString(R.string.delete_tips))
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.ok), new VideoActionClickListener(BaseVideoFragment.this, videoBean))
                                .show();
                        break;
                    default:
                        break;
                }
            }
        });

        // The close button only dismisses the popup; it takes no action on the video.
        closeButton.setOnClickListener(new BaseVideoFragment$2(videoMenuPopup));
    }

    /**
     * Has no methods; code here reaches the status screen by casting the listener to
     * StatusSaverFragment$VideoActionHandler.
     */
    public interface VideoActionListener {
    }
}
