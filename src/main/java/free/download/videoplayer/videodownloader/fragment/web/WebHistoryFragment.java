/*
 * Lists the stored site history and keeps it in step with the database through a LiveData observed
 * for the fragment's view lifetime. Tapping an entry has two outcomes. When the fragment was
 * opened as root, it posts an OPEN_URL ActionItem on the default EventBus and closes itself.
 * Otherwise it pushes a WebMainFragment for that entry. The end icon asks for confirmation before
 * HistoryClearConfirmListener clears the history. initContent needs arguments with "isRoot"
 * already set, or getArguments() returns null and the call throws.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import free.download.videoplayer.videodownloader.R;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import free.download.videoplayer.videodownloader.adapter.SitesHistoryAdapter;
import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.TimestampedEntry;

import app.model2.ActionItem;

import app.web.listeners.HistoryClearConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class WebHistoryFragment extends BaseSwipeBackFragment {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Created once in initContent; all later data reaches it through setNewData from the database
     * observer.
     */
    public SitesHistoryAdapter adapter;
    @BindView(R.id.iv_end)
    ImageView ivEnd;
    /**
     * Starts empty and is replaced wholesale by each list the database emits, so it always mirrors
     * the adapter's current data.
     */
    public List<TimestampedEntry> items;
    /**
     * Read from the arguments once in initContent; it decides whether a tap reports back over
     * EventBus or navigates deeper.
     */
    public boolean isRoot;
    @BindView(R.id.recycler_view_1f0)
    RecyclerView recyclerView;

    @Override
    public final void initContent() {
        this.isRoot = getArguments().getBoolean("isRoot");
        // The end icon serves as the clear-history button on this screen, so it is made visible
        // here.
        this.ivEnd.setVisibility(View.VISIBLE);
        String string = getString(R.string.text_web_history_fragment_b8);
        TextView titleView = this.titleView;
        // titleView comes from the base class and may be absent in some layouts, hence the null
        // check before setting the title.
        if (titleView != null) {
            titleView.setText(string);
        }
        // An empty list lets the adapter be created and attached before the first database
        // emission arrives.
        this.items = new ArrayList();
        this.adapter = new SitesHistoryAdapter(this.items);
        this.adapter.setHasStableIds(true);
        // Keep the list in sync with the stored site history.
        VideoDatabase.getInstance().historyBeanDao().getSiteHistory().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public final void onChanged(Object o) {
                // The observer is untyped, so the emitted value is cast to List; the adapter then
                // works on the same list object stored in items.
                List list = (List) o;
                WebHistoryFragment.this.items = list;
                WebHistoryFragment.this.adapter.setNewData(list);
            }
        });
        // The argument 1 selects a vertical list, and false keeps it in normal rather than
        // reversed order.
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 1, false));
        this.recyclerView.setAdapter(this.adapter);
        // The empty layout is shown whenever the emitted history list has no entries.
        this.adapter.setEmptyView(R.layout.fragment_web_history, this.recyclerView);
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The keyboard is hidden before leaving this screen, in both branches.
                WebHistoryFragment.this.hideKeyboard();
                // i is the adapter position of the tapped row, so getItem returns the entry shown
                // there; its value and tag travel with both outcomes.
                TimestampedEntry timestampedEntry = (TimestampedEntry) WebHistoryFragment.this.adapter.getItem(i);
                if (WebHistoryFragment.this.isRoot) {
                    EventBus.getDefault().post(new ActionItem(ActionItem.ActionType.OPEN_URL.getCode(), timestampedEntry.value, timestampedEntry.tag));
                    // In root mode the result goes back through the event and this screen is
                    // closed rather than stacked on.
                    WebHistoryFragment.this.closeSelf();
                } else {
                    WebHistoryFragment.this.startFragment(WebMainFragment.newInstance(timestampedEntry.value, timestampedEntry.tag));
                }
            }
        });
    }

    @OnClick
    public void clickView(View view) {
        // Only iv_end is bound to this handler in WebHistoryFragment_ViewBinding.
        if (view.getId() == R.id.iv_end) {
            // The negative button has a null listener, so it only dismisses the dialog; only the
            // positive button runs HistoryClearConfirmListener.
            new AlertDialog.Builder(this._mActivity).setTitle(getString(R.string.text_web_history_fragment)).setMessage(getString(R.string.text_web_history_fragment_89)).setNegativeButton(getString(R.string.text_web_history_fragment_48), null).setPositiveButton(getString(R.string.text_web_history_fragment_11a), new HistoryClearConfirmListener()).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to its
        // container itself.
        return layoutInflater.inflate(R.layout.fragment_web_history_65, viewGroup, false);
    }
}
