package free.download.videoplayer.videodownloader.widget;

import org.pelvolix.videoplayer.VideoPopWindow;

/**
 * Holds the video view for VideoPopWindow callbacks: a tapped source is played in the view.
 */
public final class VideoPopWindowListener implements VideoPopWindow.Listener
{
	public final DemoQSVideoView view;

	public VideoPopWindowListener(DemoQSVideoView paramDemoQSVideoView) { view = paramDemoQSVideoView;}

	@Override
	public final void onSourceSelected(int index) { view.playAt(index); }
}
