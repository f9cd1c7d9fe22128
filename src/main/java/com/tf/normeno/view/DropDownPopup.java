/*
 * Wraps a PopupWindow around one white RecyclerView of wrap-content height. The popup is focusable
 * and dismisses on outside touches, and setDismissListener only forwards to the popup's own
 * dismiss listener.
 */
package com.tf.normeno.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list that drops down under its anchor, as wide as the anchor; the caller fills rv.
 */
public class DropDownPopup extends PopupWindow {
    public final RecyclerView rv;

    public DropDownPopup(Context context) {
        super(context);
        rv = new RecyclerView(context);
        rv.setBackgroundColor(Color.WHITE);
        setContentView(rv);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void show(View anchor) {
        // The width is copied from the anchor on every show, so it follows the anchor's current
        // laid-out size.
        setWidth(anchor.getWidth());
        showAsDropDown(anchor);
    }

    public void setDismissListener(OnDismissListener listener) {
        setOnDismissListener(listener);
    }
}
