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

public abstract class ItemAttrBinding extends ViewDataBinding {

  @NonNull public final TextView tvAttr;

  protected ItemAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttr = tvAttr;
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAttrBinding>inflateInternal(inflater, R.layout.item_attr, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAttrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAttrBinding>inflateInternal(inflater, R.layout.item_attr, null, false, component);
  }

  public static ItemAttrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAttrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemAttrBinding)bind(component, view, R.layout.item_attr);
  }
}
