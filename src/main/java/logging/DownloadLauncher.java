/*
 * Gives subclasses a setup hook. onInit runs inside the constructor, before a subclass's own field
 * initializers, so an override must not rely on them.
 */
package logging;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.FormatStrategy;

/**
 * A log adapter that prints to logcat in the given format (orhanobut's AndroidLogAdapter).
 * {@link #onInit()} runs once, when the adapter is made.
 */
public class DownloadLauncher extends AndroidLogAdapter {

    public DownloadLauncher(FormatStrategy format) {
        super(format);
        onInit();
    }

    public void onInit() {
    }
}
