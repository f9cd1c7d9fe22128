package com.tf.normeno.adapter.diff;

import androidx.recyclerview.widget.DiffUtil;

import com.normeno.api.bean.ProductBean;

import java.util.List;

/**
 * Diff of a list before and after a page is appended to it: the old rows stay, the page's rows
 * are new. Sizes are taken here because the caller appends to the old list before dispatching.
 */
public class RecyDiffCallback extends DiffUtil.Callback {
    private final int oldSize;
    private final List<ProductBean> page;

    public RecyDiffCallback(List<ProductBean> oldList, List<ProductBean> page) {
        this.oldSize = oldList.size();
        this.page = page;
    }

    @Override
    public int getOldListSize() {
        return oldSize;
    }

    @Override
    public int getNewListSize() {
        return oldSize + page.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        return oldItemPosition == newItemPosition;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return true;
    }
}
