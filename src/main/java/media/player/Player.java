/*
 * Playback control contract: listener registration, timeline and position queries,
 * play-when-ready, seeking and repeat mode.
 */
package media.player;

public interface Player {

    void addListener(EventListener listener);
    Timeline getCurrentTimeline();
    long getBufferedPosition();
    long getCurrentPosition();
    long getDuration();
    int getPlaybackState();
    int getRepeatMode();
    boolean isPlaying();
    void prepare();
    void removeListener(EventListener listener);
    void seekTo(long positionMs);
    void setPlayWhenReady(boolean playWhenReady);
    void setRepeatMode(int repeatMode);
    /**
     * An empty interface, so the listener methods accept any implementation.
     */
    interface EventListener {}
}
