/*
 * Runs one of several deferred actions chosen by an int tag fixed at construction, using two
 * captured objects: OooOo0o, read as the receiver, and OooOo, read as the argument. Each case
 * casts both to the types it expects, so the tag and the stored objects must agree or run throws
 * ClassCastException. The actions include reporting a BillingResult to a listener, opening a URL
 * after adding a click signal, forwarding an event map or string, and sending an event through a
 * nested dispatcher.
 */
package com.android.billingclient.api;

import android.net.Uri;

import com.google.android.gms.internal.ads.a42;
import com.google.android.gms.internal.ads.c52;
import com.google.android.gms.internal.ads.c71;
import com.google.android.gms.internal.ads.d22;
import com.google.android.gms.internal.ads.d42;
import com.google.android.gms.internal.ads.fh;
import com.google.android.gms.internal.ads.h12;
import com.google.android.gms.internal.ads.h22;
import com.google.android.gms.internal.ads.h81;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.m1;
import com.google.android.gms.internal.ads.ou;
import com.google.android.gms.internal.ads.pb0;
import com.google.android.gms.internal.ads.t32;
import com.google.android.gms.internal.ads.xs;
import com.google.android.gms.internal.ads.zzdjy;
import com.google.android.gms.internal.play_billing.oOO00O_2;

import java.util.Map;

import app.measurement.EventManager;
import app.ads.signal.ModuleRegistry;
import tagging.TaggingLibraryJsInterface;

public final class Oooo000_2 implements Runnable {
    /**
     * Selects the switch case in run: tags 0, 1, 3, 4, 5 and 6 have their own branch, and every
     * other value, including 2 and 7, falls to default.
     */
    public final int OooOo0O;
    public final Object OooOo0o;
    public final Object OooOo;

    /**
     * Sets tag 7 so run reaches the default branch, which expects the EventManager in OooOo and
     * the Boolean in OooOo0o.
     */
    public Oooo000_2(EventManager eventManager, Boolean enabled) {
        this.OooOo0O = 7;
        this.OooOo = eventManager;
        this.OooOo0o = enabled;
    }

    @Override
    public final void run() {
        int i = this.OooOo0O;
        Object argument = this.OooOo;
        Object receiver = this.OooOo0o;
        switch (i) {
            case 0:
                OooO0O0_2 client = (OooO0O0_2) receiver;
                OooOOO0_2 listener = (OooOOO0_2) argument;
                // Here and below, getClass only serves to throw NullPointerException if the
                // reference is null.
                client.getClass();
                BillingResult result = o0000O0_2.OooOO0o;
                // Records the result on the client, with the fixed codes 24 and 9, before the
                // listener is told.
                client.o000OOo(24, 9, result);
                com.google.android.gms.internal.play_billing.o0000OO0_2 ignoredList = com.google.android.gms.internal.play_billing.o000O0o_2.OooOo0o;
                listener.OooO00o(result, oOO00O_2.OooOoO);
                return;
            case 1:
                TaggingLibraryJsInterface jsInterface = (TaggingLibraryJsInterface) receiver;
                String str = (String) argument;
                jsInterface.getClass();
                Uri uriParse = Uri.parse(str);
                // If appending the click signal fails with m1, the failure is logged and reported,
                // and the parsed URI is kept unchanged.
                try {
                    uriParse = jsInterface.clickSignals.appendClickSignal(uriParse, jsInterface.signalContext, jsInterface.signalView, null);
                } catch (m1 e) {
                    kr.OooO0OO("Failed to append the click signal to URL: ", e);
                    ModuleRegistry.INSTANCE.clickTracker.report("TaggingLibraryJsInterface.recordClick", e);
                }
                // Runs whether or not the signal was added.
                jsInterface.urlHandler.handleUrl(uriParse.toString(), null);
                break;
            case 3:
                // The receiver is cast to xs but held as fh; the map is forwarded under the event
                // name onGcacheInfoEvent.
                fh gcacheListener = (xs) receiver;
                Map map = (Map) argument;
                int ouConstant = ou.OoooO0;
                gcacheListener.Oooo0("onGcacheInfoEvent", map);
                break;
            case 4:
                c71 stringConsumer = (c71) receiver;
                String text = (String) argument;
                stringConsumer.OooO00o(text, null);
                break;
            case 5:
                pb0 eventTarget = (pb0) receiver;
                zzdjy event = (zzdjy) argument;
                eventTarget.OooOo0O(event);
                break;
            case 6:
                c52 task = (c52) receiver;
                h12 eventData = (h12) argument;
                task.getClass();
                int h81Constant = h81.OooO00o;
                // Follows task.OooO0O0, then its OooOo0O, then that object's OooOOOo to reach the
                // dispatcher; a null anywhere in the chain throws before anything is sent.
                d22 wrapper = (d22) task.OooO0O0;
                wrapper.getClass();
                int h22Constant = h22.o000oOoO;
                h22 owner = wrapper.OooOo0O;
                owner.getClass();
                d42 dispatcher = owner.OooOOOo;
                t32 eventContext = dispatcher.Oooo00O();
                // Sends event code 1007 with an a42 wrapping the event data and a context taken
                // from the same dispatcher.
                dispatcher.OooOooO(eventContext, 1007, new a42(eventContext, eventData, 0));
                break;
            default:
                EventManager eventManager = (EventManager) argument;
                // Passes true as the second argument alongside the captured Boolean.
                eventManager.updateState((Boolean) receiver, true);
                break;
        }
    }

    /**
     * The caller picks the tag and must supply a receiver and an argument of the types that tag's
     * case casts to.
     */
    public Oooo000_2(int i, Object receiver, Object argument) {
        this.OooOo0O = i;
        this.OooOo0o = receiver;
        this.OooOo = argument;
    }
}
