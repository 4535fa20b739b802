/*
 * Holds a reusable Room statement that deletes every row of the SiteBean table; it takes no
 * parameters.
 */
package app.db.dao;

import androidx.room.SharedSQLiteStatement;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class SiteBeanDelete extends SharedSQLiteStatement {
    public SiteBeanDelete(VideoDatabase videoDatabase) {
        super(videoDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE  FROM SiteBean";
    }
}
