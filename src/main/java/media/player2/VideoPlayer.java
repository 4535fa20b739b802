/*
 * Engine-neutral playback contract. In the shown implementations, openVideo only starts
 * asynchronous preparation, and start, seekTo and pause do nothing until the listener has received
 * onPrepared.
 */
package media.player2;

import android.content.Context;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public interface VideoPlayer {

	void start();

	boolean openVideo(Context context, String videoPath, Map<String, String> headers, Object... args);

	void seekTo(final int currentPosition);

	boolean setSpeed2(float v);

	void pause();

	int getCurrentPosition();

	int getDuration();

	boolean isPlaying();

	void release();

	void setDisplay(SurfaceHolder holder);

	void setSurface(Surface surface);

	boolean setVolume(float left, float right);

}
