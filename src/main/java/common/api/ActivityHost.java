/*
 * Exposes an Activity plus a way to start another activity for a result.
 */
package common.api;

import android.app.Activity;
import android.content.Intent;

public interface ActivityHost {
    Activity getActivity();
    
    void startActivityForResult(Intent intent, int i);
}
