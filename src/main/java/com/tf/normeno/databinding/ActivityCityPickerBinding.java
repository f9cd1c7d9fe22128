package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;
import com.tf.normeno.view.SideIndexBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityCityPickerBinding extends ViewDataBinding {

  @NonNull public final RecyclerView cpCityRecyclerview;
  @NonNull public final TextView cpOverlay;
  @NonNull public final SideIndexBar cpSideIndexBar;
  @NonNull public final CommonTitleBar navigationBar;

  protected ActivityCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpCityRecyclerview, TextView cpOverlay, SideIndexBar cpSideIndexBar,
      CommonTitleBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.navigationBar = navigationBar;
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityPickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityPickerBinding>inflateInternal(inflater, R.layout.activity_city_picker, null, false, component);
  }

  public static ActivityCityPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityPickerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCityPickerBinding)bind(component, view, R.layout.activity_city_picker);
  }
}
