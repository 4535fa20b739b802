/*
 * Handles a tap on one row of the popup menu for a single download record captured at
 * construction. It dismisses the popup, then switches on the row position to delete, move to
 * private history, save to the album, rename, share, open the source page, add to playlist or
 * collection, or show details. Each matched branch ends by logging a named event, and positions
 * outside 0 to 8 only close the popup. Rename builds its dialog here and hands confirmation to
 * RenameConfirmListener and cancel to KeyboardHideListener.
 */
package app.download.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.lifecycle.o0Oo0oo_2;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.dialog.VideoMenuPopup;
import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;
import free.download.videoplayer.videodownloader.fragment.web.WebMainFragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.model.DownloadInfo;
import app.model.VideoBean;

import app.media.FileSaveThread;
import app.media.MediaInfoReader;
import app.media.FileHelper;
import app.media.MediaLibraryUtil;
import app.media.VideoMetadataReader;

import navigation.BrowserHost;

public final class DownloadItemMenuListener implements BaseQuickAdapter.OnItemClickListener {

    public final DownloadTypeFragment fragment;
    public final VideoMenuPopup popup;
    public final DownloadInfo item;

    public DownloadItemMenuListener(DownloadTypeFragment downloadTypeFragment,
                                    VideoMenuPopup videoMenuPopup,
                                    DownloadInfo mediaItem) {
        this.fragment = downloadTypeFragment;
        this.popup = videoMenuPopup;
        this.item = mediaItem;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int refreshMode = DownloadTypeFragment.DEFAULT_TYPE;
        DownloadTypeFragment frag = this.fragment;
        // The popup is closed before the switch, so it goes away whichever position was tapped.
        this.popup.dismiss();
        DownloadInfo mediaItem = this.item;
        switch (position) {
            case 0:
                // Deletion is not done here; it goes through the fragment's confirmation dialog.
                frag.showDeleteDialog(mediaItem);
                o0Oo0oo_2.logEvent("downItemDelete");
                return;
            case 1: {
                frag.showToast(frag.getString(R.string.to_private));
                // The record is converted to a history entry flagged private, with its path run
                // through resolvePath with true. The history row is inserted before the download
                // row is deleted, so the item moves from the downloads table into private history.
                VideoBean videoBean = VideoMetadataReader.fromDownloadRecord(mediaItem);
                videoBean.isPrivate = true;
                videoBean.path = FileHelper.resolvePath(videoBean.path, true);
                VideoDatabase.getInstance().historyDao().insert(videoBean);
                VideoDatabase.getInstance().videoDao().delete(mediaItem);
                o0Oo0oo_2.logEvent("downAddPrivate");
                return;
            }
            case 2: {
                boolean pictureMode;
                String path = mediaItem.path;
                // Pictures are recognised by comparing the stored sourceKind with the ordinal of
                // PICTURE, so stored values depend on the enum's declaration order.
                pictureMode = mediaItem.sourceKind == DownloadInfo.DownloadMediaKind.PICTURE.ordinal();
                String url = mediaItem.url;
                String ext = FileHelper.getExtensionFromUrl(url);
                // This is a substring test on the whole path. When the URL-derived extension is
                // absent, the file is renamed to path plus extension and the stored path is
                // updated by URL. For example, /d/clip with ".mp4" becomes /d/clip.mp4, and later
                // steps use the new path.
                if (!path.contains(ext)) {
                    String newPath = path + ext;
                    FileHelper.renameFile(path, newPath);
                    VideoDatabase.getInstance().videoDao().updatePath(url, newPath);
                    path = newPath;
                }
                // Pictures are inserted into the system image store and then rescanned. A failed
                // insert is only printed, and the scan and the success toast still follow.
                if (pictureMode) {
                    try {
                        MediaStore.Images.Media.insertImage(
                                App.getApp().getContentResolver(),
                                path,
                                FileHelper.getFileName(path),
                                "description");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    MediaLibraryUtil.scanFile(path);
                } else if (!path.equals(FileHelper.getAlbumPath(path))) {
                    new FileSaveThread(path, url).start();
                }
                // The toast appears for both branches right away, without waiting for the
                // background copy to finish.
                frag.showToast(frag.getString(R.string.saved_to_album));
                o0Oo0oo_2.logEvent("downSaveToAlbum");
                return;
            }
            case 3: {
                View dialogLayout = LayoutInflater.from(frag.hostActivity)
                        .inflate(R.layout.dialog_input, null);
                EditText editText = dialogLayout.findViewById(R.id.edit_name);
                // The dialog is not cancelable, so it closes only through its two buttons, and
                // both of them hide the keyboard.
                AlertDialog.Builder dialog = new AlertDialog.Builder(frag.hostActivity)
                        .setTitle(frag.getString(R.string.rename))
                        .setView(dialogLayout)
                        .setCancelable(false)
                        .setNegativeButton(frag.getString(R.string.cancel),
                                new KeyboardHideListener(editText));
                frag.showSoftInput(editText);
                // The field is pre-filled with the name minus its extension and fully selected.
                // RenameConfirmListener re-appends the extension taken from the file path.
                editText.setText(FileHelper.getBaseName(mediaItem.name));
                editText.selectAll();
                dialog.setPositiveButton(frag.getString(R.string.confirm),
                        new RenameConfirmListener(frag, mediaItem, editText));
                dialog.create().show();
                o0Oo0oo_2.logEvent("downItemRename");
                return;
            }
            case 4: {
                Context context = frag.hostActivity;
                String filePath = mediaItem.path;
                String[][] mimeTypes = FileHelper.MIME_TABLE;
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.addCategory(Intent.CATEGORY_DEFAULT);
                File file = new File(filePath);
                Uri uri;
                if (Build.VERSION.SDK_INT >= 24) {
                    uri = FileProvider.getUriForFile(context,
                            "free.download.videoplayer.videodownloader.fileProvider", file);
                    shareIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    shareIntent.setType(FileHelper.getMimeType(filePath));
                } else {
                    shareIntent.setDataAndType(Uri.fromFile(file),
                            FileHelper.getMimeType(filePath));
                    shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                context.startActivity(shareIntent);
                o0Oo0oo_2.logEvent("downItemShare");
                return;
            }
            case 5: {
                // The source page is first opened through the grandparent fragment. If that cast
                // or call throws, for instance because the grandparent is null or not a
                // BrowserHost, it falls back to the direct parent.
                try {
                    ((BrowserHost) ((BrowserHost) frag.getParentFragment())
                            .getParentFragment())
                            .startFragment(WebMainFragment.newInstance(mediaItem.siteUrl, mediaItem.name));
                } catch (Exception e) {
                    ((BrowserHost) frag.getParentFragment())
                            .startFragment(WebMainFragment.newInstance(mediaItem.siteUrl, mediaItem.name));
                }
                o0Oo0oo_2.logEvent("downItemGoWeb");
                return;
            }
            // Position 6 only shows the success toast; nothing is stored.
            case 6:
                frag.showToast(frag.getString(R.string.add_playlist_toast_succ));
                o0Oo0oo_2.logEvent("downItemAddPlaylist");
                return;
            case 7: {
                frag.showToast(frag.getString(R.string.add_playlist_toast_succ));
                // Collections reuse the history table: the converted record is inserted with
                // isCollect set.
                VideoBean videoBean = VideoMetadataReader.fromDownloadRecord(mediaItem);
                videoBean.isCollect = true;
                VideoDatabase.getInstance().historyDao().insert(videoBean);
                o0Oo0oo_2.logEvent("downItemCollection");
                return;
            }
            case 8: {
                View detailView = LayoutInflater.from(frag.hostActivity)
                        .inflate(R.layout.dialog_video_detail_info, null);
                TextView nameText = detailView.findViewById(R.id.tv_name);
                TextView sizeText = detailView.findViewById(R.id.tv_info_size);
                TextView mimeText = detailView.findViewById(R.id.tv_info_mime);
                TextView resText = detailView.findViewById(R.id.tv_info_res);
                TextView dateText = detailView.findViewById(R.id.tv_info_date);
                TextView pathText = detailView.findViewById(R.id.tv_info_path);
                nameText.setText(mediaItem.name);
                pathText.setText(mediaItem.path);
                // Resolution is read from the file on disk, while size and date come from the
                // record; Date treats createTime as epoch milliseconds.
                VideoBean pathBean = VideoMetadataReader.readVideoMetadata(mediaItem.path);
                resText.setText(pathBean.resolution);
                dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(new Date(mediaItem.createTime)));
                sizeText.setText(FileHelper.formatSize(mediaItem.totalLength));
                MediaInfoReader.MediaInfo mediaInfo =
                        MediaInfoReader.getMediaInfo(FileHelper.getFileName(mediaItem.url));
                // getMediaInfo may return null, which leaves the MIME field empty.
                mimeText.setText(mediaInfo == null ? null : mediaInfo.mimeType);
                new AlertDialog.Builder(frag.hostActivity)
                        .setCancelable(false)
                        .setTitle(frag.getString(R.string.video_info))
                        .setView(detailView)
                        .setNegativeButton(frag.getString(R.string.close), null)
                        .show();
                o0Oo0oo_2.logEvent("downItemDetails");
                return;
            }
        }
    }
}
