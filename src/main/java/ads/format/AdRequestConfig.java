/*
 * Assembles an ad request: the Builder creates settings with one fixed test-device id already
 * registered, addExtras attaches adapter extras and can remove that id, and the AdRequestConfig
 * constructor turns the finished settings into an AdRequest.
 */
package ads.format;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import app.ads.client.AdRequest;
import app.ads.client.AdRequestSettings;

public final class AdRequestConfig {

  public AdRequestConfig(final Builder requestBuilder) {
    this.request = new AdRequest(requestBuilder.requestBuilder);
  }

  public static final class Builder {
    public final AdRequestSettings requestBuilder;

    public Builder() {
      requestBuilder = new AdRequestSettings();
      // The id stays registered unless addExtras later receives a bundle whose _emulatorLiveAds
      // flag is true.
      requestBuilder.testDevices.add("B3EEABB8EE11C2BE770B684D95219ECB");
    }

    public final void addExtras(final Bundle bundle) {
      AdRequestSettings settings = requestBuilder;
      String name = AdMobAdapter.class.getName();
      settings.networkExtras.putBundle(name, bundle);
      // Live ads on the emulator: drop the emulator entry added by default.
      if (AdMobAdapter.class.equals(AdMobAdapter.class) && bundle.getBoolean("_emulatorLiveAds")) {
        settings.testDevices.remove("B3EEABB8EE11C2BE770B684D95219ECB");
      }
    }
  }

  public final AdRequest request;
}
