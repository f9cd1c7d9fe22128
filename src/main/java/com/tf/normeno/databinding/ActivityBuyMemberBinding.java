package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityBuyMemberBinding extends ViewDataBinding {

  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final RecyclerView rv;

  protected ActivityBuyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar navigationBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.rv = rv;
  }

  @NonNull
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMemberBinding>inflateInternal(inflater, R.layout.activity_buy_member, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBuyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBuyMemberBinding>inflateInternal(inflater, R.layout.activity_buy_member, null, false, component);
  }

  public static ActivityBuyMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBuyMemberBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBuyMemberBinding)bind(component, view, R.layout.activity_buy_member);
  }
}
