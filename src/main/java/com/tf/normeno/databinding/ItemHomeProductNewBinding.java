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

public abstract class ItemHomeProductNewBinding extends ViewDataBinding {

  @NonNull public final ImageView ivProductPic;
  @NonNull public final TextView tvDecimal;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvOldPrice;
  @NonNull public final TextView tvPrice;

  protected ItemHomeProductNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivProductPic, TextView tvDecimal, TextView tvName, TextView tvOldPrice,
      TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductPic = ivProductPic;
    this.tvDecimal = tvDecimal;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductNewBinding>inflateInternal(inflater, R.layout.item_home_product_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeProductNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeProductNewBinding>inflateInternal(inflater, R.layout.item_home_product_new, null, false, component);
  }

  public static ItemHomeProductNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeProductNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeProductNewBinding)bind(component, view, R.layout.item_home_product_new);
  }
}
