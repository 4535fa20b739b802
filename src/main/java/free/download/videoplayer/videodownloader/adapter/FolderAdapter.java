/*
 * Shows each folder as a name, a video count and a nested four-column grid of previews. convert
 * rebuilds the nested FolderItemAdapter only when the RecyclerView tag, made from folder name plus
 * video count, changes; for example "Movies" with 7 videos gives the tag "Movies7". The nested
 * adapter receives the full count and at most the first four videos, and a FolderItemClickListener
 * that gets the full list, the folder and both adapters.
 */
package free.download.videoplayer.videodownloader.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import free.download.videoplayer.videodownloader.R;

import java.util.ArrayList;
import java.util.List;

import app.model.FolderBean;

public class FolderAdapter extends BaseQuickAdapter {
    public OnFolderClickListener folderClickListener;

    public FolderAdapter(ArrayList data) {
        super(R.layout.item_folder, data);
    }

    @Override
    public final void convert(BaseViewHolder holder, Object data) {
        FolderBean bean = (FolderBean) data;
        holder.setText(R.id.folder_name, bean.folder);
        RecyclerView recyclerView = holder.getView(R.id.folder_recycler);
        // A new four-column GridLayoutManager is set on every bind, even when the adapter is kept.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        List videoBeans = bean.videoList;
        holder.setText(R.id.more, videoBeans.size() + mContext.getString(R.string.text_folder_adapter));
        Object tag = recyclerView.getTag();
        if (tag == null || !tag.equals(bean.folder + videoBeans.size())) {
            recyclerView.setTag(bean.folder + videoBeans.size());

            // Show at most four previews per folder
            FolderItemAdapter adapter;
            if (videoBeans.size() > 4) {
                // subList is a view backed by the folder's list, and the full size is passed on so
                // the last cell can show the rest.
                adapter = new FolderItemAdapter(videoBeans.size(), videoBeans.subList(0, 4));
            } else {
                adapter = new FolderItemAdapter(videoBeans.size(), videoBeans);
            }
            // Stable ids come from FolderItemAdapter, which returns the position.
            adapter.setHasStableIds(true);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new FolderItemClickListener(this, videoBeans, bean, adapter));
        }
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    public interface OnFolderClickListener {

    }
}
