/*
 * Passes taps on the clear-all view to WebSearchFragment.clickView, which empties the search
 * history table; the debouncing base ignores repeat taps until the current one is handled.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

class WebSearchFragment_ViewBinding$3 extends butterknife.internal.DebouncingOnClickListener {
	public final free.download.videoplayer.videodownloader.fragment.web.WebSearchFragment fragment;

	public WebSearchFragment_ViewBinding$3(free.download.videoplayer.videodownloader.fragment.web.WebSearchFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.clickView(view);
	}
}
