/*
 * Attaches WebSearchFragment's recycler view and URL box to the inflated layout. It routes the
 * submit, clear-text and clear-all views to clickView, each through its own debouncing listener.
 * The three clickable views are kept in fields so unbind can detach their listeners. unbind also
 * nulls the fragment's two view fields and throws if it is called a second time.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.download.videoplayer.videodownloader.R;

public class WebSearchFragment_ViewBinding implements Unbinder {
	public WebSearchFragment target;

	public View urlClearView;
	public View clearAllView;
	public View submitView;

	@UiThread
	public WebSearchFragment_ViewBinding(final WebSearchFragment target, View source) {
		this.target = target;

		View view;
		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
				R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		target.etUrl = Utils.castView(Utils.findRequiredView(source, R.id.et_url, "field 'etUrl'"), R.id.et_url,
				"field 'etUrl'", EditText.class);
		// These ids have no field, only a click handler, so a missing view throws with a message
		// that names clickView.
		view = Utils.findRequiredView(source, R.id.tv_submit, "method 'clickView'");
		submitView = view;
		view.setOnClickListener(new WebSearchFragment_ViewBinding$1(target));
		view = Utils.findRequiredView(source, R.id.et_url_clear, "method 'clickView'");
		urlClearView = view;
		view.setOnClickListener(new WebSearchFragment_ViewBinding$2(target));
		view = Utils.findRequiredView(source, R.id.tv_clear_all, "method 'clickView'");
		clearAllView = view;
		view.setOnClickListener(new WebSearchFragment_ViewBinding$3(target));
	}

	@Override
	@CallSuper
	public final void unbind() {
		WebSearchFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling target before the views are cleared makes a repeated unbind fail at the check
		// above.
		this.target = null;

		target.recyclerView = null;
		target.etUrl = null;

		submitView.setOnClickListener(null);
		submitView = null;
		urlClearView.setOnClickListener(null);
		urlClearView = null;
		clearAllView.setOnClickListener(null);
		clearAllView = null;
	}
}
