// Stand-in for zhpan IndicatorView: a row of sliders, the current page's in the checked colour.
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int current;
    private int style;
    private int normalColor = 0xFFCCCCCC;
    private int checkedColor = 0xFF666666;
    private float sliderWidth;
    private float sliderGap;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        sliderWidth = sliderGap = 8 * getResources().getDisplayMetrics().density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (current >= pageSize) current = 0;
        requestLayout();
        invalidate();
    }

    public void setCurrentPosition(int position) {
        current = position;
        invalidate();
    }

    /** 0 draws circles; any other style draws flat round-ended bars. */
    public void setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float sliderWidth) {
        this.sliderWidth = sliderWidth;
        requestLayout();
    }

    public void setSliderGap(float sliderGap) {
        this.sliderGap = sliderGap;
        requestLayout();
    }

    private float sliderHeight() {
        // Slider height follows the width here, and bars are half as tall as they are wide,
        // whereas the library sets the height separately through setSliderHeight.
        return style == 0 ? sliderWidth : sliderWidth / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) (pageSize * sliderWidth + Math.max(0, pageSize - 1) * sliderGap);
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) sliderHeight() + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = sliderHeight();
        float top = (getHeight() - height) / 2;
        for (int i = 0; i < pageSize; i++) {
            float left = getPaddingLeft() + i * (sliderWidth + sliderGap);
            rect.set(left, top, left + sliderWidth, top + height);
            paint.setColor(i == current ? checkedColor : normalColor);
            canvas.drawRoundRect(rect, height / 2, height / 2, paint);
        }
    }
}
