/*
 * Each OooO0O0 call builds a GENERATE_SIGNALS task from the p51 client around a fresh
 * SignalGenerator. The task is bounded by a number of seconds read from the tertiary store. It
 * does not call SignalGeneratorSupplier.OooO0O0. Instead it repeats that construction, reading the
 * pj0 factory from the supplier's runtime field.
 */
package ads.signal;

import com.google.android.gms.internal.ads.a02;
import com.google.android.gms.internal.ads.f50;
import com.google.android.gms.internal.ads.g50;
import com.google.android.gms.internal.ads.i02;
import com.google.android.gms.internal.ads.j51;
import com.google.android.gms.internal.ads.k51;
import com.google.android.gms.internal.ads.m51;
import com.google.android.gms.internal.ads.o9;
import com.google.android.gms.internal.ads.oj0;
import com.google.android.gms.internal.ads.p51;
import com.google.android.gms.internal.ads.pj0;
import com.google.android.gms.internal.ads.sr;
import com.google.android.gms.internal.ads.tr;
import com.google.android.gms.internal.ads.v9;

import java.util.concurrent.TimeUnit;

import app.ads.client.StoreHolder;

/**
 * Builds the generate-signals task with a timeout.
 */
public final class SignalsSupplier implements a02 {

    public final i02 clientFactory;
    public final i02 runtimeFactory;
    public final i02 configFactory;

    public SignalsSupplier(
            i02 clientFactory,
            i02 runtimeFactory,
            g50 configFactory) {
        this.clientFactory = clientFactory;
        this.runtimeFactory = runtimeFactory;
        this.configFactory = configFactory;
    }

    @Override
    public final Object OooO0O0() {
        // clientFactory must produce a p51, which is then used only through the k51 type.
        k51 client = (p51) clientFactory.OooO0O0();
        // runtimeFactory is stored as i02, but this cast requires it to be a
        // SignalGeneratorSupplier.
        SignalGeneratorSupplier generatorSupplier = (SignalGeneratorSupplier) runtimeFactory;
        sr executor = tr.OooO00o;
        v9.OooOOo0(executor);
        oj0 signalHelper = ((pj0) generatorSupplier.runtime).OooO0O0();
        SignalGenerator generator = new SignalGenerator(executor, signalHelper);
        // configFactory is declared as i02, and this cast relies on the constructor accepting only
        // a g50.
        f50 config = ((g50) configFactory).OooO0O0();
        j51 task = client.OooO0O0(config.OooO00o(), m51.GENERATE_SIGNALS).OooO0Oo(generator);
        // The task's limit reuses the o9.o00o00oO seconds value that SignalGenerator also applies
        // to its inner fetch, so both limits change together. OooO00o is then called on the
        // bounded task, and its result is returned.
        return task.OooO0o0(((Integer) StoreHolder.INSTANCE.tertiaryStore
                        .OooO00o(o9.o00o00oO)).intValue(), TimeUnit.SECONDS)
                .OooO00o();
    }
}
