/*
 * Shows a shop list of two fixed MemberBadge entries. onCreate sets the layout and the status-bar
 * color. initViews sets the title, builds a ShopAdapter over the list, and installs a
 * ShopItemListener that carries this activity. It then logs the result of
 * OooOo_2.OooO(App.getApp()) after an "isVip: " prefix. initViews uses the bound tv_title and
 * recyclerView, so it must run after the content view is set and bound.
 */
package free.download.videoplayer.videodownloader.fragment.video;

import free.download.videoplayer.videodownloader.R;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.android.billingclient.api.OooOo_2;
import com.githang.statusbar.StatusBarCompat;

import free.download.videoplayer.videodownloader.App;
import free.download.videoplayer.videodownloader.adapter.ShopAdapter;
import free.download.videoplayer.videodownloader.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import logging.Logger;

import app.model.MemberBadge;

public class ShopActivity extends BaseActivity {
    @BindView(R.id.recycler_view_1f0)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tv_title;
    public ShopAdapter adapter;

    public static final int defaultValue = 0;

    @Override
    public void initViews() {
        tv_title.setText("Shop");

        ArrayList<MemberBadge> list = new ArrayList<>();
        // The list holds the 30-day entry at index 0 and the 1-day entry at index 1, each built
        // from the numbers and label shown.
        list.add(new MemberBadge(3000, 30, "30 Day Free Trial"));
        list.add(new MemberBadge(1000, 1, "1 Day Free Trial"));

        adapter = new ShopAdapter(list);
        recyclerView.setAdapter(adapter);
        adapter.listener = new ShopItemListener(this);

        Logger.log("isVip: " + OooOo_2.OooO(App.getApp()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop);
        StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.color_private_space_fragment));
    }

    /** The shop rows' click listener: ShopAdapter reads the activity from it. */
    public static final class ShopItemListener implements ShopAdapter.ShopListener {
        public final ShopActivity activity;

        public ShopItemListener(ShopActivity activity) {
            this.activity = activity;
        }
    }
}
