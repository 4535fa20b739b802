/*
 * Runs an action against a fragment, clearing its two boolean fields Oooo and OoooO00 for the
 * duration when the fragment reports itself ready, and restoring them afterwards. It also supplies
 * a value read from the measurement library.
 */
package app.fragment;

import androidx.fragment.app.OooOO0O_2;
import androidx.fragment.app.OooOO0_2;

import com.google.android.gms.internal.measurement.e2;

import java.util.List;

import app.measurement.ConfigRegistry;
import app.measurement.ValueSupplier;

public final class FragmentRunner implements ValueSupplier {
    public static final FragmentRunner INSTANCE = new FragmentRunner();

    /**
     * Fragments that are not OooOO0O_2 return without running the action at all.
     */
    public static void runWithFlagsCleared(OooOO0_2 fragment, Runnable runnable) {
        if (!(fragment instanceof OooOO0O_2)) {
            return;
        }
        OooOO0O_2 kt = (OooOO0O_2) fragment;
        if (isFragmentReady(fragment)) {
            // Clear both flags while the action runs, then restore them.
            boolean canRun = kt.Oooo;
            boolean canPause = kt.OoooO00;
            kt.Oooo = false;
            kt.OoooO00 = false;
            runnable.run();
            // Restores the fields in reverse order to the order they were cleared.
            kt.OoooO00 = canPause;
            kt.Oooo = canRun;
        } else {
            runnable.run();
        }
    }

    public static boolean isFragmentReady(OooOO0_2 fragment) {
        if (!(fragment instanceof OooOO0O_2)) {
            return false;
        }
        // Any exception from the readiness check is printed and counted as not ready.
        try {
            return ((OooOO0O_2) fragment).OoooOoo();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Object getValue() {
        List list = ConfigRegistry.configList;
        // The configList read above is never used, and the returned value comes only from this
        // call chain.
        return e2.OooOo0o.OooO00o().OooO();
    }
}
