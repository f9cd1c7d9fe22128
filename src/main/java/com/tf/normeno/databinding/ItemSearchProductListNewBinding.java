/*
 * Holds the image and the ten text views of one product list item layout as final fields, each
 * filled once by ItemSearchProductListNewBindingImpl through this constructor.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchProductListNewBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;
  @NonNull public final TextView tvDecimal;
  @NonNull public final TextView tvLadder;
  @NonNull public final TextView tvLimit;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvOldPrice;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvReduce;
  /**
   * Each tag field's view sits one slot before its matching value view in the Impl's ID table, for
   * example tv_tag_limit at 6 and tv_limit at 7.
   */
  @NonNull public final TextView tvTagLadder;
  @NonNull public final TextView tvTagLimit;
  @NonNull public final TextView tvTagReduce;

  /**
   * Parameters run in alphabetical field order, not layout order. A caller passing views in layout
   * order would swap TextViews silently, with no cast to catch it.
   */
  protected ItemSearchProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvDecimal, TextView tvLadder, TextView tvLimit, TextView tvName,
      TextView tvOldPrice, TextView tvPrice, TextView tvReduce, TextView tvTagLadder,
      TextView tvTagLimit, TextView tvTagReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDecimal = tvDecimal;
    this.tvLadder = tvLadder;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvTagLadder = tvTagLadder;
    this.tvTagLimit = tvTagLimit;
    this.tvTagReduce = tvTagReduce;
  }
}
