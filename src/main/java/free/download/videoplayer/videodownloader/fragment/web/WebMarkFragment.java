/*
 * Shows the saved bookmarks in a list and lets the user open one or clear them all. initContent
 * reads the isRoot argument, builds the adapter and subscribes to the bookmark table, so each
 * change replaces the whole list. A tap either posts an OPEN_URL event and closes this screen, or
 * pushes a browser fragment on top. The end icon asks for confirmation before clearing.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.MarkAdapter;
import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;
import java.util.List;

import app.model.FileRecord;

import app.model2.ActionItem;

import app.web.listeners.BookmarkClearConfirmListener;

import org.greenrobot.eventbus.EventBus;

public class WebMarkFragment extends BaseSwipeBackFragment {
	public MarkAdapter markAdapter;
	public static final int DEFAULT_POSITION = 0;
	/**
	 * Starts as the empty list the adapter is built with, then is replaced by each list the
	 * database observer delivers.
	 */
	public List<FileRecord> markList;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.iv_end)
	ImageView ivEnd;
	/**
	 * When true, a tap hands the URL back through EventBus and pops this screen instead of
	 * stacking a new browser page; it is set from the arguments in initContent.
	 */
	public boolean isRoot;

	@Override
	public final void initContent() {
		// getArguments() must not be null here; a missing key reads as false.
		isRoot = getArguments().getBoolean("isRoot");
		ivEnd.setVisibility(View.VISIBLE);
		String title = getString(R.string.web_bookmark);
		TextView titleView = this.titleView;
		if (titleView != null) {
			titleView.setText(title);
		}
		markList = new ArrayList<>();
		markAdapter = new MarkAdapter(markList);
		// Observing with the view lifecycle owner stops updates once the view is destroyed, so
		// this must run after onCreateView. Each delivery swaps in the whole data set.
		VideoDatabase.getInstance().siteDao().getAll().observe(getViewLifecycleOwner(), list -> {
			markList = list;
			markAdapter.setNewData(list);
		});
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(markAdapter);
		// The adapter shows this layout whenever the list is empty, for example before the first
		// database delivery arrives.
		markAdapter.setEmptyView(R.layout.view_empty, recyclerView);
		initListener();
	}

	private void initListener() {
		markAdapter.setOnItemClickListener((adapter1, view, position) -> {
			hideSoftInput();
			// The item's path is used as the URL and its name as the page title.
			FileRecord webBookmark = (FileRecord) markAdapter.getItem(position);
			if (isRoot) {
				EventBus.getDefault().post(new ActionItem(ActionItem.ActionType.OPEN_URL.getCode(),
						webBookmark.path, webBookmark.name));
				popBack();
			} else {
				startFragment(WebMainFragment.newInstance(webBookmark.path, webBookmark.name));
			}
		});
	}

	@OnClick({R.id.iv_end})
	public void clickView(View view) {
		switch (view.getId()) {
		case R.id.iv_end:
			// Cancel has no listener, so it only dismisses the dialog; the confirm button's work
			// is done by BookmarkClearConfirmListener.
			new AlertDialog.Builder(activity).setTitle(getString(R.string.clear))
					.setMessage(getString(R.string.bookmark_clear_confirm))
					.setNegativeButton(getString(R.string.cancel), null)
					.setPositiveButton(getString(R.string.confirm), new BookmarkClearConfirmListener()).show();
			break;
		}
	}

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Nullable
	@Override
	public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_web_bookmark, container, false);
		return view;
	}
}
