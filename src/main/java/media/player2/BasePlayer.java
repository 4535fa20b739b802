/*
 * Shared base holding the listener that each player reports to and the prepared flag that gates
 * playback calls.
 */
package media.player2;

import android.os.Handler;
import android.os.Looper;

public abstract class BasePlayer implements VideoPlayer {
	
	public final PlayerListener listener;
	public boolean prepared;

	public BasePlayer(PlayerListener listener) {
		if (listener == null)
			throw new IllegalArgumentException();
		this.listener = listener;
		new Handler(Looper.getMainLooper());
	}

}
