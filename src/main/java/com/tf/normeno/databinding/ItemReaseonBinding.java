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

public abstract class ItemReaseonBinding extends ViewDataBinding {

  @NonNull public final ImageView ivCheck;
  @NonNull public final TextView tvReason;

  protected ItemReaseonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCheck, TextView tvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvReason = tvReason;
  }

  @NonNull
  public static ItemReaseonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReaseonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReaseonBinding>inflateInternal(inflater, R.layout.item_reaseon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReaseonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemReaseonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemReaseonBinding>inflateInternal(inflater, R.layout.item_reaseon, null, false, component);
  }

  public static ItemReaseonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReaseonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReaseonBinding)bind(component, view, R.layout.item_reaseon);
  }
}
