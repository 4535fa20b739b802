/*
 * Shows the private videos as a list. initData builds a VideoListAdapter with stable ids and
 * attaches it to the RecyclerView, with an empty-view layout and a FragmentCallback for item
 * clicks. It then observes the private-video query from the database through a
 * FragmentListUpdater, created with 2 and this fragment, that is tied to the view lifecycle.
 * onResume and onPause switch the status bar between two colors.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.githang.statusbar.StatusBarCompat;

import free.download.videoplayer.videodownloader.adapter.VideoListAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;

import callback.FragmentCallback;

import app.tasks.FragmentListUpdater;

import app.model.VideoBean;

import app.listeners.PrivateSpaceListListener;

/**
 * 私密空间
 */
public class PrivateSpaceFragment extends BaseVideoFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Neither list is assigned in this class; both stay null until set from outside it.
     */
    public List<VideoBean> videoItems;
    public List<VideoBean> sourceItems;
    public VideoListAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
    }

    @Override
    public void initData() {
        setTitle2(getString(R.string.text_private_space_fragment));

        // The adapter starts with an empty list, and rows arrive later through the database
        // observer.
        adapter = new VideoListAdapter(new ArrayList<>(), false);
        adapter.setHasStableIds(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // bindToRecyclerView comes before setEmptyView, which uses recyclerView as the parent for
        // the inflated empty layout.
        adapter.bindToRecyclerView(recyclerView);
        adapter.setEmptyView(R.layout.fragment_web_history, recyclerView);
        adapter.setOnItemClickListener(new FragmentCallback(this));
        recyclerView.setAdapter(adapter);

        // Observing with getViewLifecycleOwner stops updates once the fragment's view is
        // destroyed, so the updater never receives data for a view that no longer exists.
        VideoDatabase
                .getInstance()
                .historyDao()
                .getPrivateVideos()
                .observe(
                        getViewLifecycleOwner(),
                        new FragmentListUpdater(2, this)
                );

        adapter.listItemListener = new PrivateSpaceListListener(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_space, container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and resume set different status-bar colors, so the bar switches each time this
        // fragment leaves or regains the foreground.
        StatusBarCompat.setStatusBarColor(activity, getResources().getColor(R.color.color_password_set_fragment_118));
    }

    @Override
    public void onResume() {
        super.onResume();
        StatusBarCompat.setStatusBarColor(activity, getResources().getColor(R.color.color_private_space_fragment));
    }
}
