/*
 * Connects WebMarkFragment's annotated fields and click handler to the inflated view, and undoes
 * that on unbind. The constructor looks up the recycler view and the end icon, and keeps the icon
 * so unbind can detach its listener. unbind clears the fragment's fields and may be called only
 * once.
 */
package free.download.videoplayer.videodownloader.fragment.web;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import free.download.videoplayer.videodownloader.R;

public class WebMarkFragment_ViewBinding implements Unbinder {
	public WebMarkFragment target;

	public View ivEndView;

	@UiThread
	public WebMarkFragment_ViewBinding(final WebMarkFragment target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is missing from the layout, and the message names the
		// field.
		target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"),
				R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		view = Utils.findRequiredView(source, R.id.iv_end, "field 'ivEnd' and method 'clickView'");
		target.ivEnd = Utils.castView(view, R.id.iv_end, "field 'ivEnd'", ImageView.class);
		ivEndView = view;
		view.setOnClickListener(new WebMarkFragment_ViewBinding$1(target));
	}

	@Override
	@CallSuper
	public final void unbind() {
		WebMarkFragment target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing target before anything else makes a second unbind hit the exception above.
		this.target = null;

		target.recyclerView = null;
		target.ivEnd = null;

		ivEndView.setOnClickListener(null);
		ivEndView = null;
	}
}
