/*
 * Inflates one layout for every row and passes each row's item and position to convert. The list
 * is kept by reference, so changes the caller makes in place appear only after a notify call.
 * setNewData swaps in a new list and redraws every row.
 */
package com.tf.normeno.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * One-layout adapter over a list the caller keeps and may change in place; rows bind in convert.
 */
public abstract class RecyclerAdapter<T> extends RecyclerView.Adapter<RvViewHolder> {
    protected final Context mContext;
    private final int mLayoutId;
    private List<T> mData;

    public RecyclerAdapter(Context context, @LayoutRes int layoutId, List<T> data) {
        mContext = context;
        mLayoutId = layoutId;
        // A null list becomes an empty ArrayList, so getData and getItemCount never meet null.
        mData = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(RvViewHolder holder, T item, int position);

    @NonNull
    @Override
    public RvViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RvViewHolder(LayoutInflater.from(mContext).inflate(mLayoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RvViewHolder holder, int position) {
        convert(holder, mData.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }
}
