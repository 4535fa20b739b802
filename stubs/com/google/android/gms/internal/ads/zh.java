package com.google.android.gms.internal.ads;

import java.util.HashSet;

/**
 * Stand-in for the ads SDK's web-view JavaScript session (obfuscated name zh): the engine the
 * session runs in and the event handlers registered on it (entries of name to lf). Only the members
 * the project uses.
 */
public class zh extends yh {
    /** Where handlers are registered and unregistered by event name. */
    public interface Engine {
        void OooooO0(String event, lf handler);
    }

    public final Engine OooOo0O;
    public final HashSet<Object> OooOo0o = new HashSet<>();

    public zh(Engine engine) {
        OooOo0O = engine;
    }
}
