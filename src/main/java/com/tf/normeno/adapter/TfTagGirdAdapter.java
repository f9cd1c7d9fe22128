package com.tf.normeno.adapter;

import com.tf.normeno.R;

/**
 * Goods of a home footer tag in a two-column grid; same row content as TfTagListAdapter.
 */
public class TfTagGirdAdapter extends TfTagListAdapter {

    public TfTagGirdAdapter() {
        super(R.layout.item_tab_grid);
    }
}
