/*
 * Comparator that orders VideoBean objects by title with a Chinese-locale Collator; order 1 sorts
 * ascending, and any other value swaps the arguments to sort descending.
 */
package app.listeners;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import app.model.VideoBean;

public final class HomeNameComparator implements Comparator {
    public final int order;

    public HomeNameComparator(int i) {
        this.order = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoBean videoBean = (VideoBean) obj;
        VideoBean videoBean2 = (VideoBean) obj2;
        // A fresh Collator instance is fetched for every comparison.
        Collator instance = Collator.getInstance(Locale.CHINA);
        if (order == 1) {
            return instance.compare(videoBean.title, videoBean2.title);
        }
        return instance.compare(videoBean2.title, videoBean.title);
    }
}
