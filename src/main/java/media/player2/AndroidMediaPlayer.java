/*
 * Plays media through android.media.MediaPlayer behind the VideoPlayer contract. openVideo
 * releases any earlier instance, builds a new one, registers this object as every listener and
 * starts asynchronous preparation. Engine callbacks are forwarded to the PlayerListener. The
 * prepared flag is set in onPrepared and cleared by onError and release, and it gates start, seek,
 * pause and the queries.
 */
package media.player2;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public final class AndroidMediaPlayer extends BasePlayer//
		implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener//
		, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnSeekCompleteListener//
		, MediaPlayer.OnErrorListener, MediaPlayer.OnInfoListener//
		, MediaPlayer.OnVideoSizeChangedListener {

	public AndroidMediaPlayer(PlayerListener listener) {
		super(listener);
	}

	/**
	 * Null until openVideo creates it and again after release. Methods that use it without a null
	 * check rely on prepared, which is true only between onPrepared and the next error or release.
	 */
	public MediaPlayer mediaPlayer;

	@Override
	public final void start() {
		if (!prepared)
			return;
		mediaPlayer.start();
	}

	@Override
	final public boolean openVideo(Context context, String videoPath, Map<String, String> headers, Object... args) {
		try {
			// Releasing first frees any earlier instance and clears prepared, so playback calls
			// are ignored until the new source reports onPrepared.
			release();
			mediaPlayer = new MediaPlayer();
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			// content: and android.resource: URIs need the Context to resolve them, so they take
			// the Uri overload; anything else is treated as a path or URL string.
			if (videoPath.startsWith("content") || videoPath.startsWith("android.resource")) {
				mediaPlayer.setDataSource(context, Uri.parse(videoPath), headers);
			} else {
				try {
					// The String-plus-headers overload is looked up by reflection. If lookup or
					// invocation throws, the path is set again without headers, so headers are
					// dropped in that case.
					MediaPlayer.class.getDeclaredMethod("setDataSource", String.class, Map.class)
							.invoke(mediaPlayer, videoPath, headers);
				} catch (Exception e) {
					e.printStackTrace();
					mediaPlayer.setDataSource(videoPath);
				}
			}
			mediaPlayer.setLooping(false);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.setOnSeekCompleteListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setOnInfoListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);
			mediaPlayer.prepareAsync();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure above is reported as an unknown error with extra 1; mediaPlayer may be
			// the half-configured instance or null here.
			onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 1);
			return false;
		}
	}

	@Override
	public final void seekTo(int currentPosition) {
		if (!prepared)
			return;
		mediaPlayer.seekTo(currentPosition);
	}

	@Override
	public final void pause() {
		if (!prepared)
			return;
		mediaPlayer.pause();
	}

	@Override
	public final int getCurrentPosition() {
		if (!prepared)
			return 0;
		try {
			return mediaPlayer.getCurrentPosition();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public final int getDuration() {
		if (!prepared)
			return 0;
		try {
			return mediaPlayer.getDuration();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	@Override
	public final boolean isPlaying() {
		if (!prepared)
			return false;
		return mediaPlayer.isPlaying();
	}

	public final void onBufferingUpdate(MediaPlayer mp, int percent) {
		// Converts the 0–100 percentage to a fraction, e.g. 45 becomes 0.45.
		listener.onBufferingUpdate(percent / 100F);
	}

	public final void onCompletion(MediaPlayer mp) {
		listener.onCompletion(this);
	}

	/**
	 * Returning true marks the error as handled, so MediaPlayer does not follow it with
	 * onCompletion. Clearing prepared turns later control calls into no-ops.
	 */
	public final boolean onError(MediaPlayer mp, int what, int extra) {
		listener.onError(this, what, extra);
		prepared = false;
		return true;
	}

	public final boolean onInfo(MediaPlayer mp, int what, int extra) {
		listener.onInfo(this, what, extra);
		return false;
	}

	public final void onPrepared(MediaPlayer mp) {
		prepared = true;
		listener.onPrepared(this);
	}

	public final void onSeekComplete(MediaPlayer mp) {
		listener.onSeekComplete();
	}

	public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
		listener.onVideoSizeChanged(width, height);
	}

	@Override
	public final void release() {
		prepared = false;
		if (mediaPlayer != null)
			mediaPlayer.release();
		mediaPlayer = null;
	}

	@Override
	public final void setDisplay(SurfaceHolder holder) {
		try {
			if (mediaPlayer != null)
				mediaPlayer.setDisplay(holder);
			if (holder != null)
				holder.getSurface();
		} catch (Exception e) {
			e.printStackTrace();
			onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 1);
		}
	}

	@TargetApi(14)
	@Override
	public final void setSurface(Surface surface) {
		try {
			if (mediaPlayer != null)
				mediaPlayer.setSurface(surface);
		} catch (Exception e) {
			e.printStackTrace();
			onError(mediaPlayer, MediaPlayer.MEDIA_ERROR_UNKNOWN, 1);
		}
	}

	@Override
	public final boolean setVolume(float left, float right) {
		// Any channel outside 0..1 rejects the call, e.g. (0.5, 1.2) returns false. An in-range
		// volume set before preparation still returns true but is not applied.
		if (left < 0 | right < 0 | left > 1F | right > 1F)
			return false;
		if (prepared)
			mediaPlayer.setVolume(left, right);
		return true;
	}

	@Override
	public final boolean setSpeed2(float v) {
		// Speed changes are not supported by this engine and always report false.
		return false;
	}

}
