/*
 * Implements the VideoPlayer lifecycle once for any IMediaPlayer engine. Subclasses only supply
 * createPlayer. This class registers itself as every listener, starts asynchronous preparation and
 * forwards callbacks to the PlayerListener. The prepared flag is set in onPrepared and cleared by
 * onError and release. Until it is set, start, seek and pause do nothing and the queries return
 * zero or false.
 */
package media.player2;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class MediaPlayerAdapter extends BasePlayer//
        implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener//
        , IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener//
        , IMediaPlayer.OnErrorListener//
        , IMediaPlayer.OnVideoSizeChangedListener//
        , IMediaPlayer.OnInfoListener {
	
	protected MediaPlayerAdapter(PlayerListener listener) { super(listener); }
	
	public IMediaPlayer mediaPlayer;
	
	/**
	 * Must return a player with its data source already set. Exceptions are caught by openVideo
	 * and reported as an unknown error.
	 */
	public abstract IMediaPlayer createPlayer(Context context, String videoPath, Map<String, String> headers,
	                                          Object... args) throws Exception;
	
	@Override
	public final void start() {
		if (!prepared)
			return;
		mediaPlayer.start();
	}
	
	@Override
	public final boolean openVideo(Context context, String videoPath, Map<String, String> headers, Object... args) {
		try {
			// Releasing before creating frees the old engine and keeps prepared false until the
			// new one calls onPrepared. If createPlayer throws, mediaPlayer is still null when
			// onError runs.
			release();
			mediaPlayer = createPlayer(context, videoPath, headers, args);
			mediaPlayer.setOnPreparedListener(this);
			mediaPlayer.setOnVideoSizeChangedListener(this);
			mediaPlayer.setOnCompletionListener(this);
			mediaPlayer.setOnErrorListener(this);
			mediaPlayer.setOnInfoListener(this);
			mediaPlayer.setOnBufferingUpdateListener(this);
			mediaPlayer.setOnSeekCompleteListener(this);
			// Audio stream and screen-on are applied after creation, so createPlayer need not set
			// them.
			mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mediaPlayer.setScreenOnWhilePlaying(true);
			mediaPlayer.prepareAsync();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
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
			// The engine reports long milliseconds, which are narrowed to int. Values past
			// Integer.MAX_VALUE wrap.
			return (int) mediaPlayer.getCurrentPosition();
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
			return (int) mediaPlayer.getDuration();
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
	
	@Override
	public final void onBufferingUpdate(IMediaPlayer mp, int percent) {
		// A 100 percent update arrives as 1.0.
		listener.onBufferingUpdate(percent / 100F);
	}
	
	@Override
	public final void onCompletion(IMediaPlayer mp) {
		listener.onCompletion(this);
	}
	
	@Override
	public final boolean onError(IMediaPlayer mp, int what, int extra) {
		// Returning true tells the engine the error is handled.
		listener.onError(this, what, extra);
		prepared = false;
		return true;
	}
	
	@Override
	public final boolean onInfo(IMediaPlayer mp, int what, int extra) {
		listener.onInfo(this, what, extra);
		return false;
	}
	
	@Override
	public final void onPrepared(IMediaPlayer mp) {
		prepared = true;
		listener.onPrepared(this);
	}
	
	@Override
	public final void onSeekComplete(IMediaPlayer mp) {
		listener.onSeekComplete();
	}
	
	@Override
	public final void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sar_num, int sar_den) {
		listener.onVideoSizeChanged(width, height);
	}
	
	@Override
	public void release() {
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
			// Unlike onError, reporting straight to the listener leaves prepared unchanged.
			e.printStackTrace();
			listener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 1);
		}
	}
	
	@Override
	public final void setSurface(Surface surface) {
		try {
			if (mediaPlayer != null)
				mediaPlayer.setSurface(surface);
		} catch (Exception e) {
			e.printStackTrace();
			listener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, 1);
		}
	}
	
	@Override
	public final boolean setVolume(float left, float right) {
		if (left < 0 | right < 0 | left > 1F | right > 1F)
			return false;
		if (prepared)
			mediaPlayer.setVolume(left, right);
		// Returns true only for IjkPlayer. Other subclasses get false even when the volume was
		// accepted, and out-of-range values return false for all subclasses.
		return this instanceof IjkPlayer;
	}
	
}
