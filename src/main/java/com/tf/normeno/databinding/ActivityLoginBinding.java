/*
 * Holds eighteen views of one inflated layout as public final fields: three LinearLayouts, four
 * EditTexts, three ImageViews, one CommonTitleBar and seven TextViews. A subclass resolves every
 * view and passes them in alphabetical field order. The constructor first initializes
 * ViewDataBinding with the root, then assigns each field exactly once, so the fields never change
 * after construction. Prefixes do not reliably give the type: clPwd is a LinearLayout.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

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
  /**
   * Declared as an EditText despite the tv prefix, so text-entry methods apply to it directly.
   */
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
}
