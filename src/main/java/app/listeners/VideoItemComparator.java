/*
 * Orders VideoBean entries by one of four rules chosen by sortType, using createTime or openTime
 * in ascending or descending order.
 */
package app.listeners;

import java.util.Comparator;

import app.model.VideoBean;

public final class VideoItemComparator implements Comparator {
    public final int sortType;

    public VideoItemComparator(int i) {
        this.sortType = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        VideoBean videoBean = (VideoBean) obj;
        VideoBean videoBean2 = (VideoBean) obj2;
        int i = this.sortType;
        // Type 1 sorts createTime descending, 3 openTime descending, 4 openTime ascending, and any
        // other value createTime ascending. For example, times 10 and 20 under type 1 put 20
        // first.
        if (i != 1) {
            if (i != 3) {
                if (i != 4) {
                    return Long.compare(videoBean.createTime, videoBean2.createTime);
                }
                return Long.compare(videoBean.openTime, videoBean2.openTime);
            }
            return Long.compare(videoBean2.openTime, videoBean.openTime);
        }
        return Long.compare(videoBean2.createTime, videoBean.createTime);
    }
}
