/*
 * Background thread that brings the stored video history in line with the device's MediaStore
 * videos. It queries external videos and builds a VideoBean per row, keeping only those with
 * nonzero duration and size. Against the rows from the history DAO's getAll it collects scanned
 * paths not yet stored, and stored non-private paths the scan no longer finds. Deletions are
 * written before insertions, each only when its list is non-empty.
 */
package app.listeners;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.media.FileHelper;
import app.model.VideoBean;

public final class VideoScanner extends Thread {
    @Override
    public final void run() {
        super.run();
        // In MediaStore, date_added is in seconds, so createTime holds seconds rather than
        // milliseconds.
        String[] projection = {"_data", "duration", "_display_name", "mime_type", "_size", "date_added", "_id", "resolution"};
        ContentResolver contentResolver = App.getApp().getContentResolver();
        Cursor query = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, projection, null, null, null);
        ArrayList scanList = new ArrayList();
        if (query != null) {
            int columnIndexOrThrow = query.getColumnIndexOrThrow("_id");
            while (query.moveToNext()) {
                String displayName = query.getString(query.getColumnIndexOrThrow("_display_name"));
                String mimeType = query.getString(query.getColumnIndexOrThrow("mime_type"));
                String filePath = query.getString(query.getColumnIndexOrThrow("_data"));
                long id = query.getLong(columnIndexOrThrow);
                // The per-row content URI built from the id is what gets stored as thumb, not an
                // image file path.
                Uri withAppendedId = ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id);
                long duration = query.getInt(query.getColumnIndexOrThrow("duration"));
                long size = query.getLong(query.getColumnIndexOrThrow("_size"));
                // getColumnIndex returns -1 for a missing column, unlike getColumnIndexOrThrow,
                // which the other columns use.
                long date = query.getLong(query.getColumnIndex("date_added"));
                String resolution = query.getString(query.getColumnIndex("resolution"));

                VideoBean videoBean = new VideoBean(filePath);
                String[][] table = FileHelper.MIME_TABLE;
                File file = new File(filePath);
                // Album is the parent folder's name, so /sdcard/Movies/a.mp4 gives Movies; a file
                // with no parent gets an empty album.
                String name = file.getParentFile() != null ? file.getParentFile().getName() : "";
                videoBean.title = displayName;
                videoBean.size = size;
                videoBean.thumb = withAppendedId.toString();
                videoBean.format = mimeType;
                videoBean.resolution = resolution;
                videoBean.createTime = date;
                videoBean.duration = duration;
                videoBean.album = name;
                videoBean.fromWhere = VideoBean.VideoSource.SD.ordinal();
                videoBean.fileType = VideoBean.VideoMediaKind.VIDEO.ordinal();
                videoBean.fromUrl = "";
                // Skip entries without duration or size
                if (!(((int) duration) == 0 || size == 0)) {
                    scanList.add(videoBean);
                }
            }
            query.close();
        }

        ArrayList addList = new ArrayList();
        ArrayList removeList = new ArrayList();
        // Both passes below compare against this one returned list, each scanned item against
        // every stored item, and the reverse.
        List all = VideoDatabase.getInstance().historyDao().getAll();

        // Scanned videos that are not stored yet
        Iterator scanIterator = scanList.iterator();
        while (true) {
            boolean hasNext = scanIterator.hasNext();
            // i acts as a found flag: it becomes 1 as soon as a stored entry has the same path,
            // and the scanned video is queued for insert only if it stays 0.
            int i = 0;
            if (!hasNext) {
                break;
            }
            VideoBean scanned = (VideoBean) scanIterator.next();
            Iterator storedIterator = all.iterator();
            while (true) {
                if (storedIterator.hasNext()) {
                    if (scanned.path.equals(((VideoBean) storedIterator.next()).path)) {
                        i = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (i == 0) {
                addList.add(scanned);
            }
        }

        // Stored videos that the scan no longer finds; private ones are always kept
        Iterator allIterator = all.iterator();
        // A null cursor leaves the scan list empty, so this loop marks every stored entry, except
        // private ones, for removal.
        while (true) {
            boolean hasNext = allIterator.hasNext();
            int i = 0;
            if (!hasNext) {
                break;
            }
            VideoBean stored = (VideoBean) allIterator.next();
            Iterator scannedIterator = scanList.iterator();
            while (true) {
                if (scannedIterator.hasNext()) {
                    // Because isPrivate is tested inside the inner loop, a private entry is only
                    // marked found when scanList has at least one item; the isPrivate test below
                    // keeps it in either case.
                    if (((VideoBean) scannedIterator.next()).path.equals(stored.path) || stored.isPrivate) {
                        i = 1;
                        break;
                    }
                } else {
                    break;
                }
            }
            if (i == 0 && !stored.isPrivate) {
                removeList.add(stored);
            }
        }

        // An added path is never among the stored paths, so it can't match a removed entry, and
        // running deletes first leaves the same final table.
        if (!removeList.isEmpty()) {
            VideoDatabase.getInstance().historyDao().delete(removeList);
        }
        if (!addList.isEmpty()) {
            VideoDatabase.getInstance().historyDao().insert(addList);
        }
    }
}
