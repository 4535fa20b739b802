/*
 * Callbacks a player forwards from its engine. Buffering is reported as a fraction from 0 to 1,
 * not a percentage.
 */
package media.player2;

public interface PlayerListener {

	void onBufferingUpdate(float percent);

	void onSeekComplete();

	void onVideoSizeChanged(int width, int height);

	void onInfo(VideoPlayer player, final int what, int extra);

	void onPrepared(VideoPlayer player);

	void onError(VideoPlayer player, int what, int extra);

	void onCompletion(VideoPlayer player);

}
