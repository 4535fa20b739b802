/*
 * Lets the user type a URL or pick an earlier entry, then opens it and records it in the search
 * history table. initContent may preload a native ad, fills the box from the url argument and
 * subscribes the history list to the database. Submit, a tap on a history row and the keyboard
 * action (through SearchEditorActionListener) all lead to openUrl. Like the bookmark screen,
 * openUrl either posts an OPEN_URL event and pops back or pushes a WebMainFragment. The status bar
 * colour is set on resume and put back on pause.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import app.util.FileOpener;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.githang.statusbar.StatusBarCompat;
import com.google.android.gms.ads.internal.client.zzfl;
import com.google.android.gms.internal.ads.kr;
import com.google.android.gms.internal.ads.zzbek;

import free.download.videoplayer.videodownloader.R;
import free.download.videoplayer.videodownloader.adapter.WebSearchAdapter;
import free.download.videoplayer.videodownloader.base.BaseSwipeBackFragment;
import free.download.videoplayer.videodownloader.db.VideoDatabase;

import java.util.ArrayList;

import ads.format.o00O0O_2;

import app.ui.listener.NativeAdDebugListener;
import app.ui.listener.SwipeBackFragmentNativeAdCallback;

import app.model.LogRecord;

import app.model2.ActionItem;

import app.web.listeners.SearchEditorActionListener;

import app.media.MediaInfoFetcher;

import org.greenrobot.eventbus.EventBus;

public class WebSearchFragment extends BaseSwipeBackFragment {
	public WebSearchAdapter searchAdapter;
	@BindView(R.id.recycler_view)
	RecyclerView recyclerView;
	@BindView(R.id.et_url)
	EditText etUrl;
	public static final int DEFAULT_POSITION = 0;
	public String currentUrl;
	public boolean isRoot;

	/**
	 * Stores the URL as a LogRecord whose first value is 1 when MediaInfoFetcher treats it as a
	 * media URL and 0 otherwise, together with its toPath form and the raw text.
	 */
	public static void addToHistory(String url) {
		VideoDatabase.getInstance().searchDao()
				.insert(new LogRecord(MediaInfoFetcher.isMediaUrl(url) ? 1 : 0, MediaInfoFetcher.toPath(url), url));
	}

	@Override
	public final void onFragmentCreated(@Nullable Bundle savedInstanceState) {
		super.onFragmentCreated(savedInstanceState);
		// Opens the keyboard on the URL box as soon as the fragment is created, so the user can
		// start typing at once.
		showSoftInput(etUrl);
	}

	@Override
	public final void initContent() {
		String nativeAdUnitId = FileOpener.adUnitId;
		// Preload a native ad when ads are enabled
		if (FileOpener.isAdEnabled()) {
			// Any failure while building or starting the ad request is caught and only logged, so
			// the rest of initContent still runs.
			try {
				ads.format.OooO_2.OooO00o_2 builder = new ads.format.OooO_2.OooO00o_2(this.getContext(), nativeAdUnitId);
				builder.OooO0O0(new SwipeBackFragmentNativeAdCallback(this));
				o00O0O_2.OooO00o_2 adConfigBuilder = new o00O0O_2.OooO00o_2();
				adConfigBuilder.OooO00o = true;
				o00O0O_2 adConfig = new o00O0O_2(adConfigBuilder);
				try {
					builder.OooO0O0.o0O0ooO(new zzbek(4, false, -1, false, 1, new zzfl(adConfig), false, 0, 0,
							false));
				} catch (RemoteException e) {
					kr.OooO0oo("Failed to specify native ad options", e);
				}
				Log.d("player-down", "load native ad == ");
				builder.OooO0OO(new NativeAdDebugListener());
				ads.format.OooO_2 adLoader = builder.OooO00o();
				ads.format.OooOO0_2.OooO00o_2 requestBuilder = new ads.format.OooOO0_2.OooO00o_2();
				adLoader.OooO00o(new ads.format.OooOO0_2(requestBuilder));
			} catch (Throwable e) {
				Log.e("player-down", String.valueOf(e.getMessage()));
			}
		}
		isRoot = getArguments().getBoolean("isRoot");
		currentUrl = getArguments().getString("url");
		if (!TextUtils.isEmpty(currentUrl)) {
			etUrl.setText(currentUrl);
			// Selecting everything lets the first keystroke replace a prefilled URL instead of
			// appending to it.
			etUrl.selectAll();
		}
		String title = getString(R.string.web_title);
		TextView titleView = this.titleView;
		if (titleView != null) {
			titleView.setText(title);
		}
		searchAdapter = new WebSearchAdapter(new ArrayList<>());
		// Stable ids must be turned on before the setAdapter call below, because RecyclerView
		// throws if this changes while the adapter has observers.
		searchAdapter.setHasStableIds(true);
		VideoDatabase.getInstance().searchDao().getAll().observe(getViewLifecycleOwner(), list -> {
			searchAdapter.setNewData(list);
		});
		recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		recyclerView.setAdapter(searchAdapter);
		searchAdapter.setEmptyView(R.layout.view_empty, recyclerView);
		searchAdapter.setOnItemClickListener((adapter1, view, position) -> {
			LogRecord webSearch = (LogRecord) searchAdapter.getItem(position);
			// getItem can return null, for instance for a position outside the current data; the
			// tap is then ignored.
			if (webSearch == null) {
				return;
			}
			// Opening an earlier entry writes it to the history again through addToHistory.
			addToHistory(webSearch.tag);
			openUrl(webSearch.tag, webSearch.message);
			hideSoftInput();
		});
		etUrl.setOnEditorActionListener(new SearchEditorActionListener(this));
	}

	/**
	 * Both branches pass the URL through MediaInfoFetcher.toPath, the same conversion used for the
	 * stored path, and differ only in whether this screen stays on the back stack.
	 */
	public final void openUrl(String url, String title) {
		if (isRoot) {
			EventBus.getDefault()
					.post(new ActionItem(ActionItem.ActionType.OPEN_URL.getCode(), MediaInfoFetcher.toPath(url),
							title));
			popBack();
		} else {
			startFragment(WebMainFragment.newInstance(MediaInfoFetcher.toPath(url), title));
		}
	}

	public final void submitUrl() {
		String url = etUrl.getText().toString();
		// Blank input only shows a toast, and nothing is opened or stored.
		if (TextUtils.isEmpty(url)) {
			Toast.makeText(activity, R.string.message_input_link, Toast.LENGTH_SHORT).show();
			return;
		}
		// A typed URL carries an empty title.
		openUrl(url, "");
		hideSoftInput();
		addToHistory(url);
	}

	@OnClick({R.id.tv_submit, R.id.et_url_clear, R.id.tv_clear_all})
	public void clickView(View view) {
		switch (view.getId()) {
		case R.id.tv_clear_all:
			// Only the database table is cleared here; the visible list changes through the
			// observer registered in initContent.
			VideoDatabase.getInstance().searchDao().clearAll();
			break;
		case R.id.tv_submit:
			submitUrl();
			break;
		case R.id.et_url_clear:
			etUrl.setText("");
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
		View view = inflater.inflate(R.layout.fragment_web_search, container, false);
		return view;
	}

	@Override
	public final void onPause() {
		super.onPause();
		// Leaving the screen restores colorAccent, undoing the colour set in onResume.
		StatusBarCompat.setStatusBarColor(context, getResources().getColor(R.color.colorAccent));
	}

	@Override
	public final void onResume() {
		super.onResume();
		StatusBarCompat.setStatusBarColor(context, getResources().getColor(R.color.nv_bg_color));
	}
}
