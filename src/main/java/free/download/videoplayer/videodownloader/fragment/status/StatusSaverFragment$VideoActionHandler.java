/*
 * Holds only the fragment it acts for, in this$0, and defines no methods of its own. Any listener
 * behaviour comes from the interface's default methods, if it has any.
 */
package free.download.videoplayer.videodownloader.fragment.status;

import free.download.videoplayer.videodownloader.base.BaseVideoFragment;

/**
 * The status screen's video-action listener: after a menu action on one of its files, the base
 * fragment reloads the status list of this$0.
 */
public final class StatusSaverFragment$VideoActionHandler implements BaseVideoFragment.VideoActionListener {
    public final StatusSaverFragment this$0;

    public StatusSaverFragment$VideoActionHandler(StatusSaverFragment fragment) {
        this.this$0 = fragment;
    }
}
