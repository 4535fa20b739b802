/*
 * Rebuilds the fragment's mediaList on a background thread from the files in the status directory,
 * tagging each entry as video or picture from its media type code. It then posts a sort by the
 * current sortOrder to the UI thread.
 */
package app.ui.status;

import free.download.videoplayer.videodownloader.fragment.status.StatusSaverFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.VideoBean;

import app.media.FileHelper;
import app.media.MediaInfoReader;
import app.media.VideoMetadataReader;

public final class StatusLoadThread extends Thread {
    public final StatusSaverFragment fragment;

    public StatusLoadThread(StatusSaverFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        super.run();
        fragment.mediaList.clear();
        List<File> fileList = FileHelper.listFiles(FileHelper.getStatusDirectory());

        // A null listing is treated as an empty directory, so the cleared list stays empty and is
        // still sorted.
        if (fileList == null) {
            fileList = new ArrayList<>();
        }

        for (File file : fileList) {
            VideoBean files = VideoMetadataReader.fromFile(file);
            MediaInfoReader.MediaInfo mediaInfo = MediaInfoReader.readMediaInfo(file.getAbsolutePath());
            boolean isPicture = true;

            // Media type codes 21-30 and 200 are treated as video
            boolean mediaType = mediaInfo != null && ((mediaInfo.mediaType >= 21 && mediaInfo.mediaType <= 30) || (mediaInfo.mediaType >= 200 && mediaInfo.mediaType <= 200));
            if (mediaType) {
                files.fileType = VideoBean.VideoMediaKind.VIDEO.ordinal();
            } else {
                MediaInfoReader.MediaInfo fileType = MediaInfoReader.readMediaInfo(file.getAbsolutePath());
                    // Media type codes 31-36 are treated as pictures
                    isPicture = fileType != null && (fileType.mediaType >= 31 && fileType.mediaType <= 36);

                // Entries that match neither range keep the fileType set by
                // VideoMetadataReader.fromFile and are still added to the list.
                if (isPicture) {
                    files.fileType = VideoBean.VideoMediaKind.PICTURE.ordinal();
                }
            }
            fragment.mediaList.add(files);
        }
        // The sort runs on the UI thread only after every file has been added, so the list is
        // ordered once loading finishes.
        fragment.activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fragment.sortList(fragment.sortOrder);
            }
        });
    }
}
