// Stand-in for wuhenzhizao CommonTitleBar: a bar with left/right image buttons, centre text and a left custom view.
package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tf.normeno.R;

public class CommonTitleBar extends RelativeLayout {
    private final ImageButton leftImageButton;
    private final ImageButton rightImageButton;
    private final TextView centerTextView;
    private View leftCustomView;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    /** A button, the text or the custom view shows only when its attribute is set. */
    public CommonTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                getResources().getDisplayMetrics()));
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonTitleBar);
        if (a.hasValue(R.styleable.CommonTitleBar_titleBarColor)) {
            setBackgroundColor(a.getColor(R.styleable.CommonTitleBar_titleBarColor, 0));
        }
        // A button shows whenever its image attribute is set, whereas the library also needs
        // leftType or rightType set to imageButton before it shows one.
        leftImageButton = imageButton(a.getResourceId(R.styleable.CommonTitleBar_leftImageResource, 0), ALIGN_PARENT_LEFT);
        rightImageButton = imageButton(a.getResourceId(R.styleable.CommonTitleBar_rightImageResource, 0), ALIGN_PARENT_RIGHT);
        int custom = a.getResourceId(R.styleable.CommonTitleBar_leftCustomView, 0);
        if (custom != 0) {
            leftCustomView = LayoutInflater.from(context).inflate(custom, this, false);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            params.addRule(ALIGN_PARENT_LEFT);
            addView(leftCustomView, params);
        }
        centerTextView = new TextView(context);
        centerTextView.setText(a.getText(R.styleable.CommonTitleBar_centerText));
        centerTextView.setTextColor(a.getColor(R.styleable.CommonTitleBar_centerTextColor, 0xFF333333));
        centerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.CommonTitleBar_centerTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics())));
        LayoutParams center = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        center.addRule(CENTER_IN_PARENT);
        addView(centerTextView, center);
        a.recycle();
    }

    /** Unless its height is fixed, the bar is as tall as its minimum (its children fill it). */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMinimumHeight(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private ImageButton imageButton(int image, int side) {
        ImageButton button = new ImageButton(getContext());
        button.setBackground(null);
        button.setImageResource(image);
        button.setVisibility(image == 0 ? GONE : VISIBLE);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.addRule(side);
        addView(button, params);
        return button;
    }

    public ImageButton getLeftImageButton() {
        return leftImageButton;
    }

    public ImageButton getRightImageButton() {
        return rightImageButton;
    }

    public TextView getCenterTextView() {
        return centerTextView;
    }

    public View getLeftCustomView() {
        return leftCustomView;
    }
}
