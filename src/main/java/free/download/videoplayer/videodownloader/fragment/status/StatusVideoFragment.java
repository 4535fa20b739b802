/*
 * Lists current status media in a two-column grid that StatusLoadTask fills, reading statusAdapter
 * and llHowToUse from this fragment. A load starts in initData, on every pull-to-refresh, and each
 * time the fragment is shown again after being hidden. The end icon opens StatusSaverFragment.
 * Another button launches the messaging app by package name, or shows a toast when no launch
 * intent is found.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import free.download.videoplayer.videodownloader.adapter.StatusAdapter;
import free.download.videoplayer.videodownloader.base.BaseVideoFragment;

import java.util.ArrayList;

import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import app.media.StorageConstants;

import image.glide.ImageLoader;

import app.ui.PurchaseCallback;
import app.ui.SubscriptionQueryCallback;

public class StatusVideoFragment extends BaseVideoFragment implements OnRefreshLoadMoreListener {
    /**
     * Initial tag value that StatusLoadTask reads.
     */
    public static final int DEFAULT_POSITION = 0;
    /**
     * Created empty in initData; StatusLoadTask replaces its data on the main thread.
     */
    public StatusAdapter statusAdapter;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    @BindView(R.id.ll_how_to_use)
    LinearLayout llHowToUse;
    @BindView(R.id.recycler_view_1ed)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    @OnClick
    public void clickView(View view) {
        int id = view.getId();
        if (id == R.id.iv_end) {
            openFragment(new StatusSaverFragment());
        } else if (id == R.id.click_view_view_185) {
            Context context = activity;
            int defaultIndex = StorageConstants.DEFAULT_INDEX;
            Intent appIntent =
                    context.getPackageManager().getLaunchIntentForPackage("com.whatsapp");
            if (appIntent != null) {
                context.startActivity(appIntent);
            } else {
                Toast.makeText(context,
                        R.string.text_status_video_fragment, 0)
                        .show();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads each time the fragment becomes visible again, so files that changed while it was
        // hidden appear.
        if (!hidden) {
            new StatusLoadTask(this).start();
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_status_video, viewGroup, false);
    }

    @Override
    public final void initData() {
        setTitle2(getString(R.string.text_status_video_fragment_1b3));
        ImageLoader.loadResource(activity, ivEnd, R.mipmap.ic_status_video_fragment);
        ivEnd.setVisibility(View.VISIBLE);
        SmartRefreshLayout refreshLayout = this.refreshLayout;
        // Load-more is disabled, so only pull-to-refresh triggers reloads.
        refreshLayout.manualLoadMore = true;
        refreshLayout.enableLoadMore = false;
        refreshLayout.refreshListener = this;
        refreshLayout.loadMoreListener = this;
        refreshLayout.enableLoadMore = false;
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        statusAdapter = new StatusAdapter(new ArrayList());
        recyclerView.setAdapter(statusAdapter);
        // A fixed size tells RecyclerView that adapter changes do not alter its own dimensions.
        recyclerView.setHasFixedSize(true);
        // The adapter shows this layout while it has no items.
        statusAdapter.setEmptyView(R.layout.fragment_web_history, recyclerView);
        statusAdapter.setOnItemClickListener(new PurchaseCallback(this));
        statusAdapter.statusClickListener = new SubscriptionQueryCallback(this);
        new StatusLoadTask(this).start();
    }

    @Override
    public final void onRefresh(SmartRefreshLayout smartRefreshLayout) {
        new StatusLoadTask(this).start();
        // The refresh spinner closes after 1000 ms, whether or not the load task has finished.
        smartRefreshLayout.finishRefresh(1000);
    }

    @Override
    public final void onLoadMore() {
    }
}
