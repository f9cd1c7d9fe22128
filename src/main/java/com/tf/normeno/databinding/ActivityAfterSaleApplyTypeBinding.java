/*
 * Holds typed references to the seven id-bearing views of the after-sale type screen: title bar,
 * product picture, name, specs and three card TextViews. The subclass passes each view to the
 * constructor once, and the fields stay final afterwards.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityAfterSaleApplyTypeBinding extends ViewDataBinding {

  @NonNull public final TextView cardExchange;
  @NonNull public final TextView cardGoodsRefund;
  @NonNull public final TextView cardRefund;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final ImageView picProduct;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvSpecs;

  /**
   * Takes the views in field order, and _localFieldCount is 0 from the subclass, as nothing is
   * observed.
   */
  protected ActivityAfterSaleApplyTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cardExchange, TextView cardGoodsRefund, TextView cardRefund,
      CommonTitleBar navigationBar, ImageView picProduct, TextView tvName, TextView tvSpecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExchange = cardExchange;
    this.cardGoodsRefund = cardGoodsRefund;
    this.cardRefund = cardRefund;
    this.navigationBar = navigationBar;
    this.picProduct = picProduct;
    this.tvName = tvName;
    this.tvSpecs = tvSpecs;
  }
}
