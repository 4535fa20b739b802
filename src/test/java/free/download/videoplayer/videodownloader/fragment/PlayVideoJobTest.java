package free.download.videoplayer.videodownloader.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.widget.DemoQSVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import app.model.PlayListItem;

/** The player: App.playList of two local files opened in PlayVideoActivity; play, pause, seek, next. */
@RunWith(RobolectricTestRunner.class)
public class PlayVideoJobTest {

    @Test
    public void playsPausesSeeksAndGoesToTheNextVideo() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<PlayListItem> list = new ArrayList<>();
        for (String name : new String[]{"first.mp4", "second.mp4"}) {
            File file = new File(context.getExternalFilesDir("Movies"), name);
            new FileOutputStream(file).close();
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 10));
            PlayListItem item = new PlayListItem();
            item.path = file.getPath();
            item.title = name;
            list.add(item);
        }
        App.playList = list;
        Intent intent = new Intent(context, PlayVideoActivity.class).putExtra("playPosition", 0);
        PlayVideoActivity activity = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        DemoQSVideoView video = activity.video;
        assertEquals(2, video.getCurrentState());
        assertTrue(video.player.isPlaying());

        video.findViewById(R.id.qs_start).performClick();
        assertEquals(4, video.getCurrentState());
        int paused = video.getPosition();
        video.findViewById(R.id.forward_group).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(paused + 10000, video.getPosition());

        video.findViewById(R.id.next_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(list.get(1).path, video.currentUrl);
        assertEquals(1, video.currentIndex);
        assertEquals(2, video.getCurrentState());

        // a link that resolves to no file, then Back: the player closes
        Intent unresolved = new Intent(context, PlayVideoActivity.class).setData(Uri.parse("content://nothing.here/v.mp4"));
        PlayVideoActivity other = Robolectric.buildActivity(PlayVideoActivity.class, unresolved).setup().get();
        other.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(other.isFinishing());

        // a web address opened in the player plays from the address itself
        String web = "http://127.0.0.1:1/clip.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(web), new ShadowMediaPlayer.MediaInfo(60000, 10));
        Intent view = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(web), "video/mp4");
        PlayVideoActivity remote = Robolectric.buildActivity(PlayVideoActivity.class, view).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(web, remote.video.currentUrl);
        assertEquals(2, remote.video.getCurrentState());
    }
}
