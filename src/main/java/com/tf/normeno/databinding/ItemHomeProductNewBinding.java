/*
 * Exposes the product image view and four text views of the layout as public final fields, so
 * callers fill them directly; ItemHomeProductNewBindingImpl passes them in after locating them by
 * id.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemHomeProductNewBinding extends ViewDataBinding {

  @NonNull public final ImageView ivProductPic;
  @NonNull public final TextView tvDecimal;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvOldPrice;
  @NonNull public final TextView tvPrice;

  /**
   * Parameter order is alphabetical by field name, not the slot order mapBindings uses, so the
   * subclass reorders array entries when calling this.
   */
  protected ItemHomeProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductPic, TextView tvDecimal, TextView tvName, TextView tvOldPrice,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductPic = ivProductPic;
    this.tvDecimal = tvDecimal;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }
}
