/*
 * Lists video folders, with all setup done in initView. A FolderAdapter with stable ids is
 * attached to the RecyclerView with an empty-view layout. It is given a FolderAdapterListener for
 * folderClickListener and a FolderItemClickListener for row clicks. The database folder query is
 * then observed through a PurchaseQueryTask that receives this fragment. initData is empty, so
 * nothing else runs at data time.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import free.download.videoplayer.videodownloader.adapter.FolderAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.VideoBean;

import app.tasks.PurchaseQueryTask;

import app.listeners.FolderAdapterListener;
import app.listeners.FolderItemClickListener;

public class VideoFolderFragment extends BaseVideoFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public FolderAdapter folderAdapter;
    /**
     * Not assigned in this class, so it stays null until set from outside.
     */
    public List<VideoBean> videos;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts empty, and the observer supplies the rows. Stable ids let
        // RecyclerView match rows across updates, which requires each item's id to be unique.
        folderAdapter = new FolderAdapter(new ArrayList<>());
        folderAdapter.setHasStableIds(true);
        recyclerView.setAdapter(folderAdapter);
        // The empty layout is inflated with recyclerView as its parent and is shown while the
        // adapter has no rows.
        folderAdapter.setEmptyView(R.layout.fragment_web_history, recyclerView);
        folderAdapter.folderClickListener = new FolderAdapterListener(this);
        folderAdapter.setOnItemClickListener(new FolderItemClickListener(this));
        // The observer is tied to the view lifecycle owner, so it stops with the view; this
        // requires initView to run after the view has been created.
        VideoDatabase
                .getInstance()
                .historyDao()
                .getFolders()
                .observe(getViewLifecycleOwner(), new PurchaseQueryTask(this));
    }

    @Override
    public void initData() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_folder, container, false);
    }
}
