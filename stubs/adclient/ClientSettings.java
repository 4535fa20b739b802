package adclient;

import com.google.android.gms.internal.ads.n9;

import app.ads.client.StoreHolder;

/**
 * Stand-in for the ads SDK's settings holder as App.initAd reads it: its flag store is the same
 * store as the project's StoreHolder.INSTANCE.tertiaryStore.
 */
public final class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();

    public final n9 flagStore = StoreHolder.INSTANCE.tertiaryStore;
}
