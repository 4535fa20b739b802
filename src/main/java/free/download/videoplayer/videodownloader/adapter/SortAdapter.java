/*
 * Binds ResultCode entries to a single-choice list. Each row shows an image loaded from item.code
 * and the item message, plus a CheckBox that is checked only for the row at selectedPosition.
 * Clicking a row's CheckBox first tells itemClickListener the row's position, then moves the
 * selection there and redraws the list, which unchecks the previous row.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import app.model.ResultCode;

import image.glide.ImageLoader;

public class SortAdapter extends BaseQuickAdapter<ResultCode, BaseViewHolder> {
    /**
     * Adapter position of the chosen row, starting at the first row; convert compares it directly
     * with getAdapterPosition.
     */
    public int selectedPosition= 0;

    public SortAdapter(ArrayList data) {
        super(R.layout.item_sort, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, ResultCode item) {
        ImageView imageView = holder.getView(R.id.view_mark_adapter);

        ImageLoader.loadResource(this.mContext, imageView, item.code);
        holder.setText(R.id.view_found_file_adapter_29f, item.message);
        CheckBox checkBox = holder.getView(R.id.view_found_file_adapter);
        // Rows are rechecked on every bind, so recycled views never keep another row's checked
        // state.
        checkBox.setChecked(selectedPosition == holder.getAdapterPosition());
        checkBox.setOnClickListener(v -> {
            if(itemClickListener!=null) {
                itemClickListener.onItemClick(holder.getAdapterPosition());
            }


            // Runs after the listener call, so the listener still sees the previous
            // selectedPosition.
            setSelectedPosition(holder.getAdapterPosition());
        });


    }
    /**
     * Both the old and the new row must be rebound to swap their check marks, so a full refresh is
     * used rather than one item change.
     */
    public final void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged(); // 重新绘制整个列表
    }
    public OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
