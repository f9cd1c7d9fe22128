/*
 * Caches a row's child views in a SparseArray keyed by id, so each findViewById runs once per
 * holder. setText, setVisible and setOnClickListener all go through getView and return the holder,
 * so calls can be chained.
 */
package com.tf.normeno.adapter.base;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of RecyclerAdapter rows: finds child views once and keeps them by id.
 */
public class RvViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> views = new SparseArray<>();

    public RvViewHolder(View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        View view = views.get(viewId);
        if (view == null) {
            view = itemView.findViewById(viewId);
            // An id with no view caches null, which reads as absent, so that lookup is repeated on
            // every call.
            views.put(viewId, view);
        }
        // The cast is unchecked: the caller's target type decides, and a mismatch fails with a
        // ClassCastException where the result is used.
        return (V) view;
    }

    public RvViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public RvViewHolder setVisible(@IdRes int viewId, boolean visible) {
        // GONE rather than INVISIBLE, so a hidden view takes no space in the row.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public RvViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public View getConvertView() {
        return itemView;
    }
}
