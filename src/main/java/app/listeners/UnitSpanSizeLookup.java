/*
 * Gives every grid position a span of one, so each item fills one column whatever its type.
 */
package app.listeners;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

public final class UnitSpanSizeLookup implements BaseQuickAdapter.SpanSizeLookup {
    @Override
    public final int getSpanSize(GridLayoutManager gridLayoutManager, int i) {
        return 1;
    }
}
