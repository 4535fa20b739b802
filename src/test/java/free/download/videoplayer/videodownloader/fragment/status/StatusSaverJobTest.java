/*
 * Writes one image into a WhatsApp status folder under external storage, opens StatusVideoFragment
 * in a bare SupportActivity, and waits until its adapter lists exactly that file. At that point
 * the file is unmarked and its row shows today's date. The test then runs StatusSaveThread on the
 * test thread to copy the file into FileHelper's save directory. It empties the adapter and reruns
 * StatusLoadTask, so the second load sees the saved copy and marks the item. Both loads go through
 * the same polling helper because the adapter is filled later, not during the call that starts the
 * load.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import free.download.videoplayer.videodownloader.R;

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
    /**
     * Polls up to 100 rounds, 50 ms apart (about 5 s), idling the main looper each round so posted
     * results reach the adapter. It then requires exactly one item, so an extra or duplicate
     * status fails here rather than later.
     */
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
        // Nothing lays the list out in the test, so it is measured and laid out by hand at 480x800
        // to create row views; without this, getChildAt(0) would be null.
        fragment.recyclerView.measure(0, 0);
        fragment.recyclerView.layout(0, 0, 480, 800);
        TextView date = fragment.recyclerView.getChildAt(0).findViewById(R.id.view_mark_adapter_2ae);
        // The status file was just written, so its row's date text must begin with today's date in
        // yyyy-MM-dd form.
        assertTrue(date.getText().toString().startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        // Calling run() rather than start() does the save on the test thread, so the copy exists
        // before the next assertion checks it.
        new StatusSaveThread(status).run();
        assertTrue(new File(FileHelper.getSaveDirectory(), "s1.jpg").isFile());
        // Emptying the adapter first makes loadedStatus wait for the reload instead of returning
        // the old, unmarked item at once.
        fragment.statusAdapter.setNewData(new java.util.ArrayList());
        new StatusLoadTask(fragment).start();
        assertTrue(loadedStatus(fragment).isCollect);
    }
}
