package free.download.videoplayer.videodownloader.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import listener.RemoveTabClickListener;

import app.model.FileRecord;

public class WindowsAdapter extends BaseQuickAdapter {

    public interface OnWindowClickListener {

    }

    public int selectedIndex;

    public WindowsAdapter(int selectedIndex,ArrayList data) {
        super(2131427456, data);
        // selectedIndex is an adapter position and is only read during binding. After changing it,
        // the caller must refresh the rows.
        this.selectedIndex = selectedIndex;
    }

    public WindowsAdapter.OnWindowClickListener windowClickListener;

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        FileRecord fileRecord = (FileRecord) item;
        helper.setText(2131231408, fileRecord.name);
        helper.setText(2131231410, fileRecord.path);
        // A one-based number label, so the first row reads "1.".
        helper.setText(2131231392,  helper.getAdapterPosition()+1+".");
        // Title and path are shown only when non-empty.
        helper.setGone(2131231410, TextUtils.isEmpty(fileRecord.path) == false);
        helper.setGone(2131231408, TextUtils.isEmpty(fileRecord.name) == false);
        helper.setBackgroundRes(2131231100, helper.getAdapterPosition() == selectedIndex?2131165316:2131165315);
        // Removal is delegated with both the adapter and the holder, so the listener can resolve
        // the row's current position.
        helper.setOnClickListener(2131231041, new RemoveTabClickListener(this,helper));


    }
}
