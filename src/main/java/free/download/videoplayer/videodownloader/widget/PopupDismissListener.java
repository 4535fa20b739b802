/*
 * Runs when a popup window closes and requeues the video view's hideControlsTask on the view's
 * handler, so the task fires 1314 ms after the dismissal.
 */
package free.download.videoplayer.videodownloader.widget;

import android.os.Handler;
import android.widget.PopupWindow;

import org.pelvolix.videoplayer.QSVideoViewHelp;

public final class PopupDismissListener implements PopupWindow.OnDismissListener
{
	public final DemoQSVideoView view;

	public PopupDismissListener(DemoQSVideoView paramDemoQSVideoView) { view = paramDemoQSVideoView;}

	@Override
	public final void onDismiss()
	{
		int zero = DemoQSVideoView.ZERO;
		QSVideoViewHelp help = view;
		Handler handler = help.handler;
		Runnable runnable = help.hideControlsTask;
		// reschedule the pending callback once the popup is gone
		handler.removeCallbacks(runnable);
		// Removing before posting leaves at most one copy of the runnable queued, however often
		// dismissals happen.
		help.handler.postDelayed(runnable, 1314);
	}
}
