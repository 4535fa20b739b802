/*
 * Tracks screen transitions for measurement. setCurrentScreen shifts currentScreen into
 * lastScreen, stores the new screen, and posts a ScreenChangeTask with the call's elapsed time to
 * the event logger. trackScreenChange runs off the main thread. When the screen differs, it logs a
 * "_vs" event with the previous screen's parameters and any engagement time. It then updates
 * engagement, records previousScreen and appScreen, and submits a TrackScreenTask. A concurrent
 * per-activity map, filled from saved state or on first lookup, supplies screen info unless
 * forcedScreen overrides it.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.lifecycle.o0Oo0oo_2;

import ads.signal.TrackScreenTask;
import app.internal.Preconditions;

import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends ComponentBase {
    /**
     * Replaced on each setCurrentScreen call. Its old value moves into lastScreen.
     */
    public volatile ConditionalUserProperty currentScreen;
    public Activity currentActivity;
    public volatile ConditionalUserProperty lastScreen;
    /**
     * Last screen handled by trackScreenChange. A non-null value lets engagement time be attached,
     * and getScreen returns it.
     */
    public ConditionalUserProperty previousScreen;
    public volatile boolean active;
    public boolean deferred;
    /**
     * Last automatic screen handled by trackScreenChange. getScreen(true) falls back to it when
     * previousScreen is null.
     */
    public ConditionalUserProperty appScreen;
    /**
     * When non-null, getScreenForActivity returns this instead of the activity's own entry.
     */
    public volatile ConditionalUserProperty forcedScreen;
    public final Object lock;
    /**
     * Activity-to-screen map, filled by restoreScreenState and on first getScreenForActivity
     * lookup.
     */
    public final ConcurrentHashMap screensByActivity;

    public ScreenTracker(MeasurementCore base) {
        super(base);
        this.lock = new Object();
        this.screensByActivity = new ConcurrentHashMap();
    }

    /**
     * Ends all ad exposures at the current elapsed time before engagement is logged. When
     * logUserEngagement returns true for a non-null screen, the screen's engaged flag is cleared.
     */
    public final void updateEngagement(ConditionalUserProperty screen, boolean changed, long timestamp) {
        AdExposureTracker adExposureTracker = ((MeasurementCore) this.core).getNetworkHelper();
        ((MeasurementCore) this.core).timeSource.getClass();
        adExposureTracker.endAllExposures(SystemClock.elapsedRealtime());
        boolean newEngagement = screen != null && screen.engaged;
        SessionManager sessionManager = ((MeasurementCore) this.core).scheduler;
        MeasurementCore.requireInitialized(sessionManager);
        boolean wasEngaged = sessionManager.uploadScheduler.logUserEngagement(timestamp, newEngagement, changed);
        if (wasEngaged && screen != null) {
            screen.engaged = false;
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    public final void trackScreenChange(ConditionalUserProperty screen, ConditionalUserProperty previousScreen, long timestamp, boolean trackEngagement, Bundle attributes) {
        Bundle bundle;
        // Must be called from a worker thread.
        assertNotMainThread();
        boolean logEngagement = false;
        // A screen view is only logged when id, class or name differ from the previous screen
        boolean differentScreen = previousScreen == null || previousScreen.id != screen.id || !o0Oo0oo_2.equalNullable(previousScreen.screenClass, screen.screenClass) || !o0Oo0oo_2.equalNullable(previousScreen.name, screen.name);
        // Engagement is attached only when the caller asks and this tracker has already handled a
        // screen. The first call after creation never attaches it.
        if (trackEngagement && this.previousScreen != null) {
            logEngagement = true;
        }
        if (differentScreen) {
            if (attributes != null) {
                // The caller's attributes are copied so the screen parameters added below go into
                // a new Bundle.
                bundle = new Bundle(attributes);
            } else {
                bundle = new Bundle();
            }
            MeasurementUtils.addScreenParams(screen, bundle, true);
            if (previousScreen != null) {
                String name = previousScreen.name;
                if (name != null) {
                    // The previous screen's name, class and id go under "_pn", "_pc" and "_pi".
                    // Name and class are skipped when null, but the id is always written.
                    bundle.putString("_pn", name);
                }
                String screenClass = previousScreen.screenClass;
                if (screenClass != null) {
                    bundle.putString("_pc", screenClass);
                }
                bundle.putLong("_pi", previousScreen.id);
            }
            if (logEngagement) {
                SessionManager sessionManager = ((MeasurementCore) this.core).scheduler;
                MeasurementCore.requireInitialized(sessionManager);
                EngagementTracker engagementTracker = sessionManager.uploadScheduler;
                // Time since the tracker's sessionStartTime, and the start then moves to
                // timestamp. For example, a start of 10000 and a timestamp of 13500 add 3500. A
                // non-positive gap adds nothing but still resets the start.
                long currentTaskElapsed = timestamp - engagementTracker.sessionStartTime;
                engagementTracker.sessionStartTime = timestamp;
                if (currentTaskElapsed > 0) {
                    MeasurementUtils callbackDispatcher = ((MeasurementCore) this.core).permissionChecker;
                    MeasurementCore.requireCreated(callbackDispatcher);
                    callbackDispatcher.addEngagementTime(bundle, currentTaskElapsed);
                }
            }
            if (!((MeasurementCore) this.core).tracker.isTrackingEnabled()) {
                // Marks the event with "_mst" when isTrackingEnabled is false.
                bundle.putLong("_mst", 1L);
            }
            // Automatic screens get origin "app" and all others get "auto".
            String origin = true != screen.automatic ? "auto" : "app";
            ((MeasurementCore) this.core).timeSource.getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // Automatic screens keep their own timestamp when one is set
            long eventTime;
            // For example, a non-automatic screen, or an automatic one whose timestamp is 0, uses
            // the current wall-clock time.
            if (!screen.automatic || (eventTime = screen.timestamp) == 0) {
                eventTime = currentTimeMillis;
            }
            EventManager eventManager = ((MeasurementCore) this.core).lifecycleTracker;
            MeasurementCore.requireInitialized(eventManager);
            eventManager.logScreenEvent(eventTime, bundle, origin, "_vs");
        }
        if (logEngagement) {
            // Runs before previousScreen is overwritten, so engagement is credited to the screen
            // being left.
            updateEngagement(this.previousScreen, true, timestamp);
        }
        this.previousScreen = screen;
        if (screen.automatic) {
            this.appScreen = screen;
        }
        AppInstanceIdFetcher sessionState = ((MeasurementCore) this.core).getSessionState();
        sessionState.assertNotMainThread();
        sessionState.assertInitialized();
        // Submitted on every call, even when no "_vs" event was logged because the screen was
        // unchanged.
        sessionState.submit(new TrackScreenTask(sessionState, screen));
    }

    /**
     * With includeDefault false, returns the last tracked screen, which may be null. With true,
     * returns the last automatic screen when none has been tracked.
     */
    public final ConditionalUserProperty getScreen(boolean includeDefault) {
        assertInitialized();
        assertNotMainThread();
        if (!includeDefault) {
            return this.previousScreen;
        }
        ConditionalUserProperty screen = this.previousScreen;
        if (screen != null) {
            return screen;
        }
        return this.appScreen;
    }

    /**
     * Returns the last dot-separated segment of the canonical name, cut to 100 characters. For
     * example, "a.b.MainActivity" gives "MainActivity". Classes without a canonical name, such as
     * anonymous ones, give "Activity".
     */
    public final String getScreenName(Class activityClass) {
        String canonicalName = activityClass.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        String[] split = canonicalName.split("\\.");
        int length = split.length;
        String className = length > 0 ? split[length - 1] : "";
        ((MeasurementCore) this.core).getClass();
        if (className.length() > 100) {
            ((MeasurementCore) this.core).getClass();
            className = className.substring(0, 100);
        }
        return className;
    }

    /**
     * Rebuilds a screen from the saved instance state only when tracking is enabled and the saved
     * bundle is present. A missing "id" reads as 0. The result replaces any earlier entry for the
     * activity.
     */
    public final void restoreScreenState(Activity activity, Bundle bundle) {
        if (!((MeasurementCore) this.core).tracker.isTrackingEnabled()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        Bundle instanceState = bundle.getBundle("com.google.app_measurement.screen_service");
        if (instanceState == null) {
            return;
        }
        ConditionalUserProperty screenInfo = new ConditionalUserProperty(instanceState.getString("name"), instanceState.getString("referrer_name"), instanceState.getLong("id"));
        this.screensByActivity.put(activity, screenInfo);
    }

    public final void setCurrentScreen(Activity activity, ConditionalUserProperty screenInfo, boolean force) {
        String className;
        ConditionalUserProperty current = this.currentScreen;
        // The comparison base is the current screen, or lastScreen when no current screen is set.
        ConditionalUserProperty previous = current == null ? this.lastScreen : current;
        if (screenInfo.screenClass == null) {
            if (activity != null) {
                className = getScreenName(activity.getClass());
            } else {
                className = null;
            }
            // A screen without a class is rebuilt with the activity's class name, or null without
            // an activity, keeping its other fields.
            screenInfo = new ConditionalUserProperty(screenInfo.name, className, screenInfo.id, screenInfo.automatic, screenInfo.timestamp);
        }
        this.lastScreen = this.currentScreen;
        this.currentScreen = screenInfo;
        ((MeasurementCore) this.core).timeSource.getClass();
        // Elapsed time is captured at the call and carried by the posted task, so later processing
        // uses the time of the change.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ActionRecord actionRecord = ((MeasurementCore) this.core).eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.post(new ScreenChangeTask(this, screenInfo, previous, elapsedRealtime, force));
    }

    public final ConditionalUserProperty getScreenForActivity(Activity activity) {
        ConditionalUserProperty screenInfo;
        Preconditions.checkNotNull(activity);
        // The first lookup per activity creates and caches an entry with the class name and an id
        // from getCurrentTime. Later lookups reuse that entry.
        ConditionalUserProperty stored = (ConditionalUserProperty) this.screensByActivity.get(activity);
        if (stored == null) {
            String className = getScreenName(activity.getClass());
            MeasurementUtils callbackDispatcher = ((MeasurementCore) this.core).permissionChecker;
            MeasurementCore.requireCreated(callbackDispatcher);
            screenInfo = new ConditionalUserProperty(null, className, callbackDispatcher.getCurrentTime());
            this.screensByActivity.put(activity, screenInfo);
        } else {
            screenInfo = stored;
        }
        ConditionalUserProperty forced = this.forcedScreen;
        // A forced screen wins, but the activity's entry is still created and cached above.
        return forced != null ? forced : screenInfo;
    }
}
