package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityRegisterLayoutBinding extends ViewDataBinding {

  @NonNull public final EditText etCode;
  @NonNull public final EditText etPhone;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final TextView tvGetCode;
  @NonNull public final TextView tvNext;

  protected ActivityRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, CommonTitleBar navigationBar, TextView tvGetCode,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.navigationBar = navigationBar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterLayoutBinding>inflateInternal(inflater, R.layout.activity_register_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRegisterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisterLayoutBinding>inflateInternal(inflater, R.layout.activity_register_layout, null, false, component);
  }

  public static ActivityRegisterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRegisterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRegisterLayoutBinding)bind(component, view, R.layout.activity_register_layout);
  }
}
