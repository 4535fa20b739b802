/*
 * Builds the status media list on a background thread and hands it to StatusVideoFragment's
 * adapter. It lists files from two status folders under external storage and from the app's save
 * directory, then wraps each status file in a VideoBean. A status is flagged as collected when a
 * file with the same name is already saved, and its type comes from the format code that
 * MediaInfoReader reports. The finished list is posted to the UI thread, where it replaces the
 * adapter's data and decides whether the how-to-use view is shown.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import android.os.Environment;
import android.view.View;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.FileHelper;
import app.media.MediaInfoReader;
import app.media.VideoMetadataReader;

import app.model.VideoBean;

/**
 * Each instance runs once, so callers create a new task for every load; loads may overlap, and
 * whichever posts last leaves its list in the adapter.
 */
public final class StatusLoadTask extends Thread {
    public final StatusVideoFragment fragment;

    public StatusLoadTask(StatusVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        super.run();
        ArrayList mediaList = new ArrayList();
        String sdcardPath = Environment.getExternalStorageDirectory() + File.separator;
        String normalStatusPath = sdcardPath + "WhatsApp/Media/.Statuses";
        String businessStatusPath = sdcardPath + "WhatsApp Business/Media/.Statuses";

        List wStatusFileList = FileHelper.listFiles(normalStatusPath);
        List wBusStatusFileList = FileHelper.listFiles(businessStatusPath);
        List finalSavedList = FileHelper.listFiles(FileHelper.getSaveDirectory());

        // FileHelper.listFiles can return null, and each null is swapped for an empty list so the
        // merge and the lookups below need no null checks.
        if (wStatusFileList == null) {
            wStatusFileList = new ArrayList();
        }
        if (wBusStatusFileList == null) {
            wBusStatusFileList = new ArrayList();
        }
        if (finalSavedList == null) {
            finalSavedList = new ArrayList();
        }

        // Business statuses are appended to the first list, which is the list listFiles returned,
        // so both folders are handled in one pass.
        wStatusFileList.addAll(wBusStatusFileList);

        Iterator normalStatusFile = wStatusFileList.iterator();
        while (normalStatusFile.hasNext()) {
            File verifyMediaFile = (File) normalStatusFile.next();
            VideoBean videoBean = VideoMetadataReader.fromFile(verifyMediaFile);
            int tag = StatusVideoFragment.DEFAULT_POSITION;

            // a status counts as saved when a file with the same name is in the save directory
            Iterator savedFile = finalSavedList.iterator();
            // This is a linear scan for every status, so the cost grows with statuses times saved
            // files; only names are compared, not size or content.
            boolean b = false;
            while (savedFile.hasNext()) {
                File file = (File) savedFile.next();
                if (file.getName().equals(verifyMediaFile.getName())) {
                    b = true;
                    break;
                }
            }
            videoBean.isCollect = b;
    
            int vCode = 0;
            
            // A format code of 21 to 30, or exactly 200, marks the file as a video; for example,
            // code 25 sets vCode to 1.
            MediaInfoReader.MediaInfo mediaInfo = MediaInfoReader.readMediaInfo(verifyMediaFile.getAbsolutePath());
            if (mediaInfo != null) {
                int formatCode = mediaInfo.formatCode;
                if ((formatCode >= 21 && formatCode <= 30) || formatCode >= 200 && formatCode <= 200) {
                    vCode = 1;
                }
            }
    
            if (vCode != 0) {
                videoBean.fileType = VideoBean.VideoMediaKind.VIDEO.ordinal();
            } else {
                // For files that are not videos the info is read again, and codes 31 to 36 mark a
                // picture; a null result or any other code leaves fileType as fromFile set it.
                MediaInfoReader.MediaInfo mediaInfo2 = MediaInfoReader.readMediaInfo(verifyMediaFile.getAbsolutePath());
                boolean isImageFile = false;
                if (mediaInfo2 != null) {
                    int formatCode2 = mediaInfo2.formatCode;
                    if (formatCode2 >= 31 && formatCode2 <= 36) {
                        isImageFile = true;
                    }
                }
                if (isImageFile) {
                    videoBean.fileType = VideoBean.VideoMediaKind.PICTURE.ordinal();
                }
            }
            mediaList.add(videoBean);
        }

        int tag = StatusVideoFragment.DEFAULT_POSITION;

        // Adapter and view changes must run on the main thread, so the finished list is posted
        // there, and this thread does not touch mediaList after posting.
        fragment.hostActivity.runOnUiThread(new Runnable() {
            @Override
            public final void run() {
                StatusLoadTask.this.fragment.statusAdapter.setNewData(mediaList);
                View view = fragment.llHowToUse;
                if (view != null) {
                    // An empty result, for example when neither status folder has files, shows the
                    // how-to-use hint; otherwise the hint is hidden.
                    view.setVisibility(mediaList.isEmpty() ? View.VISIBLE : View.GONE);
                }
            }
        });
    }
}
