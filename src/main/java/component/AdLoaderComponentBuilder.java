/*
 * Builds a component whose only member is a loader provider. Each call to createAdLoader returns a
 * new component, and the context field is not read by it.
 */
package component;

import android.content.Context;

import com.google.android.gms.internal.ads.i02;

/**
 * Builds an ad loader component for a context (ClientApiStub, code 6). Ad loading runs in the
 * remote ads SDK, which is not here, so the component provides no loader.
 */
public final class AdLoaderComponentBuilder {
    public Context context;

    public AdLoaderComponent createAdLoader() {
        return new AdLoaderComponent();
    }

    /** The built component: its loader provider (OooO0Oo). */
    public static final class AdLoaderComponent {
        /**
         * The lambda always returns null, so anything that asks this provider for a loader gets
         * null.
         */
        public final i02 OooO0Oo = () -> null;
    }
}
