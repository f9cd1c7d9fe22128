package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public abstract class ItemTitleLeftRightViewBinding extends ViewDataBinding {

  protected ItemTitleLeftRightViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemTitleLeftRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleLeftRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleLeftRightViewBinding>inflateInternal(inflater, R.layout.item_title_left_right_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTitleLeftRightViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleLeftRightViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleLeftRightViewBinding>inflateInternal(inflater, R.layout.item_title_left_right_view, null, false, component);
  }

  public static ItemTitleLeftRightViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleLeftRightViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTitleLeftRightViewBinding)bind(component, view, R.layout.item_title_left_right_view);
  }
}
