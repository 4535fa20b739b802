/*
 * Passes the ringer mode query straight to the given AudioManager, with no branch on the API
 * level.
 */
package compat;

import android.media.AudioManager;

/** Reads the audio state the same way on every API level. */
public final class AudioHelper {
    private AudioHelper() {
    }

    public static int getRingerMode(AudioManager audioManager) {
        return audioManager.getRingerMode();
    }
}
