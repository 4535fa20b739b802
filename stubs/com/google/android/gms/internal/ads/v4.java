package com.google.android.gms.internal.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

/**
 * Stand-in for the ads SDK's content fetcher (obfuscated name v4): walks a view tree, collecting
 * its text into a signal; the limits are passed through to the signal, OooOoO0 queues signals.
 */
public final class v4 {
    public int OooOoOO, OooOoo0, OooOoo, OooOooO, OooOooo, Oooo000, Oooo00O, Oooo0O0;
    public String Oooo00o;
    public final n4 OooOoO0 = new n4();

    public u4 OooO00o(View view, m4 signal) {
        if (view instanceof WebView) {
            return new u4(0, 1);
        }
        if (view instanceof TextView) {
            signal.text.append(((TextView) view).getText());
            return new u4(1, 0);
        }
        int texts = 0;
        int webs = 0;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                u4 child = OooO00o(group.getChildAt(i), signal);
                texts += child.OooO00o;
                webs += child.OooO0O0;
            }
        }
        return new u4(texts, webs);
    }
}
