/*
 * Splits a fixed gap among grid columns so that every cell gives up the same total width, and adds
 * top spacing to each row after the first. It assumes each item takes one span and positions fill
 * row by row.
 */
package com.tf.normeno.adapter.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridItemDecoration extends RecyclerView.ItemDecoration {
    private int mSpanCount;
    private int mSpace;

    public GridItemDecoration(int spanCount, int mSpace) {
        this.mSpanCount = spanCount;
        this.mSpace = mSpace;
    }

    /**
     * For example, with spanCount 3 and space 12, column 0 gets left 0 and right 8, column 1 gets
     * 4 and 4, and column 2 gets 8 and 0. Each cell loses 8px and the gaps between cells are 12.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Column
        int column = parent.getChildAdapterPosition(view) % mSpanCount;
        // space * column是除去之前已经占用的空间
        // 除以mSpanCount是为了平均分配剩余的空间
        outRect.left = mSpace * column / mSpanCount;
        // (column + 1) * mSpace是列数加上本身占用的空间
        outRect.right = mSpace - (column + 1) * mSpace / mSpanCount;
        // Positions below spanCount form the first row and keep top 0, so there is no gap above
        // the grid.
        if (parent.getChildAdapterPosition(view) >= mSpanCount) {
            outRect.top = mSpace;
        }
    }
}
