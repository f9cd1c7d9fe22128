/*
 * Holds an after-sale list row's product picture and seven text views as final fields: last
 * status, name, order number, price, shop name, specs and status. The protected constructor hands
 * the component, root and local field count to ViewDataBinding first, then stores each view in the
 * field named like its parameter.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAfterSaleListBinding extends ViewDataBinding {

  @NonNull public final ImageView picProduct;
  @NonNull public final TextView tvLastStatus;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvOrderNum;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvShopName;
  @NonNull public final TextView tvSpecs;
  @NonNull public final TextView tvStatus;

  protected ItemAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView picProduct, TextView tvLastStatus, TextView tvName, TextView tvOrderNum,
      TextView tvPrice, TextView tvShopName, TextView tvSpecs, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picProduct = picProduct;
    this.tvLastStatus = tvLastStatus;
    this.tvName = tvName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSpecs = tvSpecs;
    this.tvStatus = tvStatus;
  }
}
