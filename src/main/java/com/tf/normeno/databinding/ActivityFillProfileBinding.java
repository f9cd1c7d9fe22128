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

public abstract class ActivityFillProfileBinding extends ViewDataBinding {

  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final EditText tvConfirm;
  @NonNull public final TextView tvFill;
  @NonNull public final EditText tvName;
  @NonNull public final EditText tvPassword;

  protected ActivityFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar navigationBar, EditText tvConfirm, TextView tvFill, EditText tvName,
      EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.tvConfirm = tvConfirm;
    this.tvFill = tvFill;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }

  @NonNull
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillProfileBinding>inflateInternal(inflater, R.layout.activity_fill_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFillProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFillProfileBinding>inflateInternal(inflater, R.layout.activity_fill_profile, null, false, component);
  }

  public static ActivityFillProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFillProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFillProfileBinding)bind(component, view, R.layout.activity_fill_profile);
  }
}
