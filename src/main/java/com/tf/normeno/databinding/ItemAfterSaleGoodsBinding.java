/*
 * Holds an after-sale goods row's product picture and its name, price, shop name and specs texts
 * as final fields. They are stored by the protected constructor once ViewDataBinding has taken the
 * component, root and local field count.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAfterSaleGoodsBinding extends ViewDataBinding {

  @NonNull public final ImageView picProduct;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvShopName;
  @NonNull public final TextView tvSpecs;

  protected ItemAfterSaleGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picProduct, TextView tvName, TextView tvPrice, TextView tvShopName, TextView tvSpecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picProduct = picProduct;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSpecs = tvSpecs;
  }
}
