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

public abstract class ItemVipMenuBinding extends ViewDataBinding {

  @NonNull public final ImageView imgMember;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView tvMember;
  @NonNull public final TextView tvPrice;

  protected ItemVipMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgMember, TextView tvDesc, TextView tvMember, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgMember = imgMember;
    this.tvDesc = tvDesc;
    this.tvMember = tvMember;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVipMenuBinding>inflateInternal(inflater, R.layout.item_vip_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemVipMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemVipMenuBinding>inflateInternal(inflater, R.layout.item_vip_menu, null, false, component);
  }

  public static ItemVipMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVipMenuBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVipMenuBinding)bind(component, view, R.layout.item_vip_menu);
  }
}
