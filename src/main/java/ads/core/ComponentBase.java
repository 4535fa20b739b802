/*
 * Holds the default answer for each device feature, which subclasses override at their API level.
 */
package ads.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.media.AudioManager;

/**
 * Base of the API-level device helpers (CookieManagerHelper, MultiWindowHelper, DeviceInfoApi26,
 * CutoutModeHelper, DeviceInfoApi30): what a device below each level does. Each level overrides what
 * its platform adds.
 */
public class ComponentBase {
    /**
     * Stored at construction, but no method here reads it.
     */
    public final int level;

    public ComponentBase(int level) {
        this.level = level;
    }

    /** No multi-window mode before API 24. */
    public boolean isInMultiWindow(Activity activity, Configuration configuration) {
        return false;
    }

    /**
     * The base asks the AudioManager directly; a subclass may override this, but none of the shown
     * ones do.
     */
    public int getRingerMode(AudioManager audioManager) {
        return audioManager.getRingerMode();
    }

    /** No display cutout before API 28. */
    public void applyCutoutMode(Activity activity) {
    }
}
