package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;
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

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAfterSaleDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAfterSaleDetailBinding>inflateInternal(inflater, R.layout.activity_after_sale_detail, null, false, component);
  }

  public static ActivityAfterSaleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAfterSaleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAfterSaleDetailBinding)bind(component, view, R.layout.activity_after_sale_detail);
  }
}
