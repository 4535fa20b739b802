/*
 * Hosts a numeric keyboard above a row of password cells. After inflation, the cells are gathered
 * from ln_pass and handed, with this view, to a NumberHandler, which becomes the keyboard's click
 * listener. A caller registers an OnInputCompleteListener through the getter and setter to receive
 * a password as a string.
 */
package free.download.videoplayer.videodownloader.widget;

import free.download.videoplayer.videodownloader.R;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.media.KeyboardUtils;

import java.util.ArrayList;
import java.util.LinkedList;

public class PasswordSetView extends CustomLayout
{
	public final LinkedList<Integer>	digits	= new LinkedList<>();
	@BindView(R.id.numeric_keyboard)
	NumericKeyboard		numericKeyboard;
	@BindView(R.id.ln_pass)
	LinearLayout		ln_pass;

	/**
	 * The keyboard's listener: it masks one cell of ln_pass per digit typed into passwordView.
	 */
	public static final class NumberHandler implements NumericKeyboard.OnNumberClickListener
	{
		public final PasswordSetView passwordView;
		public final ArrayList cells;

		public NumberHandler(PasswordSetView passwordView, ArrayList cells)
		{
			this.passwordView = passwordView;
			this.cells = cells;
		}
	}

	public interface OnInputCompleteListener
	{
		void onInputComplete(String password);
	}

	private OnInputCompleteListener onInputComplete;

	public OnInputCompleteListener getOnInputComplate() { return onInputComplete; }

	public void setOnInputComplate(OnInputCompleteListener l) { onInputComplete = l; }

	public PasswordSetView(Context context) { super(context); }

	public PasswordSetView(Context context, AttributeSet attributeSet) { super(context, attributeSet); }

	@Override
	public final void initAfterInflate()
	{
		// Must run first, because ln_pass and numericKeyboard stay null until the binding assigns
		// them; reading ln_pass earlier would throw.
		ButterKnife.bind(this, this);

		// KeyboardUtils decides which children of ln_pass are collected and in what order; that
		// list is what NumberHandler receives as its cells.
		ArrayList list = KeyboardUtils.getChildViews(ln_pass);

		numericKeyboard.setOnNumberClick(new NumberHandler(this, list));
	}

	@Override
	public final void onFirstAttach() { }

	@Override
	public final void initBeforeInflate() { }
}
