package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public abstract class ItemStarBinding extends ViewDataBinding {

  @NonNull public final ImageView imgStar;

  protected ItemStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStar = imgStar;
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStarBinding>inflateInternal(inflater, R.layout.item_star, root, attachToRoot, component);
  }

  @NonNull
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemStarBinding>inflateInternal(inflater, R.layout.item_star, null, false, component);
  }

  public static ItemStarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemStarBinding)bind(component, view, R.layout.item_star);
  }
}
