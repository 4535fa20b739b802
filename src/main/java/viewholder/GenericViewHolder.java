/*
 * Abstract RecyclerView view holder typed by item T, passing the item view to ViewHolder.
 */
package viewholder;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class GenericViewHolder<T> extends RecyclerView.ViewHolder {

    public GenericViewHolder(final View itemView) {
        super(itemView);
        new SparseArray<>();
    }
}
