/*
 * Callback contract that receives an event's type, parameter bundle, origin and time.
 */
package app.measurement;

import android.os.Bundle;

public interface EventCallback {
    void onEvent(long type, Bundle bundle, String origin, String time);
}
