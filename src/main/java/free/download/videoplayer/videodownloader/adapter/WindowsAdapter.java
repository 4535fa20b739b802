/*
 * Lists FileRecord entries as open windows, numbered from 1 by adapter position. A window's name
 * and path are shown only when non-empty. The row at selectedIndex gets the highlighted
 * background, and each row's close control hands this adapter and the row holder to
 * RemoveTabClickListener.
 */
package free.download.videoplayer.videodownloader.adapter;

import free.download.videoplayer.videodownloader.R;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import listener.RemoveTabClickListener;

import app.model.FileRecord;

public class WindowsAdapter extends BaseQuickAdapter {

    public interface OnWindowClickListener {

    }

    /**
     * Adapter position of the current window, set at construction and compared with
     * getAdapterPosition in convert; after changing it, the list must be refreshed to move the
     * highlight.
     */
    public int selectedIndex;

    public WindowsAdapter(int selectedIndex,ArrayList data) {
        super(R.layout.item_windows, data);
        this.selectedIndex = selectedIndex;
    }

    public WindowsAdapter.OnWindowClickListener windowClickListener;

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        FileRecord fileRecord = (FileRecord) item;
        helper.setText(R.id.tv_title, fileRecord.name);
        helper.setText(R.id.tv_url, fileRecord.path);
        // Example: the row at adapter position 2 is labelled "3.".
        helper.setText(R.id.view_windows_adapter_2a0,  helper.getAdapterPosition()+1+".");
        // True shows the view, so an empty path or name hides its line rather than leaving a blank
        // one.
        helper.setGone(R.id.tv_url, TextUtils.isEmpty(fileRecord.path) == false);
        helper.setGone(R.id.tv_title, TextUtils.isEmpty(fileRecord.name) == false);
        helper.setBackgroundRes(R.id.view_windows_adapter, helper.getAdapterPosition() == selectedIndex?R.drawable.ic_windows_adapter_84:R.drawable.ic_windows_adapter);
        helper.setOnClickListener(R.id.click_view_view_141, new RemoveTabClickListener(this,helper));


    }
}
