package ads.format;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.nl;
import com.google.android.gms.internal.ads.od;

import ads.nativead.NativeAdData;
import app.ads.client.AdListenerAdapter;
import app.ads.client.AdLoaderBuilderStub;
import app.ads.client.ConnectionManager;
import app.ads.client.LocalAdLoaderBuilder;

/**
 * Stand-in for the ads SDK's AdLoader: a Builder collects the native-ad listener, the ad
 * listener and the options on its delegate; the built loader loads through loaderDelegate.
 * The Builder's other names for its members (forNativeAd, withListener, withAdListener, its
 * delegate as loaderDelegate) are the ones the screens call.
 */
public class AdLoadRequest {
    public final Context context;
    public final ConnectionManager loaderDelegate;

    public AdLoadRequest(Context context, ConnectionManager loaderDelegate) {
        this.context = context;
        this.loaderDelegate = loaderDelegate;
    }

    /** Loads on the calling thread through the SDK's load runnable, the project's DispatchTask. */
    public void load(AdRequestConfig request) {
        new DispatchTask(this, request.request).run();
    }

    public static class Builder {
        public final Context context;
        public final AdLoaderBuilderStub delegate;
        public final AdLoaderBuilderStub loaderDelegate;

        /**
         * Unlike the SDK's AdLoader.Builder, which rejects a null context, this stub does not
         * check the context.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
            this.delegate = new LocalAdLoaderBuilder(context, adUnitId);
            this.loaderDelegate = delegate;
        }

        public Builder forNativeAd(NativeAdData.NativeAdLoadListener listener) {
            return setNativeAdListener(listener);
        }

        public Builder withListener(EventCallback listener) {
            return setAdListener(listener);
        }

        public Builder withAdListener(EventCallback listener) {
            return setAdListener(listener);
        }

        public Builder setNativeAdListener(final NativeAdData.NativeAdLoadListener listener) {
            try {
                delegate.setUnifiedNativeListener(new od() {
                    @Override
                    public void onNativeAdLoaded(nl nativeAd) {
                        listener.onNativeAdLoaded(nativeAd);
                    }
                });
            } catch (RemoteException e) {
                kr.OooO0oo("Failed to add google native ad listener", e);
            }
            return this;
        }

        public Builder setAdListener(EventCallback listener) {
            try {
                delegate.setAdListener(new AdListenerAdapter(listener));
            } catch (RemoteException e) {
                kr.OooO0oo("Failed to set AdListener.", e);
            }
            return this;
        }

        public AdLoadRequest build() {
            try {
                return new AdLoadRequest(context, delegate.buildLoader());
            } catch (RemoteException e) {
                kr.OooO0o0("Failed to build AdLoader.", e);
                // This stub returns null when building fails, while the SDK's build falls back to
                // a loader whose loads fail.
                return null;
            }
        }
    }
}
