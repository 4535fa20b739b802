/*
 * Comparator for VideoBean objects chosen by sortMode. Mode 1 orders by creation time newest
 * first, mode 3 by open time newest first, mode 4 by open time oldest first, and any other value
 * by creation time oldest first.
 */
package app.listeners;

import java.util.Comparator;

import app.model.VideoBean;

public final class SortComparator implements Comparator {
    public final int sortMode;

    public SortComparator(int i) {
        this.sortMode = i;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        long lhs;
        long rhs;
        long lhsTime;
        long rhsTime;
        VideoBean videoBean = (VideoBean) obj;
        VideoBean videoBean2 = (VideoBean) obj2;
        int i = this.sortMode;
        if (i == 1) {
            // Swapping the arguments gives descending order: with create times 100 and 200,
            // Long.compare(200, 100) returns 1, so the 200 item sorts first.
            lhs = videoBean2.createTime;
            rhs = videoBean.createTime;
            return Long.compare(lhs, rhs);
        } else if (i != 3) {
            if (i != 4) {
                lhsTime = videoBean.createTime;
                rhsTime = videoBean2.createTime;
            } else {
                lhsTime = videoBean.openTime;
                rhsTime = videoBean2.openTime;
            }
            lhs = lhsTime;
            rhs = rhsTime;
            return Long.compare(lhs, rhs);
        } else {
            lhs = videoBean2.openTime;
            rhs = videoBean.openTime;
            return Long.compare(lhs, rhs);
        }
    }
}
