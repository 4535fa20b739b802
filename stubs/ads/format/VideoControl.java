package ads.format;

import app.ads.client.VideoController;

/**
 * Stand-in for the ads SDK's public VideoController: holds the remote controller it is attached to.
 */
public final class VideoControl {
    private VideoController remote;

    /**
     * This stub only keeps the controller, while the SDK's VideoController also plays, pauses,
     * stops and mutes through it.
     */
    public void attach(VideoController remote) {
        this.remote = remote;
    }
}
