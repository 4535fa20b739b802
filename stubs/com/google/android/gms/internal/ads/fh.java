package com.google.android.gms.internal.ads;

import java.util.Map;

/** Stand-in for the ads SDK's event listener (obfuscated name fh): told an event and its parameters. */
public interface fh {
    void Oooo0(String event, Map params);
}
