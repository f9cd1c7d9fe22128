package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;
import com.tf.normeno.webview.CustomWebView;

public abstract class ActivityHybridBinding extends ViewDataBinding {

  @NonNull public final CustomWebView webview;

  protected ActivityHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }

  @NonNull
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHybridBinding>inflateInternal(inflater, R.layout.activity_hybrid, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHybridBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHybridBinding>inflateInternal(inflater, R.layout.activity_hybrid, null, false, component);
  }

  public static ActivityHybridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHybridBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHybridBinding)bind(component, view, R.layout.activity_hybrid);
  }
}
