package com.normeno.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.normeno.base.R;

/**
 * Typed holder for the views of activity_shopping_cart: the container the cart fragment goes in.
 */
public abstract class ActivityShoppingCartBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout fm;

  protected ActivityShoppingCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fm = fm;
  }

  @NonNull
  public static ActivityShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ActivityShoppingCartBinding>inflateInternal(inflater, R.layout.activity_shopping_cart, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityShoppingCartBinding bind(@NonNull View view) {
    return (ActivityShoppingCartBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_shopping_cart);
  }
}
