/*
 * Holds two image views, ten text views and one plain View of one layout as final fields, filled
 * once through this constructor by ItemShoppingCarProductBindingImpl.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemShoppingCarProductBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;
  @NonNull public final ImageView ivCheck;
  @NonNull public final TextView tvLadder;
  @NonNull public final TextView tvLimit;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvReduce;
  @NonNull public final TextView tvSelectDesc;
  @NonNull public final TextView tvTagLadder;
  @NonNull public final TextView tvTagLimit;
  @NonNull public final TextView tvTagReduce;
  /**
   * vLine is typed as View, not a widget subclass, so only plain View operations are available on
   * it.
   */
  @NonNull public final View vLine;

  /**
   * Parameters follow alphabetical field order, with vLine last. The Impl maps each to its layout
   * slot, so this order must not change without changing those casts.
   */
  protected ItemShoppingCarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivCheck, TextView tvLadder, TextView tvLimit, TextView tvName,
      TextView tvNum, TextView tvPrice, TextView tvReduce, TextView tvSelectDesc,
      TextView tvTagLadder, TextView tvTagLimit, TextView tvTagReduce, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.tvLadder = tvLadder;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSelectDesc = tvSelectDesc;
    this.tvTagLadder = tvTagLadder;
    this.tvTagLimit = tvTagLimit;
    this.tvTagReduce = tvTagReduce;
    this.vLine = vLine;
  }
}
