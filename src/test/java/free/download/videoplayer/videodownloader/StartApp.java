/*
 * Runs the launcher flow under Robolectric and dumps the result. The splash screen is started with
 * a launch or share intent, its delayed work is run out, and the intent it starts is used to build
 * MainActivity. The visible view tree is then printed depth first and drawn to a PNG.
 */
package free.download.videoplayer.videodownloader;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import free.download.videoplayer.videodownloader.adbean.SplashActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/**
 * The start command of the README, not a test: surefire runs it only when it is named
 * (-Dtest=StartApp). It runs the app as a phone would under Robolectric: App as the Application,
 * the launcher SplashActivity, its timer run out until MainActivity shows. It prints each visible
 * view (class, id name, text) and writes target/start.png. -Dshare=TEXT passes TEXT as the shared
 * Intent.EXTRA_TEXT.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN);
        // Without -Dshare the property is empty and the plain ACTION_MAIN intent is used.
        String share = System.getProperty("share", "");
        if (!share.isEmpty()) {
            launch = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, share);
        }
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Advances the main looper nine seconds so the splash timer fires and starts the next
        // screen.
        ShadowLooper.idleMainLooper(9, TimeUnit.SECONDS);
        // Robolectric records started activities instead of launching them, so the recorded intent
        // is reused to build MainActivity.
        Intent next = shadowOf(splash).getNextStartedActivity();
        System.out.println("splash started: " + next);
        Activity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        View root = main.getWindow().getDecorView();
        print(root, "");
        // createBitmap rejects a zero width or height, so each side is at least one pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + png.getAbsolutePath());
    }

    private static void print(View view, String indent) {
        // A view that is not shown is skipped along with its whole subtree.
        if (!view.isShown()) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // An id with no resource entry name throws a RuntimeException, and the raw number is
            // printed instead.
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                id = " #" + view.getId();
            }
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children print two spaces deeper than their parent.
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
