/*
 * Forwards taps on the bookmark screen's end icon to WebMarkFragment.clickView; the ButterKnife
 * debouncing base drops repeat taps that land before the current one is handled.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;

class WebMarkFragment_ViewBinding$1 extends butterknife.internal.DebouncingOnClickListener {
	public final free.download.videoplayer.videodownloader.fragment.web.WebMarkFragment fragment;

	public WebMarkFragment_ViewBinding$1(free.download.videoplayer.videodownloader.fragment.web.WebMarkFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public final void doClick(View view) {
		this.fragment.clickView(view);
	}
}
