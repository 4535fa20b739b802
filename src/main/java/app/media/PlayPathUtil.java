package app.media;

import android.os.Build;

import app.model.VideoBean;

public final class PlayPathUtil {
    /**
     * Below API 29 the file path is returned even if the media-store URI (thumb) is set.
     */
    public static String getPlayPath(VideoBean videoBean) {
        if (Build.VERSION.SDK_INT >= 29) {
            String mediaUri = videoBean.thumb;
            return mediaUri == null ? videoBean.path : mediaUri;
        }
        return videoBean.path;
    }
}
