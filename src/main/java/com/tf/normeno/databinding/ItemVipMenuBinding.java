/*
 * Abstract binding type that holds one ImageView and three TextViews of the layout as final
 * fields, set once by the constructor. ItemVipMenuBindingImpl passes them in from its mapped
 * views.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemVipMenuBinding extends ViewDataBinding {

  @NonNull public final ImageView imgMember;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView tvMember;
  @NonNull public final TextView tvPrice;

  protected ItemVipMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMember, TextView tvDesc, TextView tvMember, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMember = imgMember;
    this.tvDesc = tvDesc;
    this.tvMember = tvMember;
    this.tvPrice = tvPrice;
  }
}
