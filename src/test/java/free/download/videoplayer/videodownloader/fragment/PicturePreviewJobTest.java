/*
 * Follows a picture from file to screen. A small JPEG is written into app storage, FileOpener is
 * asked to open its path, and the test checks the recorded intent. That same intent then builds
 * PicturePreviewActivity. Because Glide loads off the main thread, the test polls the preview's pv
 * image view, idling the main looper until a drawable larger than the placeholder appears. The 4:3
 * source shape lets the final check tell the real picture from the placeholder after scaling.
 */
package free.download.videoplayer.videodownloader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.FileOpener;

/** A picture item opened through FileOpener shows in the picture preview. */
@RunWith(RobolectricTestRunner.class)
public class PicturePreviewJobTest {

    @Test
    public void aJpgOpensInThePreviewWhichShowsIt() throws Exception {
        SupportActivity list = Robolectric.buildActivity(SupportActivity.class).setup().get();
        File jpg = new File(list.getExternalFilesDir("Pictures"), "sea.jpg");
        try (FileOutputStream out = new FileOutputStream(jpg)) {
            // A 40 by 30 bitmap gives a 4:3 shape whose ratio survives any scaling to the view.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }

        FileOpener.openFile(list, jpg.getPath());
        Intent started = shadowOf(list).getNextStartedActivity();
        assertEquals(PicturePreviewActivity.class.getName(), started.getComponent().getClassName());
        // The preview receives the file path in the "item" string extra.
        assertEquals(jpg.getPath(), started.getStringExtra("item"));

        PicturePreviewActivity preview = Robolectric.buildActivity(PicturePreviewActivity.class, started).setup().get();
        // Glide decodes on its own threads and hands the picture over on the main looper, scaled
        // to the view; the 24 px placeholder shows until then.
        Drawable shown = preview.pv.getDrawable();
        // Polls up to 300 times at 10 ms, about 3 seconds, stopping as soon as a drawable wider
        // than 24 px is shown.
        for (int i = 0; i < 300 && (shown == null || shown.getIntrinsicWidth() <= 24); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            shown = preview.pv.getDrawable();
        }
        assertTrue(shown.getIntrinsicWidth() > 24);
        // 40 / 30 is about 1.333; the shown drawable must keep that ratio within 0.01.
        assertEquals(40 / 30.0, shown.getIntrinsicWidth() / (double) shown.getIntrinsicHeight(), 0.01);
    }
}
