/*
 * Assigns PasswordSetView's two bound fields from the given root view in the constructor and
 * clears them in unbind. findRequiredView and castView look up each id and check its class, so a
 * layout that lacks either id, or holds the wrong view type, fails with an exception at bind time
 * rather than later.
 */
package free.download.videoplayer.videodownloader.widget;

import free.download.videoplayer.videodownloader.R;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

public class PasswordSetView_ViewBinding implements Unbinder
{
	public PasswordSetView target;

	public PasswordSetView_ViewBinding(PasswordSetView paramPasswordView, View paramView)
	{
		this.target = paramPasswordView;
		paramPasswordView.numericKeyboard = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(paramView, R.id.numeric_keyboard, "field 'numericKeyboard'"), R.id.numeric_keyboard, "field 'numericKeyboard'", NumericKeyboard.class);
		paramPasswordView.ln_pass = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(paramView, R.id.ln_pass, "field 'ln_pass'"), R.id.ln_pass, "field 'ln_pass'", LinearLayout.class);
	}

	@Override
	public final void unbind()
	{
		PasswordSetView localPasswordView = this.target;
		// A second unbind finds target already null and throws, so each binding can be released
		// only once.
		if(localPasswordView == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		localPasswordView.numericKeyboard = null;
		localPasswordView.ln_pass = null;
	}
}
