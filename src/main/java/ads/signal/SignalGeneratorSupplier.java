/*
 * Builds a new SignalGenerator on every OooO0O0 call. It uses the shared tr.OooO00o executor and a
 * helper taken from the pj0 factory.
 */
package ads.signal;

import com.google.android.gms.internal.ads.a02;
import com.google.android.gms.internal.ads.fi;
import com.google.android.gms.internal.ads.i02;
import com.google.android.gms.internal.ads.oj0;
import com.google.android.gms.internal.ads.pj0;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.v9;

public final class SignalGeneratorSupplier implements a02 {

    public final i02 signalSource;
    public final i02 runtime;

    public SignalGeneratorSupplier(pj0 factory) {
        signalSource = fi.OooOoo;
        // runtime holds the pj0 factory. SignalsSupplier also reads this field directly to build
        // its own generator.
        runtime = factory;
    }

    @Override
    public final Object OooO0O0() {
        sr executor = tr.OooO00o;
        v9.OooOOo0(executor);
        oj0 signalHelper = ((pj0) runtime).OooO0O0();
        return new SignalGenerator(executor, signalHelper);
    }
}
