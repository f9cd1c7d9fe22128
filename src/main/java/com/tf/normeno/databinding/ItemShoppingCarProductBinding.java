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

public abstract class ItemShoppingCarProductBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;
  @NonNull public final ImageView ivCheck;
  @NonNull public final TextView tvLadder;
  @NonNull public final TextView tvLimit;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvReduce;
  @NonNull public final TextView tvSelectDesc;
  @NonNull public final TextView tvTagLadder;
  @NonNull public final TextView tvTagLimit;
  @NonNull public final TextView tvTagReduce;
  @NonNull public final View vLine;

  protected ItemShoppingCarProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ImageView ivCheck, TextView tvLadder, TextView tvLimit, TextView tvName,
      TextView tvNum, TextView tvPrice, TextView tvReduce, TextView tvSelectDesc,
      TextView tvTagLadder, TextView tvTagLimit, TextView tvTagReduce, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.ivCheck = ivCheck;
    this.tvLadder = tvLadder;
    this.tvLimit = tvLimit;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvReduce = tvReduce;
    this.tvSelectDesc = tvSelectDesc;
    this.tvTagLadder = tvTagLadder;
    this.tvTagLimit = tvTagLimit;
    this.tvTagReduce = tvTagReduce;
    this.vLine = vLine;
  }

  @NonNull
  public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCarProductBinding>inflateInternal(inflater, R.layout.item_shopping_car_product, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoppingCarProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemShoppingCarProductBinding>inflateInternal(inflater, R.layout.item_shopping_car_product, null, false, component);
  }

  public static ItemShoppingCarProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoppingCarProductBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemShoppingCarProductBinding)bind(component, view, R.layout.item_shopping_car_product);
  }
}
