/*
 * Shows IdTitle items as day rows split at splitIndex. setGone shows a view when its flag is true,
 * so rows at or after the split show the title and hide real_num, while earlier rows hide the
 * title and show real_num. The two groups also get different live_num backgrounds; with splitIndex
 * 3, rows 0 to 2 use the "_6d" drawable.
 */
package free.download.videoplayer.videodownloader.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import free.download.videoplayer.videodownloader.R;

import java.util.ArrayList;

import app.model.IdTitle;

public class DayAdapter extends BaseQuickAdapter {

    public int splitIndex;

    public DayAdapter(int splitIndex, ArrayList data) {
        super(R.layout.item_day, data);
        this.splitIndex = splitIndex;
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        IdTitle subCategory = (IdTitle) item;
        helper.setText(R.id.title, subCategory.title);
        // The id is shown as a count with a plus sign, for example id 5 gives "+5".
        helper.setText(R.id.live_num, "+" + subCategory.id);

        helper.setGone(R.id.title, helper.getAdapterPosition() >= splitIndex);
        helper.setGone(R.id.real_num, helper.getAdapterPosition() < splitIndex);

        helper.setBackgroundRes(R.id.live_num, helper.getAdapterPosition() >= splitIndex ? R.drawable.ic_day_adapter : R.drawable.ic_day_adapter_6d);
    }
}
