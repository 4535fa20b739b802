/*
 * Abstract native ad: subclasses supply three text fields plus icon, AdChoices and image objects.
 * It also nests two empty abstract base classes and a listener that is handed an nl rather than a
 * NativeAdData.
 */
package ads.nativead;

import com.google.android.gms.internal.ads.ml;
import com.google.android.gms.internal.ads.nl;

import ads.format.NativeAdImage;
import adchoices.AdChoicesInfo;

public abstract class NativeAdData {

    public abstract static class MediaContent {

    }

    public abstract static class NativeAdIcon {

    }

    public interface NativeAdLoadListener {
        void onNativeAdLoaded(nl nativeAd);
    }

    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract ml getIcon();

    public abstract AdChoicesInfo getAdChoices();

    public abstract NativeAdImage getImage();
}
