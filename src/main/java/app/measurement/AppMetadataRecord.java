/*
 * Holds the in-memory metadata for one app id, with a dirty flag that the setters raise whenever a
 * new value differs from the stored one. Every getter and setter first requires the core's
 * eventLogger component to be initialized and then runs its checkOnWorkerThread, as the
 * constructor does. Longs and booleans are compared with != and strings and lists with
 * Objects.equals, so rewriting an unchanged value leaves dirty as it was. No method shown here
 * sets dirty back to false. Two string setters turn empty input into null before comparing, and
 * the list setter keeps its own copy.
 */
package app.measurement;

import android.text.TextUtils;

import app.internal.Preconditions;

import java.util.ArrayList;
import java.util.List;

public final class AppMetadataRecord {
   public final MeasurementCore measurement;
   public final String appId;
   /**
    * Change flag that setters only OR into or set to true. Once raised, nothing in this class
    * lowers it.
    */
   public boolean dirty;
   public long sessionCount;
   public String packageName;
   /**
    * Read and cleared in one step by takePendingAppId.
    */
   public String pendingAppId;
   /**
    * Never an empty string when written through setAppInstanceId, which stores null instead.
    */
   public String appInstanceId;
   public String countryCode;
   public long firstOpenTime;
   public String gmpAppId;
   public long firstTimestamp;
   public long lastTimestamp;
   public String osVersion;
   public long lastSeenTime;
   /**
    * Like appInstanceId, stored as null rather than an empty string by its setter.
    */
   public String appVersion;
   public boolean debugEnabled;
   /**
    * Kept at zero or more by the argument check in setSessionTimeout.
    */
   public long sessionTimeout;
   public long lastEventTimestamp;
   public long eventTimestamp;
   public Boolean consent;
   public boolean measurementEnabled;
   public String userId;
   /**
    * Owned by this record: setTrackedEvents stores a copy, never the caller's list.
    */
   public ArrayList trackedEvents;
   public boolean active;
   public String appName;
   public long sessionIndex;
   public long lastRunTime;
   public long lastEventTime;
   public long appStartTime;
   public long sessionStartTime;
   public long sessionDuration;
   public long lastOpenTime;
   public long sessionElapsed;
   public long installTimestamp;
   // Config fetch times: the last successful fetch and the last failed one.
   public long lastFetchTime;
   public long configFetchFailedTime;
   // Fingerprint of the session stitching token last sent; 0 when none is known.
   public long storedHash;
   // Daily counters a new app row starts with; later counting is done in the store.
   public long dailyEventCount;
   public long dailyErrorCount;
   public long dailyPublicCount;

   /**
    * Requires a non-null core and a non-empty id. appId is final, so one record serves exactly one
    * app. All other fields start at Java defaults (0, false, null), with dirty false.
    */
   public AppMetadataRecord(MeasurementCore core, String id) {
      Preconditions.checkNotNull(core);
      Preconditions.checkNotEmpty(id);
      this.measurement = core;
      this.appId = id;
      ActionRecord actionRecord = core.eventLogger;
      MeasurementCore.requireInitializedComponent(actionRecord);
      actionRecord.checkOnWorkerThread();
   }

    /**
     * Writes the value every time but raises dirty only on a real change. With appStartTime at
     * 100, setAppStartTime(100) leaves dirty alone, while setAppStartTime(101) sets it.
     */
    public final void setAppStartTime(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.appStartTime != value;
        this.appStartTime = value;
    }

