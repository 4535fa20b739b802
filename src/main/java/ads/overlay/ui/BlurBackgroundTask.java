/*
 * Runs in the background to look up a cached Bitmap for the owner's overlay, blur it with
 * RenderScript when the overlay asks for that, and post the resulting BitmapDrawable to
 * AdRuntime.handler. The image is looked up in a map taken from
 * ModuleRegistry.INSTANCE.billingClient, keyed by a field of owner.OooOo.Oooo0O0. When no image is
 * found, the task ends without posting anything.
 */
package ads.overlay.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.android.billingclient.api.o0000O0O_2;
import com.android.billingclient.api.o0OoOo0_2;
import com.google.android.gms.ads.internal.overlay.OooO00o_2;
import com.google.android.gms.ads.internal.zzj;

import java.util.Map;

import ads.core.AdRuntime;
import ads.core.BackgroundTask;

import app.ads.signal.ModuleRegistry;

public final class BlurBackgroundTask extends BackgroundTask {

  public final OooO00o_2 owner;

  public BlurBackgroundTask(OooO00o_2 owner) {
    this.owner = owner;
  }

  @Override
  public void execute() {
    o0000O0O_2 controller =
        ModuleRegistry.INSTANCE.billingClient;
    Bitmap backgroundImage =
        (Bitmap) ((Map) controller.OooOo0o).get(owner.OooOo.Oooo0O0.OooOoOO);
    if (backgroundImage == null) {
      return;
    }
    zzj adOverlay = owner.OooOo.Oooo0O0;
    boolean enabled =
        adOverlay.OooOoO0_2;
    float intensity = adOverlay.OooOoO;
    Context context = owner.OooOo0o;
    BitmapDrawable drawable;
    // Blur runs only when the flag is set and the radius lies in (0, 25]; e.g. 10 blurs, while 0
    // or 30 keeps the original image.
    if (enabled &&
        !(intensity <= 0) &&
        !(intensity > 25)) {
      try {
        Bitmap temp =
            Bitmap.createScaledBitmap(
                backgroundImage, backgroundImage.getWidth(), backgroundImage.getHeight(), false);
        Bitmap output = Bitmap.createBitmap(temp);

        RenderScript script = RenderScript.create(context);
        ScriptIntrinsicBlur intrinsic =
            ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        Allocation input = Allocation.createFromBitmap(script, temp);
        Allocation inputAlloc = Allocation.createFromBitmap(script, output);

        intrinsic.setRadius(intensity);
        intrinsic.setInput(input);
        intrinsic.forEach(inputAlloc);
        // forEach writes the blurred pixels into the output allocation, and copyTo moves them back
        // into the output Bitmap.
        inputAlloc.copyTo(output);
        drawable = new BitmapDrawable(context.getResources(), output);
      } catch (RuntimeException rex) {
        // Fall back to the unblurred image if blurring fails.
        drawable = new BitmapDrawable(context.getResources(), backgroundImage);
      }
    } else {
      drawable = new BitmapDrawable(context.getResources(), backgroundImage);
    }
    // The drawable is posted rather than applied here, so whatever uses it runs on the handler's
    // thread.
    AdRuntime.handler.post(new o0OoOo0_2(1, this, drawable));
  }
}
