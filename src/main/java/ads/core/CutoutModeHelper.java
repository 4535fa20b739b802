/*
 * Serves API 28 and later: it forwards ringer-mode queries to AudioHelper. When the o9.o0000O0
 * flag in the tertiary store is on, it switches an activity's window to cutout mode 1 and installs
 * a WindowInsetsListener. This only happens when preferences hold no cutout setting and the
 * activity is not in multi-window mode.
 */
package ads.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.media.AudioManager;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.e9;
import com.google.android.gms.internal.ads.o9;

import app.ads.client.StoreHolder;
import app.ads.signal.ModuleRegistry;
import compat.AudioHelper;
import compat.WindowHelper;

@TargetApi(28)
public class CutoutModeHelper extends DeviceInfoApi26 {
  @Override
  public final int getRingerMode(AudioManager audioManager) {
    return AudioHelper.getRingerMode(audioManager);
  }

  @Override
  public final void applyCutoutMode(Activity activity) {
    e9 flag = o9.o0000O0;
    if (((Boolean) StoreHolder.INSTANCE.tertiaryStore.OooO00o(flag)).booleanValue()) {
      AdPreferences preferences = ModuleRegistry.INSTANCE.clickTracker.getPreferences();
      // ensureLoaded runs before the read, and cutoutSetting is read while holding
      // preferences.lock, so the read is synchronized with any other code using that lock.
      preferences.ensureLoaded();
      String cutoutSetting;
      synchronized (preferences.lock) {
        cutoutSetting = preferences.cutoutSetting;
      }
      if (cutoutSetting == null && !activity.isInMultiWindowMode()) {
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        int i = attributes.layoutInDisplayCutoutMode;
        // The attributes are written back only when the mode differs, so setAttributes is skipped
        // if the window already uses mode 1; the insets listener is installed in both cases.
        if (1 != i) {
          WindowHelper.setLayoutInDisplayCutoutMode(attributes, 1);
          window.setAttributes(attributes);
        }
        activity.getWindow().getDecorView().setOnApplyWindowInsetsListener(
            new WindowInsetsListener(activity));
      }
    }
  }
}
