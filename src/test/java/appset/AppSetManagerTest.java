/*
 * Robolectric test of AppSetManager without Play services: two managers ask for the app set id,
 * and the test waits for each task by polling the main looper. Both must get the same stored id.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import app.set.parcel.AppSetIdInfo;
import tasks.Task;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AppSetManagerTest {

    /**
     * Runs before and after each test, so the static store singleton never carries over.
     */
    @Before
    @After
    public void resetStore() {
        AppSetIdStore.instance = null;
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each time (about five
     * seconds). It then fails if the task has not completed, instead of reading a missing result.
     */
    private static AppSetIdInfo await(Task<AppSetIdInfo> task) throws InterruptedException {
        for (int i = 0; i < 500 && !task.isComplete(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(task.isComplete());
        return task.getResult();
    }

    /** Without Play services the id comes from this device's store: made once, then the same id again. */
    @Test
    public void appSetIdFallsBackToStoredIdWithoutPlayServices() throws Exception {
        Context context = RuntimeEnvironment.getApplication();

        // The two separate managers must give the same id with scope 1, and that id must be stored
        // in app_set_id_storage under app_set_id.
        AppSetIdInfo first = await(new AppSetManager(context).getAppSetIdInfo());
        AppSetIdInfo second = await(new AppSetManager(context).getAppSetIdInfo());

        assertNotNull(first.appSetId);
        assertEquals(1, first.scope);
        assertEquals(first.appSetId, second.appSetId);
        assertEquals(first.appSetId, context.getSharedPreferences("app_set_id_storage", 0).getString("app_set_id", null));
    }
}
