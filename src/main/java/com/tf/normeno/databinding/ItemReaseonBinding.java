/*
 * Holds final references to the check image and the reason text view of one inflated layout, so
 * callers reach them without lookups; ItemReaseonBindingImpl supplies both views to this
 * constructor.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemReaseonBinding extends ViewDataBinding {

  @NonNull public final ImageView ivCheck;
  @NonNull public final TextView tvReason;

  protected ItemReaseonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvReason = tvReason;
  }
}
