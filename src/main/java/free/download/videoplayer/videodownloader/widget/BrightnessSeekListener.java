/*
 * Applies brightness seek-bar changes to a DemoQSVideoView only during a drag. The touch start and
 * stop callbacks toggle the view's resumeFlag. Each change while the flag is set updates the
 * label, the view's brightness and the "lightness" pref.
 */
package free.download.videoplayer.videodownloader.widget;

import android.widget.SeekBar;

import app.media.PrefsHelper;

public final class BrightnessSeekListener implements SeekBar.OnSeekBarChangeListener
{
	public final DemoQSVideoView view;

	public BrightnessSeekListener(DemoQSVideoView vb) { view = vb;}

	@Override
	public final void onProgressChanged(SeekBar paramSeekBar, int progress, boolean paramBoolean)
	{
		// Progress set outside a drag is ignored, so it neither changes brightness nor overwrites
		// the saved value.
		if(this.view.resumeFlag)
		{
			this.view.brightnessText.setText(String.valueOf(progress));
			this.view.setBrightness(progress);
			PrefsHelper.putIntPref("lightness", progress);
		}
	}

	@Override
	public final void onStartTrackingTouch(SeekBar paramSeekBar) { this.view.resumeFlag = true;}

	@Override
	public final void onStopTrackingTouch(SeekBar paramSeekBar) { this.view.resumeFlag = false;}
}
