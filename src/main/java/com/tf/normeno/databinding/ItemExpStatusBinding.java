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

public abstract class ItemExpStatusBinding extends ViewDataBinding {

  @NonNull public final View lineBottom;
  @NonNull public final View lineTop;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvTime;
  @NonNull public final View vStatus;

  protected ItemExpStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, View lineTop, TextView tvStatus, TextView tvTime, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vStatus = vStatus;
  }

  @NonNull
  public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExpStatusBinding>inflateInternal(inflater, R.layout.item_exp_status, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExpStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemExpStatusBinding>inflateInternal(inflater, R.layout.item_exp_status, null, false, component);
  }

  public static ItemExpStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExpStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExpStatusBinding)bind(component, view, R.layout.item_exp_status);
  }
}
