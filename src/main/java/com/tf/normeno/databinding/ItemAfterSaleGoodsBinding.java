package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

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

  @NonNull
  public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleGoodsBinding>inflateInternal(inflater, R.layout.item_after_sale_goods, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleGoodsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleGoodsBinding>inflateInternal(inflater, R.layout.item_after_sale_goods, null, false, component);
  }

  public static ItemAfterSaleGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleGoodsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterSaleGoodsBinding)bind(component, view, R.layout.item_after_sale_goods);
  }
}
