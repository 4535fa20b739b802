package app.db.dao;

import OoooOoO.o0O000O;

import free.download.videoplayer.videodownloader.db.VideoDatabase;

public final class UpdateProgressStatement2 extends o0O000O {
    public UpdateProgressStatement2(VideoDatabase database) {
        super(database);
    }

    @Override
    public final String OooO0O0() {
        return "Update DownloadInfo SET completedLength=?,totalLength =? WHERE url=?";
    }
}
