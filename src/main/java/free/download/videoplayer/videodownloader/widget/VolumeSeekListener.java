/*
 * Copies every volume seek-bar change into a DemoQSVideoView's label and volume, whether it comes
 * from a drag or from code. Unlike brightness, nothing is saved, and the touch start and stop
 * callbacks do nothing.
 */
package free.download.videoplayer.videodownloader.widget;

import android.widget.SeekBar;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener
{
	public final DemoQSVideoView view;

	public VolumeSeekListener(DemoQSVideoView vb) { view = vb;}

	@Override
	public final void onProgressChanged(SeekBar paramSeekBar, int progress, boolean paramBoolean)
	{
		this.view.volumeText.setText(String.valueOf(progress));
		this.view.setCurrentVolume(progress);
	}

	@Override
	public final void onStartTrackingTouch(SeekBar paramSeekBar) { }

	@Override
	public final void onStopTrackingTouch(SeekBar paramSeekBar) { }
}
