/* Stand-in for the ads SDK (not served here): only the members the project calls. */
package com.google.android.gms.internal.ads;

/** The failure of adding the click signal to a URL. */
public class m1 extends Exception {
    public m1(String message) {
        super(message);
    }
}
