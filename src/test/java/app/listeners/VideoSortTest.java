/*
 * Unit tests for two home-list comparators: each sorts hand-made VideoBean lists and compares the
 * resulting titles.
 */
package app.listeners;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

import app.model.VideoBean;

/** The home list's sort orders (VideoItemFragment.refreshVideos types 2 and 4). */
public class VideoSortTest {

    /**
     * Builds a bean with only title and openTime set; every other field keeps its default.
     */
    private static VideoBean video(String title, long openTime) {
        VideoBean bean = new VideoBean("/sdcard/Movies/" + title);
        bean.title = title;
        bean.openTime = openTime;
        return bean;
    }

    private static List<String> titles(List<VideoBean> list) {
        List<String> titles = new ArrayList<>();
        for (VideoBean bean : list) {
            titles.add(bean.title);
        }
        return titles;
    }

    @Test
    public void lastOpenedFirstPutsANeverOpenedVideoLast() {
        // openTime is written in milliseconds when a video is played or favourited; 0 means never.
        List<VideoBean> list = new ArrayList<>(Arrays.asList(video("never.mp4", 0L), video("played.mp4", 1700000000000L)));
        // VideoItemComparator(3) orders by openTime descending, so the played video's larger
        // openTime ranks first and 0 goes last.
        Collections.sort(list, new VideoItemComparator(3));
        assertEquals(Arrays.asList("played.mp4", "never.mp4"), titles(list));
    }

    @Test
    public void namesSortAToZAndBack() {
        List<VideoBean> list = new ArrayList<>(Arrays.asList(video("b.mp4", 0L), video("a.mp4", 0L), video("c.mp4", 0L)));
        // Argument 1 sorts titles ascending, turning b, a, c into a, b, c.
        Collections.sort(list, new HomeNameComparator(1));
        assertEquals(Arrays.asList("a.mp4", "b.mp4", "c.mp4"), titles(list));
        // Sorting the already ascending list again with argument 2 reverses it, so the direction
        // comes from the argument alone.
        Collections.sort(list, new HomeNameComparator(2));
        assertEquals(Arrays.asList("c.mp4", "b.mp4", "a.mp4"), titles(list));
    }
}
