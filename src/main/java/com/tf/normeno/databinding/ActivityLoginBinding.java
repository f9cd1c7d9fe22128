package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityLoginBinding extends ViewDataBinding {

  @NonNull public final LinearLayout clPwd;
  @NonNull public final EditText etCode;
  @NonNull public final EditText etPassword;
  @NonNull public final EditText etUrl;
  @NonNull public final ImageView ivLoginArrow;
  @NonNull public final ImageView ivLoginLeft;
  @NonNull public final ImageView ivLoginRight;
  @NonNull public final LinearLayout llCodePwd;
  @NonNull public final LinearLayout llLoginChoose;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final EditText tvAccount;
  @NonNull public final TextView tvForgetPassword;
  @NonNull public final TextView tvGetCode;
  @NonNull public final TextView tvLogin;
  @NonNull public final TextView tvLoginLeft;
  @NonNull public final TextView tvLoginRight;
  @NonNull public final TextView tvLoginTitle;
  @NonNull public final TextView tvRegisterNew;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout clPwd, EditText etCode, EditText etPassword, EditText etUrl, ImageView ivLoginArrow,
      ImageView ivLoginLeft, ImageView ivLoginRight, LinearLayout llCodePwd,
      LinearLayout llLoginChoose, CommonTitleBar navigationBar, EditText tvAccount,
      TextView tvForgetPassword, TextView tvGetCode, TextView tvLogin, TextView tvLoginLeft,
      TextView tvLoginRight, TextView tvLoginTitle, TextView tvRegisterNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPwd = clPwd;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etUrl = etUrl;
    this.ivLoginArrow = ivLoginArrow;
    this.ivLoginLeft = ivLoginLeft;
    this.ivLoginRight = ivLoginRight;
    this.llCodePwd = llCodePwd;
    this.llLoginChoose = llLoginChoose;
    this.navigationBar = navigationBar;
    this.tvAccount = tvAccount;
    this.tvForgetPassword = tvForgetPassword;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvLoginLeft = tvLoginLeft;
    this.tvLoginRight = tvLoginRight;
    this.tvLoginTitle = tvLoginTitle;
    this.tvRegisterNew = tvRegisterNew;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
