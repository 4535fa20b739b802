package com.google.android.gms.internal.ads;

/**
 * Stand-in for the ads SDK's content signal (obfuscated name m4): the text found in a view tree;
 * OooO0OO closes it and OooOO0O is then its text's hash (0 when empty).
 */
public final class m4 {
    public final int[] limits;
    public final StringBuilder text = new StringBuilder();
    public int OooOO0O;

    public m4(int a, int b, int c, int d, int e, int f, int g, int h) {
        this.limits = new int[]{a, b, c, d, e, f, g, h};
    }

    public void OooO0OO() {
        OooOO0O = text.length() == 0 ? 0 : text.toString().hashCode();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof m4 && ((m4) o).OooOO0O == OooOO0O;
    }

    @Override
    public int hashCode() {
        return OooOO0O;
    }
}
