// Stand-in for Google's DefaultClock: the system clock behind adformat.AdFormat.
package clock;

import adformat.AdFormat;
import android.os.SystemClock;

public class DefaultClock implements AdFormat {
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    @Override
    public long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
