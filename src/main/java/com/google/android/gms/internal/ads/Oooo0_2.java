/*
 * Packs several unrelated roles into one object shape, chosen by the OooOo0O kind fixed at
 * construction. Each callback switches on that kind, or simply assumes it, and casts the two
 * untyped slots OooOo0o and OooOo to whatever that role needs. So a method only works on an
 * instance built by the matching constructor: kind 0 for extractor creation, kind 3 for
 * onAdLoaded, kind 5 for sequencing futures. Kind 0 also shares an AtomicBoolean between threads
 * to remember a missing extension class.
 */
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import app.executor2.ExecutingFuture;
import ads.format.MediationAdError;
import ads.mediation.MediationAdLoader;

import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class Oooo0_2 implements
        wc1,
        MediationAdLoader,
        xh1,
        d51 {
    /** Selects which behaviour this instance provides. */
    public final int OooOo0O;
    /**
     * First role-dependent slot: the extractor provider for kind 0, the gk for kind 3, the xh1
     * callback for kind 5, and a String in the default branch of OooO0o.
     */
    public Object OooOo0o;
    /**
     * Second role-dependent slot: the AtomicBoolean for kind 0, the ej for kind 3, the q30 for
     * kind 5.
     */
    public Object OooOo;

    public Oooo0_2() {
        this.OooOo0O = 1;
    }

    public Oooo0_2(int type, Object first, Object second) {
        this.OooOo0O = type;
        this.OooOo0o = first;
        this.OooOo = second;
    }

    public Oooo0_2(gk target, ej extra) {
        this.OooOo0O = 3;
        this.OooOo0o = target;
        this.OooOo = extra;
    }

    /**
     * Sets the same fields as the (type, first, second) constructor, with the arguments in the
     * opposite order.
     */
    public Oooo0_2(Object second, Object first, int type) {
        this.OooOo0O = type;
        this.OooOo = second;
        this.OooOo0o = first;
    }

    /** Loads extractors through the provider; a missing extension class is remembered. */
    public Oooo0_2(Oooo000_2 extractorConstructorProvider) {
        this.OooOo0O = 0;
        this.OooOo0o = extractorConstructorProvider;
        this.OooOo = new AtomicBoolean(false);
    }

    /**
     * Deletes the buffered pings of the stored query id whose event state is 0.
     */
    @Override
    public Object OooO0o0_3(Object obj) {
        String queuedPingId = (String) this.OooOo;
        SQLiteDatabase writableDb = (SQLiteDatabase) obj;
        int i = on0.OooOo;
        // Both values are bound as arguments rather than written into the SQL text. Only rows
        // matching both columns are removed, and the result is always null.
        writableDb.delete("offline_buffered_pings", "gws_query_id = ? AND event_state = ?", new String[]{
                queuedPingId,
                "0"
        });
        return null;
    }


    @Override
    public void OooO0o(Object obj) {
        // Kind 5 sequences a list of futures; every other kind takes the delivery branch below.
        switch (OooOo0O) {
            case 5:
                n30 topics = (n30) obj;
                q30 hmsManager = (q30) OooOo;
                List validLogList = topics.OooO00o;
                xh1 onLogComplete = (xh1) OooOo0o;
                // With a null or empty list, no chain is built; an n6 task wrapping the callback
                // runs on the q30 executor instead.
                if (validLogList == null || validLogList.isEmpty()) {
                    hmsManager.OooO00o.execute(new n6(2, onLogComplete));
                } else {
                    ExecutingFuture chain = zh1.OooOOO(null);
                    // Each pass wraps the previous chain, first with an o30 Throwable handler and
                    // then with a p30 step for element i. With three entries, the steps are
                    // attached in the order 0, 1, 2, all on the same executor.
                    for (int i = 0; i < validLogList.size(); i++) {
                        chain = zh1.OooOOo0(zh1.OooOOO0(chain, Throwable.class, new o30(0, onLogComplete), hmsManager.OooO00o), new p30(hmsManager, onLogComplete, (ExecutingFuture) validLogList.get(i)), hmsManager.OooO00o);
                    }
                    // cz is attached after the last element's step, at the end of the whole chain.
                    zh1.OooOo0(chain, new cz(hmsManager, onLogComplete, 2), hmsManager.OooO00o);
                }
                break;
            default:
                ei0 consentDeliveryReq = (ei0) obj;
                wi0 consentManager = (wi0) OooOo;
                // The request's flag is set before the stored string is handed to the manager's
                // OooOoO0.
                consentDeliveryReq.Oooo00O = true;
                consentManager.OooOoO0.OooO0O0((String) OooOo0o);
        }
    }

    @Override
    public void onAdLoaded(MediationAdError error) {
        // Requires OooOo0o to be a gk, as the gk/ej constructor sets. A RemoteException is logged,
        // not rethrown.
        try {
            ((gk) OooOo0o).OooOo0(error.getDetails());
        } catch (RemoteException e) {
            kr.OooO0o0("", e);
        }
    }

    @Override
    public void OooO0oo(Throwable th) {
        // Only kind 5 reacts to failure. It forwards the throwable to the stored callback, then
        // schedules an fs task for the q30 on tr.OooO0o0.
        switch (OooOo0O) {
            case 5:
                xh1 onLoggingCompleted = (xh1) OooOo0o;
                onLoggingCompleted.OooO0oo(th);
                q30 hmsManager = (q30) OooOo;
                tr.OooO0o0.execute(new fs(4, hmsManager));
                break;
            default:
                break;
        }
    }

    /**
     * Needs the kind 0 constructor. Once the provider has thrown ClassNotFoundException, this
     * returns null and never asks the provider again, because nothing clears the flag.
     */
    public o00Ooo_2 OooO0OO(Object... args) {
        Constructor<? extends o00Ooo_2> constructor;
        AtomicBoolean hasExtensionLoadFailed = (AtomicBoolean) OooOo;
        // Locking on the shared flag serialises provider calls and flag updates across threads.
        // The instance itself is created after the lock is released.
        synchronized (hasExtensionLoadFailed) {
            Oooo000_2 extractorConstructorProvider = (Oooo000_2) this.OooOo0o;
            if (((AtomicBoolean) OooOo).get()) {
                constructor = null;
            } else {
                try {
                    constructor = extractorConstructorProvider.OooO00o();
                } catch (ClassNotFoundException e) {
                    ((AtomicBoolean) OooOo).set(true);
                    constructor = null;
                } catch (Exception e2) {
                    // Any other provider failure surfaces at once and leaves the flag unset, so
                    // the next call tries again.
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            // Exceptions from the constructor call become IllegalStateException; args must match
            // the constructor's parameters.
            return constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    @Override
    public Object OooO00o_5() {
        // Passes n9's OooO0o0 to the j9's OooO0OO and returns what that produces.
        n9 dispatchingAdLoader = (n9) this.OooOo0o;
        return ((j9) OooOo).OooO0OO(dispatchingAdLoader.OooO0o0);
    }

}
