/*
 * Holds a brand shop row's views: the shop picture and name, a goods strip, and two goods cells,
 * each with its own picture, name, price and decimal text. The protected constructor forwards the
 * component, root and local field count to ViewDataBinding and then stores all thirteen views in
 * the fields of the same names.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBrandShopBinding extends ViewDataBinding {

  @NonNull public final LinearLayout clFirstGoods;
  @NonNull public final LinearLayout clSecondGoods;
  @NonNull public final ImageView ivProductFirst;
  @NonNull public final ImageView ivProductPic;
  @NonNull public final ImageView ivProductSecond;
  @NonNull public final LinearLayout llGoods;
  @NonNull public final TextView tvFirstDecimal;
  @NonNull public final TextView tvFirstName;
  @NonNull public final TextView tvFirstPrice;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvSecondDecimal;
  @NonNull public final TextView tvSecondName;
  @NonNull public final TextView tvSecondPrice;

  /**
   * Parameters run alphabetically by field name, not in layout order, so a subclass must pass each
   * view in this order. Several share a type, and a swap among the seven TextViews would compile
   * but put text in the wrong view.
   */
  protected ItemBrandShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clFirstGoods, LinearLayout clSecondGoods, ImageView ivProductFirst,
      ImageView ivProductPic, ImageView ivProductSecond, LinearLayout llGoods,
      TextView tvFirstDecimal, TextView tvFirstName, TextView tvFirstPrice, TextView tvName,
      TextView tvSecondDecimal, TextView tvSecondName, TextView tvSecondPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFirstGoods = clFirstGoods;
    this.clSecondGoods = clSecondGoods;
    this.ivProductFirst = ivProductFirst;
    this.ivProductPic = ivProductPic;
    this.ivProductSecond = ivProductSecond;
    this.llGoods = llGoods;
    this.tvFirstDecimal = tvFirstDecimal;
    this.tvFirstName = tvFirstName;
    this.tvFirstPrice = tvFirstPrice;
    this.tvName = tvName;
    this.tvSecondDecimal = tvSecondDecimal;
    this.tvSecondName = tvSecondName;
    this.tvSecondPrice = tvSecondPrice;
  }
}
