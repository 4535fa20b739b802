package com.google.android.gms.ads.internal.overlay;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * Stand-in for the ads SDK's overlay close-button frame (obfuscated name zzr): a frame holding its
 * button, OooOo0O.
 */
public class zzr extends FrameLayout {
    public final ImageButton OooOo0O;

    public zzr(Context context) {
        super(context);
        OooOo0O = new ImageButton(context);
        addView(OooOo0O);
    }
}
