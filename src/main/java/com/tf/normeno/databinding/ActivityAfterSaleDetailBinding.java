/*
 * Holds typed references to the nine id-bearing views of the after-sale detail screen, such as the
 * title bar, shop name, product picture, name, specs and price, a container with its text, and a
 * list. Each is set once from the subclass constructor and kept in a final field.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityAfterSaleDetailBinding extends ViewDataBinding {

  @NonNull public final LinearLayout cardExp;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final ImageView picProduct;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvExp;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvShopName;
  @NonNull public final TextView tvSpecs;

  /**
   * The subclass passes 0 for _localFieldCount, so ViewDataBinding tracks no observable fields for
   * this layout.
   */
  protected ActivityAfterSaleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout cardExp, CommonTitleBar navigationBar, ImageView picProduct, RecyclerView rv,
      TextView tvExp, TextView tvName, TextView tvPrice, TextView tvShopName, TextView tvSpecs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardExp = cardExp;
    this.navigationBar = navigationBar;
    this.picProduct = picProduct;
    this.rv = rv;
    this.tvExp = tvExp;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShopName = tvShopName;
    this.tvSpecs = tvSpecs;
  }
}
