/*
 * Reusable statement that sets completedLength and totalLength on DownloadInfo rows matching a
 * url; its three parameters bind in that order.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateProgressStatement2 extends SharedSQLiteStatement {
    public UpdateProgressStatement2(VideoDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "Update DownloadInfo SET completedLength=?,totalLength =? WHERE url=?";
    }
}
