// Stand-in for Google's bundle message of the measurement batch model (obfuscated): one app's
// metadata (ids, versions, device, consent), its user properties and its events. The static
// methods are the message's setters and clearers as its builder (o0O) and the sink call them.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class o0OO000 extends o0OoOO {
    private static final o0OO000 DEFAULT = new o0OO000();
    public ArrayList<o0O0O0o0> events = new ArrayList<>();
    public ArrayList<o0OO0o00> userProperties = new ArrayList<>();

    public static o0OO000 o000OOO() {
        // Returns the single shared default bundle itself, and the static setters below write
        // straight into whatever bundle they get, so using one on this result changes the default
        // for every later caller; a protobuf lite default instance is immutable.
        return DEFAULT;
    }

    public static o0O o000OO0o() {
        return new o0O();
    }

    /** A builder holding a copy of this bundle. */
    public final o0O OooO0oO() {
        o0O builder = new o0O();
        builder.OooOo0o = copy();
        return builder;
    }

    public final String o000Oo00() {
        return str("app_id");
    }

    public final String OooOo0o() {
        return str("gmp_app_id");
    }

    public final String OooOoO0() {
        return str("os_version");
    }

    public final String OooOoOO() {
        return str("app_instance_id");
    }

    public final List<o0OO0o00> OooOooO() {
        return userProperties;
    }

    // Events
    public static void Oooo0(o0OO000 bundle, int index, o0O0O0o0 event) {
        // No null check: a null event is stored in the list, whereas a generated protobuf lite
        // setter throws NullPointerException on null.
        bundle.events.set(index, event);
    }

    public static void oo0o0Oo(o0OO000 bundle, int index) {
        bundle.events.remove(index);
    }

    public static void o00ooo(o0OO000 bundle, Collection<o0O0O0o0> events) {
        bundle.events.addAll(events);
    }

    // User properties
    public static void o000OOo(o0OO000 bundle, o0OO0o00 property) {
        bundle.userProperties.add(property);
    }

    public static void o0O0O00(o0OO000 bundle, int index, o0OO0o00 property) {
        bundle.userProperties.set(index, property);
    }

    public static void o000000(o0OO000 bundle, int index) {
        bundle.userProperties.remove(index);
    }

    // Metadata set while an event is stored
    public static void ooOO(o0OO000 bundle) {
        bundle.fields.put("protocol_version", 1);
    }

    public static void o00000o0(o0OO000 bundle) {
        bundle.fields.put("platform", "android");
    }

    public static void OoooO0(o0OO000 bundle, String appId) {
        // A null appId is stored, and str() later reads it back as "", whereas a generated
        // protobuf lite string setter throws NullPointerException on null; the other string
        // setters here behave the same way.
        bundle.fields.put("app_id", appId);
    }

    public static void OoooO00(o0OO000 bundle, String appStore) {
        bundle.fields.put("app_store", appStore);
    }

    public static void OoooO0O(o0OO000 bundle, String appVersion) {
        bundle.fields.put("app_version", appVersion);
    }

    public static void oo000o(o0OO000 bundle, String token) {
        bundle.fields.put("stitching_token", token);
    }

    public static void o0OoOo0(o0OO000 bundle, int versionCode) {
        bundle.fields.put("app_version_code", versionCode);
    }

    public static void OoooO(o0OO000 bundle, long gmpVersion) {
        bundle.fields.put("gmp_version", gmpVersion);
    }

    public static void OooooOo(o0OO000 bundle, String gmpAppId) {
        bundle.fields.put("gmp_app_id", gmpAppId);
    }

    public static void Oooo0oo(o0OO000 bundle, String consent) {
        bundle.fields.put("consent", consent);
    }

    public static void Oooo0O0(o0OO000 bundle, String adMobAppId) {
        bundle.fields.put("admob_app_id", adMobAppId);
    }

    public static void Ooooo00(o0OO000 bundle, long certificateHash) {
        bundle.fields.put("dev_cert_hash", certificateHash);
    }

    public static void Oooo0o(o0OO000 bundle, long serviceVersion) {
        bundle.fields.put("service_version", serviceVersion);
    }

    public static void Oooo0OO(o0OO000 bundle, Collection<Integer> experimentIds) {
        bundle.fields.put("experiment_ids", new ArrayList<>(experimentIds));
    }

    public static void o000oOoO(o0OO000 bundle, String adId) {
        bundle.fields.put("resettable_device_id", adId);
    }

    public static void OoooOOo(o0OO000 bundle, boolean limited) {
        bundle.fields.put("limited_ad_tracking", limited);
    }

    public static void o00000oo(o0OO000 bundle, String model) {
        bundle.fields.put("device_model", model);
    }

    public static void o0000Ooo(o0OO000 bundle, String osVersion) {
        bundle.fields.put("os_version", osVersion);
    }

    public static void o0000oo(o0OO000 bundle, int timeZoneOffsetMinutes) {
        bundle.fields.put("time_zone_offset_minutes", timeZoneOffsetMinutes);
    }

    public static void o0000O00(o0OO000 bundle, String locale) {
        bundle.fields.put("locale", locale);
    }

    public static void o0OO00O(o0OO000 bundle, long extraVersion) {
        bundle.fields.put("extra_version", extraVersion);
    }

    public static void OoooOoO(o0OO000 bundle, String appInstanceId) {
        bundle.fields.put("app_instance_id", appInstanceId);
    }

    public static void Ooooooo(o0OO000 bundle, String firebaseInstanceId) {
        bundle.fields.put("firebase_instance_id", firebaseInstanceId);
    }

    // Set and cleared at upload time
    public static void OoooOO0(o0OO000 bundle) {
        bundle.fields.put("uploading", true);
    }

    public static void o000000O(o0OO000 bundle, long uploadTimestamp) {
        bundle.fields.put("upload_timestamp", uploadTimestamp);
    }

    public static void Oooooo0(o0OO000 bundle) {
        bundle.fields.remove("retry_counter");
    }

    public static void Oooo00o(o0OO000 bundle, int retryCount) {
        bundle.fields.put("retry_counter", retryCount);
    }

    public static void Oooo0oO(o0OO000 bundle, long payloadHash) {
        bundle.fields.put("payload_hash", payloadHash);
    }

    public static void OooooO0(o0OO000 bundle, String value) {
        bundle.fields.put("measurement_id", value);
    }

    public static void o0ooOoO(o0OO000 bundle, Set<String> redactedFields) {
        bundle.fields.put("redacted_fields", new ArrayList<>(redactedFields));
    }

    public static void o0Oo0oo(o0OO000 bundle, String temporaryInstanceId) {
        bundle.fields.put("app_instance_id", temporaryInstanceId);
    }

    public static void Oooo00O(o0OO000 bundle) {
        bundle.fields.remove("gaia_collection");
    }

    public static void OoooOoo(o0OO000 bundle) {
        bundle.fields.remove("app_instance_id");
    }

    public static void o0000(o0OO000 bundle) {
        bundle.fields.remove("device_model");
    }

    public static void o00000oO(o0OO000 bundle) {
        bundle.fields.remove("os_version");
    }

    public static void o0ooOOo(o0OO000 bundle) {
        bundle.fields.remove("stitching_token");
    }

    public static void OoooOOO(o0OO000 bundle) {
        bundle.fields.remove("resettable_device_id");
    }

    public static void OoooOo0(o0OO000 bundle) {
        bundle.fields.remove("limited_ad_tracking");
    }

    public static void OooooOO(o0OO000 bundle) {
        bundle.fields.remove("firebase_instance_id");
    }

    public static void OoooooO(o0OO000 bundle) {
        bundle.fields.remove("gmp_app_id");
    }

    public static void o00000O(o0OO000 bundle) {
        bundle.fields.remove("locale");
    }

    public static void o00000Oo(o0OO000 bundle) {
        bundle.fields.remove("time_zone_offset_minutes");
    }

    public static void o00O0O(o0OO000 bundle) {
        bundle.fields.remove("admob_app_id");
    }
}
