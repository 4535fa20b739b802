/*
 * Holds LabelValue items through GenericViewHolder and only passes the item view to its
 * constructor.
 */
package free.download.videoplayer.videodownloader.widget;

import android.view.View;

import app.model.LabelValue;
import viewholder.GenericViewHolder;

public final class ItemViewHolder extends GenericViewHolder<LabelValue>
{
	public ItemViewHolder(View paramView) { super(paramView); }
}
