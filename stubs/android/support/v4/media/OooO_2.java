package android.support.v4.media;

/**
 * Stand-in for a helper class the app's build outlined into this package (obfuscated name
 * OooO_2): joins strings.
 */
public final class OooO_2 {
    public static String OooO0O0(String first, String second, String third) {
        return first + second + third;
    }

    /** Reads the last argument, an object wrapper's binder, and checks that all arguments were read. */
    public static adchoices.AdChoicesInfo OooO0OO(android.os.Parcel in, android.os.Parcel request) {
        adchoices.AdChoicesInfo wrapper = adchoices.AdChoicesInfo.BinderInterfaceHelper.asInterface(in.readStrongBinder());
        com.google.android.gms.internal.ads.y3.OooO0O0(request);
        return wrapper;
    }
}
