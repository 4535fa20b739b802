/*
 * Empty abstract subclass of BaseSupportFragment that adds no members.
 */
package app.ui.listener;

import free.download.videoplayer.videodownloader.base.BaseSupportFragment;

public abstract class AbstractSupportFragment extends BaseSupportFragment {

}
