package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public abstract class ItemShoppingCardBinding extends ViewDataBinding {

  @NonNull public final TextView tvDate;
  @NonNull public final TextView tvDes;
  @NonNull public final TextView tvMoney;
  @NonNull public final TextView tvName;

  protected ItemShoppingCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDate, TextView tvDes, TextView tvMoney, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDate = tvDate;
    this.tvDes = tvDes;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCardBinding>inflateInternal(inflater, R.layout.item_shopping_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCardBinding>inflateInternal(inflater, R.layout.item_shopping_card, null, false, component);
  }

  public static ItemShoppingCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingCardBinding)bind(component, view, R.layout.item_shopping_card);
  }
}
