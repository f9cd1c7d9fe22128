/*
 * Reserves a thin gap under each RecyclerView row and paints a colored bar into it under every
 * visible child except the last. The constructor fixes the color and the thickness. getItemOffsets
 * makes the room and onDraw fills it, and both use the same dividerHeight.
 */
package com.tf.normeno.adapter.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float dividerHeight;

    public DividerItemDecoration(Context context) {
        mPaint.setColor(context.getResources().getColor(R.color.cp_color_section_bg)); // 分割线颜色
        // Converts 0.5dp to pixels, so at density 2 this is 1.0px. At density 1.5 it is 0.75px,
        // which the int cast in getItemOffsets truncates to 0 while onDraw still paints the
        // fraction.
        dividerHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.5f, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //每行底部留出分割线的高度
        outRect.bottom = (int) dividerHeight;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childCount = parent.getChildCount();
        //绘制除最后一个 item 外每个 item 底部的分割线
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        // Stops at childCount - 1, so the last visible child gets its offset but no bar. With zero
        // or one child the loop does not run.
        for (int i = 0; i < childCount - 1; i++) {
            View v = parent.getChildAt(i);
            c.drawRect(left, v.getBottom(), right, v.getBottom() + dividerHeight, mPaint);

        }
    }
}
