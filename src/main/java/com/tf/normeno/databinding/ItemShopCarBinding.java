package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;

public abstract class ItemShopCarBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvShopName;

  protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvShopName = tvShopName;
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShopCarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShopCarBinding>inflateInternal(inflater, R.layout.item_shop_car, null, false, component);
  }

  public static ItemShopCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShopCarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShopCarBinding)bind(component, view, R.layout.item_shop_car);
  }
}
