package com.google.android.gms.internal.ads;

import app.executor2.ExecutingFuture;

/** Stand-in for the ads SDK's async function (obfuscated name lh1): turns a value into a future. */
public interface lh1 {
    ExecutingFuture OooO0o0(Object input) throws Exception;
}
