/*
 * Checks six comparators on one three-bean list by joining the sorted titles into a string.
 */
package app.ui.status;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.junit.Test;

import app.model.VideoBean;

/** The saved statuses' six sorts, with the comparators StatusSaverFragment.sortList uses for each. */
public class StatusSortTest {
    private static VideoBean bean(String title, long created, long opened) {
        VideoBean bean = new VideoBean("/" + title);
        bean.title = title;
        bean.createTime = created;
        bean.openTime = opened;
        return bean;
    }

    /**
     * Every call sorts a fresh list that starts as b, a, c, so no sort depends on an earlier one.
     */
    private static String sorted(Comparator comparator) {
        // Created times are b=2, a=3, c=1 and opened times b=30, a=10, c=20, so newest-created
        // first reads abc and last-opened first reads bca.
        List<VideoBean> list = new ArrayList<>(Arrays.asList(bean("b", 2, 30), bean("a", 3, 10), bean("c", 1, 20)));
        Collections.sort(list, comparator);
        StringBuilder titles = new StringBuilder();
        for (VideoBean bean : list) {
            titles.append(bean.title);
        }
        return titles.toString();
    }

    @Test
    public void eachSortOrdersTheList() {
        assertEquals("abc", sorted(new MediaComparator(1)));   // newest first
        assertEquals("cba", sorted(new MediaComparator(2)));   // oldest first
        assertEquals("bca", sorted(new MediaComparator(3)));   // last opened first
        assertEquals("acb", sorted(new MediaComparator(4)));   // first opened first
        assertEquals("abc", sorted(new CollatorComparator(1))); // name A-Z
        assertEquals("cba", sorted(new CollatorComparator(2))); // name Z-A
    }
}
