/*
 * Binds to the install-referrer service for one app id, but reads nothing from it. On connect it
 * logs the app id and at once unbinds through ServiceBinder, using the reporter's app context. On
 * disconnect it only logs.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.binding.ServiceBinder;

/**
 * Connection to the Play Store's install-referrer service. Its binder interface is Google's and
 * is not part of this build, so the connection is logged and released.
 */
public final class ReferrerConnection implements ServiceConnection {
    public final MeasurementImpl reporter;
    public final String appId;

    public ReferrerConnection(MeasurementImpl reporter, String appId) {
        this.reporter = reporter;
        this.appId = appId;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        reporter.appService.getLogger().debugLog.logWithObject(appId, "Install Referrer Service connected, not queried. appId");
        // Releases the binding right away, since nothing is queried over it; the same connection
        // object identifies which binding to drop.
        ServiceBinder.getInstance().unbind(reporter.appService.appContext, this);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        reporter.appService.getLogger().debugLog.logInfo("Install Referrer Service disconnected");
    }
}
