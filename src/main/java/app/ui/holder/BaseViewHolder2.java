package app.ui.holder;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder base that adds a position field. It stays 0 until assigned.
 */
public abstract class BaseViewHolder2 extends RecyclerView.o00O0O_2 {

    public int position;
}
