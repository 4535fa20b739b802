/*
 * Creates one instance of each of three stores and keeps them together in a shared singleton, with
 * a static accessor for the third.
 */
package app.ads.client;

import com.google.android.gms.internal.ads.k9;
import com.google.android.gms.internal.ads.l9;
import com.google.android.gms.internal.ads.n9;

public final class StoreHolder {
    public static final StoreHolder INSTANCE = new StoreHolder();

    public final k9 primaryStore;
    public final l9 secondaryStore;
    public final n9 tertiaryStore;

    public StoreHolder() {
        final k9 primaryStore = new k9();
        final l9 secondaryStore = new l9();
        final n9 tertiaryStore = new n9();

        this.primaryStore = primaryStore;
        this.secondaryStore = secondaryStore;
        this.tertiaryStore = tertiaryStore;
    }

    /**
     * Reads through INSTANCE, so every caller gets the same object created when the class loads.
     */
    public static n9 getTertiaryStore() {
        return INSTANCE.tertiaryStore;
    }
}
