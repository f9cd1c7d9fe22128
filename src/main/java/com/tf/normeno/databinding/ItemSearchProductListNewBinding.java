package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public abstract class ItemSearchProductListNewBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;
  @NonNull public final TextView tvDecimal;
  @NonNull public final TextView tvLadder;
  @NonNull public final TextView tvLimit;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvOldPrice;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvReduce;
  @NonNull public final TextView tvTagLadder;
  @NonNull public final TextView tvTagLimit;
  @NonNull public final TextView tvTagReduce;

  protected ItemSearchProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvDecimal, TextView tvLadder, TextView tvLimit, TextView tvName,
      TextView tvOldPrice, TextView tvPrice, TextView tvReduce, TextView tvTagLadder,
      TextView tvTagLimit, TextView tvTagReduce) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvDecimal = tvDecimal;
    this.tvLadder = tvLadder;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvTagLadder = tvTagLadder;
    this.tvTagLimit = tvTagLimit;
    this.tvTagReduce = tvTagReduce;
  }

  @NonNull
  public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchProductListNewBinding>inflateInternal(inflater, R.layout.item_search_product_list_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchProductListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchProductListNewBinding>inflateInternal(inflater, R.layout.item_search_product_list_new, null, false, component);
  }

  public static ItemSearchProductListNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchProductListNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchProductListNewBinding)bind(component, view, R.layout.item_search_product_list_new);
  }
}
