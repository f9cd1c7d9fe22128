/*
 * Chooses each row's view type with getCustomItemViewType and inflates the layout that mLayouts
 * maps to that type; subclasses bind rows in convert. The default type is 0, so viewTypeToLayout
 * needs a layout for 0 unless getCustomItemViewType is overridden. A type with no entry reads as
 * layout id 0, which cannot be inflated.
 */
package com.tf.normeno.adapter.base;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Adapter with one layout per view type (viewTypeToLayout); the type of a row comes from
 * getCustomItemViewType, which gets the row position as its type argument.
 */
public abstract class MultiViewRecycleAdapter<T> extends RecyclerView.Adapter<RvViewHolder> {
    protected final Context mContext;
    private final SparseIntArray mLayouts;
    private final List<T> mData;

    public MultiViewRecycleAdapter(Context context, SparseIntArray viewTypeToLayout, List<T> data) {
        mContext = context;
        mLayouts = viewTypeToLayout;
        mData = data;
    }

    public abstract void convert(RvViewHolder holder, T item, int position, int itemViewType);

    public int getCustomItemViewType(int type, int position, T item) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getCustomItemViewType(position, position, mData.get(position));
    }

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RvViewHolder(LayoutInflater.from(mContext).inflate(mLayouts.get(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        // The holder's own type is the one it was inflated for, so convert always sees a type
        // matching the layout.
        convert(holder, mData.get(position), position, holder.getItemViewType());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so getItemViewType and binding never reach mData.
        return mData == null ? 0 : mData.size();
    }
}
