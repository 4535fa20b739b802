/*
 * An action that, when run, starts the stored intent through the ActivityHost with request code 2.
 * A null intent makes run do nothing.
 */
package app.internal;

import android.content.Intent;

import common.api.ActivityHost;

public final class StartActivityAction extends ActionBase {
    public final Intent intent;
    public final ActivityHost activityHost;
    public StartActivityAction(Intent intent, ActivityHost activityHost) {
        this.intent = intent;
        this.activityHost = activityHost;
    }
    @Override
    public final void run() {
        if (intent != null) {
            activityHost.startActivityForResult(intent, 2);
        }
    }
}
