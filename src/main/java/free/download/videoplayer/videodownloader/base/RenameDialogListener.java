/*
 * OK handler for the rename dialog. It stores the new title in history, hides the keyboard, and
 * renames the file on disk before reloading the status screen. The typed text is used as the base
 * name, and the old title's extension from FileHelper.getExtension is added after it.
 */
package free.download.videoplayer.videodownloader.base;

import android.content.DialogInterface;
import android.support.v4.media.StringConcat;
import android.text.TextUtils;
import android.widget.EditText;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;
import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment$VideoActionHandler;

import java.io.File;

import app.model.VideoBean;
import app.ui.status.StatusLoadThread;
import app.media.FileHelper;
import app.media.KeyboardUtils;

public final class RenameDialogListener implements DialogInterface.OnClickListener {
    public final BaseVideoFragment fragment;
    public final EditText nameInput;
    public final VideoBean video;

    public RenameDialogListener(BaseVideoFragment videoFragment, EditText editText, VideoBean videoBean) {
        this.fragment = videoFragment;
        this.nameInput = editText;
        this.video = videoBean;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        // The old extension is always appended, so the empty checks below test the input alone.
        final String inputName = nameInput.getText().toString();
        final String videoTitle = inputName + FileHelper.getExtension(video.title);
        final String videoPath = video.path;

        // Empty input only shows a toast; no row or file is changed, but the keyboard is still
        // hidden below.
        if (!TextUtils.isEmpty(inputName)) {
            VideoDatabase.getInstance().historyDao().updateTitle(videoPath, videoTitle);
        } else {
            fragment.showToast(fragment.getString(R.string.rename_empty_tips));
        }
        KeyboardUtils.hideKeyboard(nameInput);
        // The file rename uses the path held by the status fragment's viewModeListener, while the
        // history row above is keyed by video.path. Nothing happens on disk when viewModeListener
        // is null.
        if (fragment.listener != null && !TextUtils.isEmpty(inputName)) {
            StatusSaverFragment statusFragment = ((StatusSaverFragment$VideoActionHandler) fragment.listener).this$0;
            if (statusFragment.viewModeListener != null) {
                File file = new File(statusFragment.viewModeListener.path);
                // the file keeps its folder and takes the new name
                String newPath = StringConcat.append(new StringBuilder().append(file.getParent()), File.separator, videoTitle);
                // The reload thread is started only after renameFile returns, so the reload runs
                // after the rename.
                FileHelper.renameFile(statusFragment.viewModeListener.path, newPath);
                new StatusLoadThread(statusFragment).start();
            }
        }
    }
}
