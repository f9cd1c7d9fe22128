package com.normeno.base.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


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
}
