/*
 * Draws the 29 labels of INDEX_ITEMS in equal rows over the view height minus the navigation bar
 * height set by the host, and paints the touched row red. Touch events map y to a row with indexAt
 * and keep it in mCurrentIndex. On each change the optional overlay and listener are updated and
 * the view is redrawn. Lifting or cancelling clears the row and hides the overlay.
 */
package com.tf.normeno.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * Vertical letter index of the city picker. Touching or sliding over it reports the letter under
 * the finger (once per change) and shows it in the overlay view while the finger is down.
 */
public class SideIndexBar extends View {
    public static final String[] INDEX_ITEMS = {"定位", "热门", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K",
            "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The value -1 means no row is touched: no label is red, and the next down event always counts
     * as a change.
     */
    private int mCurrentIndex = -1;
    /**
     * Pixels at the bottom that are kept free of rows; this stays 0 until setNavigationBarHeight
     * is called.
     */
    private int mNavigationBarHeight;
    private TextView mOverlayTextView;
    private OnIndexTouchedChangedListener mOnIndexChangedListener;

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics()));
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setNavigationBarHeight(int height) {
        mNavigationBarHeight = height;
    }

    public SideIndexBar setOverlayTextView(TextView overlay) {
        mOverlayTextView = overlay;
        return this;
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener listener) {
        mOnIndexChangedListener = listener;
    }

    /**
     * Example: a height of 1000 with a bar of 130 gives 870 / 29 = 30 px per row. A bar taller
     * than the view gives 0 instead of a negative height.
     */
    private float itemHeight() {
        return (float) Math.max(getHeight() - mNavigationBarHeight, 0) / INDEX_ITEMS.length;
    }

    /** Index of the item at height y (clamped to the first and last item). */
    public int indexAt(float y) {
        float h = itemHeight();
        // With h = 30, y = 95 gives row 3, "B". Values of y above the top clamp to 0, values below
        // the last row clamp to 28, "#", and a zero row height maps every y to row 0.
        int index = h <= 0 ? 0 : (int) (y / h);
        return Math.max(0, Math.min(index, INDEX_ITEMS.length - 1));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        for (int i = 0; i < INDEX_ITEMS.length; i++) {
            mPaint.setColor(i == mCurrentIndex ? Color.RED : Color.DKGRAY);
            // The baseline is the row centre minus half of descent plus ascent. Ascent is
            // negative, so this moves the text down by about half its height and centres it in the
            // row.
            canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, h * i + h / 2 - (mPaint.descent() + mPaint.ascent()) / 2, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = indexAt(event.getY());
                if (index != mCurrentIndex) {
                    mCurrentIndex = index;
                    if (mOverlayTextView != null) {
                        mOverlayTextView.setVisibility(VISIBLE);
                        mOverlayTextView.setText(INDEX_ITEMS[index]);
                    }
                    if (mOnIndexChangedListener != null) {
                        mOnIndexChangedListener.onIndexChanged(INDEX_ITEMS[index], index);
                    }
                    invalidate();
                }
                // Consuming the down event is what keeps the move, up and cancel events coming to
                // this view.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mCurrentIndex = -1;
                if (mOverlayTextView != null) {
                    mOverlayTextView.setVisibility(GONE);
                }
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }
}
