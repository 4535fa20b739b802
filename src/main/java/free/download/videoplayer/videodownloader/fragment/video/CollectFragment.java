/*
 * Shows a vertical list of videos that comes from the history DAO's getVideoList() in the shared
 * VideoDatabase. initData runs once the view exists: it builds an adapter that starts empty,
 * attaches it with an empty-state layout and a click listener, then observes the DAO list so that
 * CollectListObserver can fill the list. CollectItemListener is attached to the adapter for
 * per-item callbacks. The status bar colour is set on resume and changed again on pause, so it
 * follows this screen only while the screen is in the foreground.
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

import app.tasks.PurchaseQueryListener;

import app.model.VideoBean;

import app.listeners.CollectItemListener;
import app.listeners.CollectListObserver;

public class CollectFragment extends BaseVideoFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    public List<VideoBean> items;

    public VideoListAdapter adapter;

    @Override
    public final void initData() {
        setTitle2(getString(R.string.text_collect_fragment));

        // The adapter starts with no rows. The data arrives only through the observer registered
        // below, so the empty view is what shows until the first update.
        adapter = new VideoListAdapter(new ArrayList<VideoBean>(), false);
        // Stable ids let RecyclerView match rows across data changes, so DefaultItemAnimator can
        // animate moves and changes instead of rebinding everything.
        adapter.setHasStableIds(true);

        // Orientation 1 is RecyclerView.VERTICAL, and false means the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity,1,false));
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        adapter.bindToRecyclerView(recyclerView);
        // The empty layout is inflated into recyclerView and shown whenever the adapter holds no
        // data.
        adapter.setEmptyView(R.layout.fragment_web_history, recyclerView);
        adapter.setOnItemClickListener(new PurchaseQueryListener(this));
        recyclerView.setAdapter(adapter);


        // Observing with getViewLifecycleOwner() stops updates when the view is destroyed. If the
        // fragment is re-created, the new view does not get a second, stale observer.
        VideoDatabase.getInstance().historyDao().getVideoList().observe(getViewLifecycleOwner(), new CollectListObserver(this));
        adapter.listItemListener = new CollectItemListener(this);
    }

    @Override
    public final void onActivityCreated2(Bundle savedInstanceState) {
        super.onActivityCreated2(savedInstanceState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_private_space, container, false);
    }


    @Override
    public final void onPause() {
        super.onPause();
        // On pause the status bar gets a different colour, so other screens do not keep this
        // screen's colour.
        StatusBarCompat.setStatusBarColor(activity,getResources().getColor(R.color.color_password_set_fragment_118));
    }
    @Override
    public final void onResume(){
        super.onResume();
        // On resume the status bar gets this screen's colour, which undoes the change made in
        // onPause.
        StatusBarCompat.setStatusBarColor(activity,getResources().getColor(R.color.color_private_space_fragment));
    }
}
