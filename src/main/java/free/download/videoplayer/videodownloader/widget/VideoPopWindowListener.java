package free.download.videoplayer.videodownloader.widget;

import org.pelvolix.videoplayer.VideoPopWindow;

/**
 * Holds the video view for VideoPopWindow callbacks and declares no methods of its own.
 */
public final class VideoPopWindowListener implements VideoPopWindow.Listener
{
	public final DemoQSVideoView view;

	public VideoPopWindowListener(DemoQSVideoView paramDemoQSVideoView) { view = paramDemoQSVideoView;}
}
