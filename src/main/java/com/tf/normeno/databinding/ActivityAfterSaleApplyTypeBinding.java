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
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityAfterSaleApplyTypeBinding extends ViewDataBinding {

  @NonNull public final TextView cardExchange;
  @NonNull public final TextView cardGoodsRefund;
  @NonNull public final TextView cardRefund;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final ImageView picProduct;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvSpecs;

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

  @NonNull
  public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleApplyTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_apply_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleApplyTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleApplyTypeBinding>inflateInternal(inflater, R.layout.activity_after_sale_apply_type, null, false, component);
  }

  public static ActivityAfterSaleApplyTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleApplyTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleApplyTypeBinding)bind(component, view, R.layout.activity_after_sale_apply_type);
  }
}
