package ads.format;

import android.content.Context;

import app.ads.client.ConnectionManager;

/**
 * Stand-in: the ads SDK's AdLoader under the obfuscated names WebSearchFragment calls; see
 * AdLoadRequest. OooO00o(request) loads.
 */
public class OooO_2 extends AdLoadRequest {
    public OooO_2(Context context, ConnectionManager loaderDelegate) {
        super(context, loaderDelegate);
    }

    public void OooO00o(OooOO0_2 request) {
        load(request.config);
    }

    /** The Builder: OooO0O0 is its delegate (field) and sets the native-ad listener (method). */
    public static class OooO00o_2 extends AdLoadRequest.Builder {
        public final app.ads.client.AdLoaderBuilderStub OooO0O0;

        public OooO00o_2(Context context, String adUnitId) {
            super(context, adUnitId);
            this.OooO0O0 = delegate;
        }

        public OooO00o_2 OooO0O0(ads.nativead.NativeAdData.NativeAdLoadListener listener) {
            setNativeAdListener(listener);
            return this;
        }

        public OooO00o_2 OooO0OO(EventCallback listener) {
            setAdListener(listener);
            return this;
        }

        public OooO_2 OooO00o() {
            AdLoadRequest built = build();
            return built == null ? null : new OooO_2(built.context, built.loaderDelegate);
        }
    }
}
