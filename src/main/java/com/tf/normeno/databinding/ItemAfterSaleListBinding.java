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

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleListBinding>inflateInternal(inflater, R.layout.item_after_sale_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAfterSaleListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAfterSaleListBinding>inflateInternal(inflater, R.layout.item_after_sale_list, null, false, component);
  }

  public static ItemAfterSaleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAfterSaleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAfterSaleListBinding)bind(component, view, R.layout.item_after_sale_list);
  }
}
