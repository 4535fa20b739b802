// Stand-in for Google's measurement app metadata (obfuscated zzq): what the measurement code
// knows about the app that logs an event. Plain fields, named as the project's code reads them.
package com.google.android.gms.measurement.internal;

import java.util.List;

public final class zzq implements android.os.Parcelable {
    public final String OooOo0O;      // app id (package name)
    public final String OooOo0o;      // gmp app id
    public final String OooOo;        // app version name
    public final String OooOoO0_2;    // installer package
    public final long OooOoO;         // gmp version
    public final long OooOoOO;        // developer certificate hash
    public final String OooOoo0;      // pending app id
    public final boolean OooOoo;      // measurement enabled
    public final boolean OooOooO;     // first open (_cd)
    public final long OooOooo;        // app version code
    public final String Oooo000;      // firebase instance id
    public final long Oooo00o;        // timestamp
    public final int Oooo0;           // app type
    public final boolean Oooo0O0;     // ad id reporting enabled
    public final boolean Oooo0OO;     // dac flag (_dac)
    public final String Oooo0o0;      // admob app id
    public final Boolean Oooo0o;      // _npa flag
    public final long Oooo0oO;        // service version
    public final List<String> Oooo0oo; // safelisted events
    public final String OoooO00;      // consent settings
    public final String OoooO0;       // session name
    public final String OoooO0O;      // session stitching token
    public final boolean OoooO;       // active
    public final long OoooOO0;        // last run time / extra version

    public zzq(String appId, String gmpAppId, String appVersion, long versionCode, String installer, long gmpVersion,
            long devCertHash, String pendingAppId, boolean measurementEnabled, boolean firstOpen, String firebaseInstanceId,
            long timestamp, int appType, boolean adIdReportingEnabled, boolean dac, String adMobAppId,
            Boolean npa, long serviceVersion, List<String> safelistedEvents, String consent, String sessionName,
            String stitchingToken, boolean active, long lastRunTime) {
        this.OooOo0O = appId;
        this.OooOo0o = gmpAppId;
        this.OooOo = appVersion;
        this.OooOooo = versionCode;
        this.OooOoO0_2 = installer;
        this.OooOoO = gmpVersion;
        this.OooOoOO = devCertHash;
        this.OooOoo0 = pendingAppId;
        this.OooOoo = measurementEnabled;
        this.OooOooO = firstOpen;
        this.Oooo000 = firebaseInstanceId;
        this.Oooo00o = timestamp;
        this.Oooo0 = appType;
        this.Oooo0O0 = adIdReportingEnabled;
        this.Oooo0OO = dac;
        this.Oooo0o0 = adMobAppId;
        this.Oooo0o = npa;
        this.Oooo0oO = serviceVersion;
        this.Oooo0oo = safelistedEvents;
        this.OoooO00 = consent;
        this.OoooO0 = sessionName;
        this.OoooO0O = stitchingToken;
        this.OoooO = active;
        this.OoooOO0 = lastRunTime;
    }

    /** Parcel form: two more fields (a second timestamp and a second token) that nothing reads. */
    public zzq(String appId, String gmpAppId, String appVersion, String installer, long gmpVersion, long devCertHash,
            String pendingAppId, boolean measurementEnabled, boolean firstOpen, long versionCode, String firebaseInstanceId,
            long timestamp, long unusedTimestamp, int appType, boolean adIdReportingEnabled, boolean dac,
            String adMobAppId, Boolean npa, long serviceVersion, List<String> safelistedEvents, String consent,
            String sessionName, String stitchingToken, String unusedToken, boolean active, long lastRunTime) {
        this(appId, gmpAppId, appVersion, versionCode, installer, gmpVersion, devCertHash, pendingAppId, measurementEnabled,
                firstOpen, firebaseInstanceId, timestamp, appType, adIdReportingEnabled, dac, adMobAppId,
                npa, serviceVersion, safelistedEvents, consent, sessionName, stitchingToken, active, lastRunTime);
    }

    public static final android.os.Parcelable.Creator<zzq> CREATOR = new app.measurement.AppMetadataCreator();

    @Override
    public final int describeContents() {
        return 0;
    }

    /** Field ids as AppMetadataCreator reads them; the two fields nothing reads are not written. */
    @Override
    public final void writeToParcel(android.os.Parcel parcel, int flags) {
        int start = parcelwriter.SafeParcelWriter.beginObjectHeader(parcel, 20293);
        parcelwriter.SafeParcelWriter.writeString(parcel, 2, OooOo0O);
        parcelwriter.SafeParcelWriter.writeString(parcel, 3, OooOo0o);
        parcelwriter.SafeParcelWriter.writeString(parcel, 4, OooOo);
        parcelwriter.SafeParcelWriter.writeString(parcel, 5, OooOoO0_2);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 6, OooOoO);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 7, OooOoOO);
        parcelwriter.SafeParcelWriter.writeString(parcel, 8, OooOoo0);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 9, OooOoo ? 1 : 0);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 10, OooOooO ? 1 : 0);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 11, OooOooo);
        parcelwriter.SafeParcelWriter.writeString(parcel, 12, Oooo000);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 13, Oooo00o);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 15, Oooo0);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 16, Oooo0O0 ? 1 : 0);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 18, Oooo0OO ? 1 : 0);
        parcelwriter.SafeParcelWriter.writeString(parcel, 19, Oooo0o0);
        if (Oooo0o != null) {
            parcelwriter.SafeParcelWriter.writeInt(parcel, 21, Oooo0o ? 1 : 0);
        }
        parcelwriter.SafeParcelWriter.writeLong(parcel, 22, Oooo0oO);
        if (Oooo0oo != null) {
            int list = parcelwriter.SafeParcelWriter.beginObjectHeader(parcel, 23);
            parcel.writeStringList(Oooo0oo);
            parcelwriter.SafeParcelWriter.finishObjectHeader(parcel, list);
        }
        parcelwriter.SafeParcelWriter.writeString(parcel, 24, OoooO00);
        parcelwriter.SafeParcelWriter.writeString(parcel, 25, OoooO0);
        parcelwriter.SafeParcelWriter.writeString(parcel, 26, OoooO0O);
        parcelwriter.SafeParcelWriter.writeInt(parcel, 28, OoooO ? 1 : 0);
        parcelwriter.SafeParcelWriter.writeLong(parcel, 29, OoooOO0);
        parcelwriter.SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
