// Stand-in for BannerViewPager's BaseBannerAdapter (com.zhpan.bannerview), which no registry
// serves: the pages' data; a subclass gives the page layout (getLayoutId), its holder
// (createViewHolder) and binds each page (onBind). Without them a page is an empty view.
package com.zhpan.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class BaseBannerAdapter<T, VH extends RecyclerView.ViewHolder> {
    protected List<T> mList = new ArrayList<>();

    public List<T> getData() {
        return mList;
    }

    protected int getLayoutId(int viewType) {
        return 0;
    }

    @SuppressWarnings("unchecked")
    protected VH createViewHolder(ViewGroup parent, View itemView, int viewType) {
        return (VH) new RecyclerView.ViewHolder(itemView) {
        };
    }

    protected void onBind(VH holder, T data, int position, int pageSize) {
    }

    /** The RecyclerView adapter the pager shows; with loop on, pages repeat both ways. */
    final RecyclerView.Adapter<VH> pages(final boolean loop) {
        return new RecyclerView.Adapter<VH>() {
            @Override
            public VH onCreateViewHolder(ViewGroup parent, int viewType) {
                int layout = getLayoutId(viewType);
                View view = layout != 0 ? LayoutInflater.from(parent.getContext()).inflate(layout, parent, false)
                        : new FrameLayout(parent.getContext());
                view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return BaseBannerAdapter.this.createViewHolder(parent, view, viewType);
            }

            @Override
            public void onBindViewHolder(VH holder, int position) {
                int real = position % mList.size();
                onBind(holder, mList.get(real), real, mList.size());
            }

            @Override
            public int getItemCount() {
                return loop && mList.size() > 1 ? mList.size() * 500 : mList.size();
            }
        };
    }
}
