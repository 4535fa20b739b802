/*
 * Orders VideoBean items by a timestamp chosen through sortField. Cases 1 and 3 put larger
 * createTime or openTime values first, case 4 sorts openTime ascending, and every other value
 * sorts createTime ascending.
 */
package app.ui.status;

import java.util.Comparator;

import app.model.VideoBean;

public final class MediaComparator implements Comparator {
    public final int sortField;

    public MediaComparator(int sortField) {
        this.sortField = sortField;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        VideoBean lhsModel = (VideoBean) lhs;
        VideoBean rhsModel = (VideoBean) rhs;
        long longValue = 0L;
        long longValue2 = 0L;
        // The switch only picks which field is read and which side goes first, and Long.compare
        // supplies the sign. With case 1, lhs createTime 5 and rhs 9 return positive, so rhs comes
        // first.
        switch (sortField) {
            case 1:
                longValue = rhsModel.createTime;
                longValue2 = lhsModel.createTime;
                    break;
            default:
                longValue = lhsModel.createTime;
                longValue2 = rhsModel.createTime;
                    break;
            case 3:
                longValue = rhsModel.openTime;
                longValue2 = lhsModel.openTime;
                    break;
            case 4:
                longValue = lhsModel.openTime;
                longValue2 = rhsModel.openTime;
                    break;
        }
        return Long.compare(longValue, longValue2);
    }
}
