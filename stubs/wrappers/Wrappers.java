// Stand-in for Google's package-manager wrapper (obfuscated as wrappers.Wrappers):
// isAllowed tells whether the context is Google Play services itself, which may always measure.
package wrappers;

import android.content.Context;

public final class Wrappers {
    private final Context context;

    private Wrappers(Context context) {
        this.context = context;
    }

    public static Wrappers forContext(Context context) {
        return new Wrappers(context);
    }

    public boolean isAllowed() {
        return "com.google.android.gms".equals(context.getPackageName());
    }
}
