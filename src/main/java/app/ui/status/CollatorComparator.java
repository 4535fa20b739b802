/*
 * Orders VideoBean items by title using Chinese-locale collation. An order of 1 sorts ascending,
 * and any other value sorts descending by swapping the arguments.
 */
package app.ui.status;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

import app.model.VideoBean;

public final class CollatorComparator implements Comparator {
    public final int order;

    public CollatorComparator(int order) {
        this.order = order;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoBean videoMedia = (VideoBean) obj;
        VideoBean videoMedia2 = (VideoBean) obj2;
        Collator instance = Collator.getInstance(Locale.CHINA);
        if (order == 1) {
            return instance.compare(videoMedia.title, videoMedia2.title);
        }
        // Swapping the arguments flips the sign. For example, titles A then B give a negative
        // result for order 1 and a positive one otherwise.
        return instance.compare(videoMedia2.title, videoMedia.title);
    }
}
