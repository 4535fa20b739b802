/*
 * Confirm handler for the rename dialog. It appends the current file's extension to the typed name
 * and writes the result to the download row by id, or shows an error toast when the field is
 * empty. Either way it then hides the keyboard.
 */
package app.download.ui;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.EditText;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.db.VideoDatabase;
import free.download.videoplayer.videodownloader.fragment.download.DownloadTypeFragment;

import app.model.DownloadInfo;

import app.media.FileHelper;
import app.media.KeyboardUtils;

public final class RenameConfirmListener implements DialogInterface.OnClickListener {

    public final DownloadTypeFragment fragment;
    public final DownloadInfo item;
    public final EditText editText;

    public RenameConfirmListener(DownloadTypeFragment downloadTypeFragment,
                                 DownloadInfo mediaItem, EditText editText) {
        this.fragment = downloadTypeFragment;
        this.item = mediaItem;
        this.editText = editText;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        DownloadInfo mediaItem = this.item;
        int idx = mediaItem.id;
        EditText input = this.editText;
        // The name is built before the emptiness check. For example, "holiday" for a file whose
        // extension string is ".mp4" gives "holiday.mp4". Only the stored name changes; the file
        // on disk is not renamed here.
        String newName = input.getText().toString() + FileHelper.getExtension(mediaItem.path);

        int refreshMode = DownloadTypeFragment.DEFAULT_TYPE;
        DownloadTypeFragment frag = this.fragment;
        // Only a zero-length field is rejected, so a name made of spaces is accepted.
        if (!TextUtils.isEmpty(input.getText())) {
            VideoDatabase.getInstance().videoDao().updateName(idx, newName);
        } else {
            frag.showToast(frag.getString(R.string.err_name));
        }
        KeyboardUtils.hideKeyboard(input);
    }
}
