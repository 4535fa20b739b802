/*
 * Tracks whether the user is present: USER_PRESENT broadcasts set owner.userPresent to true and
 * SCREEN_OFF sets it to false, while other actions leave it unchanged.
 */
package ads.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ScreenStateReceiver extends BroadcastReceiver {
  public final AdRuntime owner;

  public ScreenStateReceiver(AdRuntime owner) {
    super();
    this.owner = owner;
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // equals is called on the constant, so a null action matches neither branch and does not
    // throw.
    if ("android.intent.action.USER_PRESENT".equals(intent.getAction())) {
      this.owner.userPresent = true;
    } else if ("android.intent.action.SCREEN_OFF".equals(intent.getAction())) {
      this.owner.userPresent = false;
    }
  }
}