    /**
     * The value is null whenever setAppVersion last received null or an empty string.
     */
    public final String getAppVersion() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.appVersion;
    }

    /**
     * Empty input is stored as null. If appInstanceId is already null, setAppInstanceId("")
     * compares null with null and leaves dirty unchanged.
     */
    public final void setAppInstanceId(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        this.dirty |= !java.util.Objects.equals(this.appInstanceId, value);
        this.appInstanceId = value;
    }

    /**
     * Unlike setAppInstanceId, an empty string is stored as given. Switching between null and ""
     * therefore counts as a change and raises dirty.
     */
    public final void setGmpAppId(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= !java.util.Objects.equals(this.gmpAppId, value);
        this.gmpAppId = value;
    }

    public final void setOsVersion(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= !java.util.Objects.equals(this.osVersion, value);
        this.osVersion = value;
    }

    /**
     * Same test as the other long setters: a caller can write the same timestamp repeatedly
     * without marking the record changed.
     */
    public final void setInstallTimestamp(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.installTimestamp != value;
        this.installTimestamp = value;
    }

    public final void setAppName(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= !java.util.Objects.equals(this.appName, value);
        this.appName = value;
    }

    public final void setSessionStartTime(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.sessionStartTime != value;
        this.sessionStartTime = value;
    }

    public final void setSessionElapsed(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.sessionElapsed != value;
        this.sessionElapsed = value;
    }

    public final void setFirstTimestamp(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.firstTimestamp != value;
        this.firstTimestamp = value;
    }

    public final void setLastEventTimestamp(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.lastEventTimestamp != value;
        this.lastEventTimestamp = value;
    }

    public final void setLastSeenTime(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.lastSeenTime != value;
        this.lastSeenTime = value;
    }

    /**
     * Stores the given count outright rather than adding to it. With sessionCount at 4,
     * setSessionCount(5) leaves 5 and raises dirty.
     */
    public final void setSessionCount(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.sessionCount != value;
        this.sessionCount = value;
    }

    public final void setSessionIndex(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.sessionIndex != value;
        this.sessionIndex = value;
    }

    public final void setSessionDuration(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.sessionDuration != value;
        this.sessionDuration = value;
    }

    public final void setPackageName(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= !java.util.Objects.equals(this.packageName, value);
        this.packageName = value;
    }

    public final void setEventTimestamp(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.eventTimestamp != value;
        this.eventTimestamp = value;
    }

    /**
     * Normalizes empty input to null before comparing, so getAppVersion never returns an empty
     * string written through this setter.
     */
    public final void setAppVersion(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        if (true == TextUtils.isEmpty(value)) {
            value = null;
        }
        this.dirty |= !java.util.Objects.equals(this.appVersion, value);
        this.appVersion = value;
    }

    /**
     * Writing null here is how takePendingAppId clears the field. That clear raises dirty only
     * when a value was actually pending.
     */
    public final void setPendingAppId(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= !java.util.Objects.equals(this.pendingAppId, value);
        this.pendingAppId = value;
    }

    public final void setCountryCode(String value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= !java.util.Objects.equals(this.countryCode, value);
        this.countryCode = value;
    }

    /**
     * Only values of zero or more pass the argument check, which is made before the worker-thread
     * check.
     */
    public final void setSessionTimeout(long value) {
        Preconditions.checkArgument(value >= 0);
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.sessionTimeout != value;
        this.sessionTimeout = value;
    }

    public final void setFirstOpenTime(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.firstOpenTime != value;
        this.firstOpenTime = value;
    }

    public final void setLastEventTime(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.lastEventTime != value;
        this.lastEventTime = value;
    }

    /**
     * Booleans use the same != test: moving measurementEnabled from false to true raises dirty,
     * and writing true again does not.
     */
    public final void setMeasurementEnabled(boolean value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.measurementEnabled != value;
        this.measurementEnabled = value;
    }

    public final boolean getDebugEnabled() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.debugEnabled;
    }

    /**
     * Objects.equals delegates to List.equals, so an equal list with a different identity is a
     * no-op, and unlike the other setters the field is not even rewritten then. On a change, the
     * record stores a fresh ArrayList copy, so later edits to the caller's list do not reach it;
     * null is stored as null.
     */
    public final void setTrackedEvents(List list) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        if (!java.util.Objects.equals(this.trackedEvents, list)) {
            this.dirty = true;
            this.trackedEvents = list != null ? new ArrayList<>(list) : null;
        }
    }

    /**
     * Read-only here: no setter in this class writes active.
     */
    public final boolean getActive() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.active;
    }

    public final long getSessionDuration() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.sessionDuration;
    }

    public final long getInstallTimestamp() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.installTimestamp;
    }

    public final String getAppInstanceId() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.appInstanceId;
    }

    /**
     * Read-and-clear: returns the pending value and sets the field to null through
     * setPendingAppId, so a second call returns null. If nothing was pending, the clear compares
     * null with null and dirty stays unchanged.
     */
    public final String takePendingAppId() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        String value = this.pendingAppId;
        setPendingAppId(null);
        return value;
    }

    public final String getPackageName() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.packageName;
    }

    /**
     * appId is final and non-empty, yet this read still runs the eventLogger initialization and
     * thread checks.
     */
    public final String getAppId() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.appId;
    }

    public final String getGmpAppId() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.gmpAppId;
    }

    public final String getAppName() {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        return this.appName;
    }

    /**
     * Writes lastFetchTime only; configFetchFailedTime is not touched by this setter.
     */
    public final void setConfigFetchedTime(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.lastFetchTime != value;
        this.lastFetchTime = value;
    }

    /**
     * Overwrites the daily counter with the given value; it does not add to the stored count.
     */
    public final void setDailyEventCount(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.dailyEventCount != value;
        this.dailyEventCount = value;
    }

    public final void setDailyErrorCount(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.dailyErrorCount != value;
        this.dailyErrorCount = value;
    }

    public final void setDailyPublicCount(long value) {
        ActionRecord actionRecord = this.measurement.eventLogger;
        MeasurementCore.requireInitializedComponent(actionRecord);
        actionRecord.checkOnWorkerThread();
        this.dirty |= this.dailyPublicCount != value;
        this.dailyPublicCount = value;
    }
}
