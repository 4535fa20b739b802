package com.google.android.gms.internal.ads;

import android.os.IInterface;

/** Stand-in for the ads SDK's H5 ads event listener interface (obfuscated name dg); only a type here. */
public interface dg extends IInterface {
}
