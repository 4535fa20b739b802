/*
 * Builds an IjkMediaPlayer for MediaPlayerAdapter, which handles the shared lifecycle and
 * callbacks. createPlayer sets the data source, applies caller-supplied options, and then applies
 * a fixed option set.
 */
package media.player2;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * ijk播放器实现
 */
public final class IjkPlayer extends MediaPlayerAdapter {

	public IjkPlayer(PlayerListener listener) {
		super(listener);
	}

	@Override
	public final boolean setSpeed2(float speed) {
		// Speed is applied only when prepared and a player exists, yet true is returned
		// regardless.
		if (prepared & mediaPlayer != null)
			((IjkMediaPlayer) mediaPlayer).setSpeed(speed);
		return true;
	}

	@Override
	public final IMediaPlayer createPlayer(Context context, String videoPath, Map<String, String> headers,
					Object... args) throws Exception {
		IjkMediaPlayer mp = new IjkMediaPlayer();
		if (videoPath.startsWith("content") || videoPath.startsWith("android.resource")) {
			mp.setDataSource(context, Uri.parse(videoPath), headers);
		} else {
			mp.setDataSource(videoPath, headers);
		}
		// Only a List in the first extra argument is read. Each element must be a PlayerOption;
		// otherwise the cast throws, and openVideo reports an error and returns false.
		if (args.length > 0) {
			Object arg0 = args[0];
			if (arg0 instanceof List) {
				List<?> options = (List<?>) arg0;
				for (Object i : options) {
					PlayerOption option = (PlayerOption) i;
					mp.setOption(option.category, option.name, option.value);
				}
			}
		}
		mp.setOption(4, "mediacodec", 1);
		mp.setOption(4, "mediacodec-auto-rotate", 1);
		mp.setOption(4, "mediacodec-handle-resolution-change", 1);
		mp.setOption(1, "safe", 0);
		mp.setOption(1, "dns_cache_clear", 1);
		mp.setOption(1, "http-detect-range-support", 0);
		mp.setOption(1, "fflags", "fastseek");
		// 精准seek
		mp.setOption(4, "enable-accurate-seek", 1);
		mp.setOption(4, "opensles", 0);
		mp.setOption(4, "overlay-format", IjkMediaPlayer.SDL_FCC_RV32);
		mp.setOption(4, "framedrop", 1);
		// 是否自动播放
		mp.setOption(4, "start-on-prepared", 0);
		mp.setOption(1, "reconnect", 1);
		return mp;
	}

	public static final class PlayerOption {
		public int category;
		public String name;
		public long value;
	}

}
