/*
 * Holds four text views of one layout as final fields, set once in this constructor by
 * ItemShoppingCardBindingImpl.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShoppingCardBinding extends ViewDataBinding {

  @NonNull public final TextView tvDate;
  @NonNull public final TextView tvDes;
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvName;

  /**
   * Parameters are alphabetical, with tvDate first; the Impl fills them from its slots in exactly
   * the reverse of its ID order.
   */
  protected ItemShoppingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDes, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }
}
