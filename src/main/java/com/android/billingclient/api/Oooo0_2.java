/*
 * Runs one of three deferred actions chosen by an int tag set at construction, with OooOo0o used
 * as the receiver and OooOo as the argument. Tag 0 acts as a timeout watchdog for a Future, tag 1
 * hands a string to a consumer, and any other tag sends an event through a chain of nested
 * objects. The stored objects must match the types that the tag's case casts to, or run throws
 * ClassCastException.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d42;
import com.google.android.gms.internal.ads.h12;
import com.google.android.gms.internal.ads.h22;
import com.google.android.gms.internal.ads.h81;
import com.google.android.gms.internal.ads.mu;
import com.google.android.gms.internal.ads.t32;
import com.google.android.gms.internal.ads.tv_2;
import com.google.android.gms.internal.ads.uc2;
import com.google.android.gms.internal.play_billing.o0o0Oo_2;

import java.util.concurrent.Future;

public final class Oooo0_2 implements Runnable {
    public final int OooOo0O;
    public final Object OooOo0o;
    public final Object OooOo;

    public Oooo0_2(int i, Object receiver, Object argument) {
        this.OooOo0O = i;
        this.OooOo0o = receiver;
        this.OooOo = argument;
    }

    @Override
    public final void run() {
        int i = this.OooOo0O;
        Object argument = this.OooOo;
        Object receiver = this.OooOo0o;
        switch (i) {
            case 0:
                Future future = (Future) receiver;
                // Does nothing if the task already finished or was cancelled, so a timeout that
                // fires after completion has no effect.
                if (!future.isDone() && !future.isCancelled()) {
                    Runnable runnable = (Runnable) argument;
                    // Cancels with interruption allowed, logs a warning, then runs the fallback
                    // runnable if one was given; a null fallback is skipped.
                    future.cancel(true);
                    o0o0Oo_2.OooO0o("BillingClient", "Async task is taking too long, cancel it!");
                    if (runnable != null) {
                        runnable.run();
                    }
                }
                break;
            case 1:
                tv_2 stringConsumer = (tv_2) receiver;
                String str = (String) argument;
                stringConsumer.OooO00o(str);
                break;
            default:
                uc2 task = (uc2) receiver;
                h12 eventData = (h12) argument;
                task.getClass();
                int h81Constant = h81.OooO00o;
                // As in the event branch of Oooo000_2, this walks from task.OooO0O0 to the
                // dispatcher, with getClass calls throwing on any null link. Here event code 1015
                // is sent with an mu built from 5, the context and the event data.
                d22 wrapper = (d22) task.OooO0O0;
                wrapper.getClass();
                int h22Constant = h22.o000oOoO;
                h22 owner = wrapper.OooOo0O;
                owner.getClass();
                d42 dispatcher = owner.OooOOOo;
                t32 eventContext = dispatcher.Oooo00O();
                dispatcher.OooOooO(eventContext, 1015, new mu(5, eventContext, eventData));
                break;
        }
    }
}
