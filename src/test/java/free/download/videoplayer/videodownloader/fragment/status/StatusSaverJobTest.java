// Parked outside the test sources: StatusVideoFragment and StatusSaveThread are still on the exclusion
// list (their chain reaches App). Move it to
// src/test/java/free/download/videoplayer/videodownloader/fragment/status/ once they compile.
// Tried with the chain compiling: it stops at StatusVideoFragment.initData in image.glide.ImageLoader, whose cast of
// Glide.with(...) to GlideRequestManager needs Glide's generated module (GeneratedAppGlideModuleImpl).
package free.download.videoplayer.videodownloader.fragment.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;

import me.yokeyword.fragmentation.SupportActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.media.FileHelper;
import app.media.StatusSaveThread;
import app.model.VideoBean;

/** Status saver: a WhatsApp status is listed, saved to the save folder, and then shows as saved. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverJobTest {
    private static VideoBean loadedStatus(StatusVideoFragment fragment) throws Exception {
        for (int i = 0; i < 100 && fragment.statusAdapter.getData().isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, fragment.statusAdapter.getData().size());
        return fragment.statusAdapter.getItem(0);
    }

    @Test
    public void statusIsListedSavedAndMarked() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "WhatsApp/Media/.Statuses");
        statuses.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(statuses, "s1.jpg"))) {
            out.write(new byte[]{1, 2, 3});
        }
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class).setup().get();
        StatusVideoFragment fragment = new StatusVideoFragment();
        activity.loadRootFragment(fragment);
        shadowOf(Looper.getMainLooper()).idle();
        VideoBean status = loadedStatus(fragment);
        assertFalse(status.isCollect);

        new StatusSaveThread(status).run();
        assertTrue(new File(FileHelper.getSaveDirectory(), "s1.jpg").isFile());
        fragment.statusAdapter.setNewData(new java.util.ArrayList());
        new StatusLoadTask(fragment).start();
        assertTrue(loadedStatus(fragment).isCollect);
    }
}
