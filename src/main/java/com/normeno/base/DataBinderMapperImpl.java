/*
 * Maps this module's two layouts to their binding classes. getDataBinder checks the layout id
 * first, then requires the root view's tag to match that layout's tag before it builds the
 * binding. getLayoutId goes the other way, from a tag to a layout id.
 */
package com.normeno.base;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.normeno.base.databinding.ActivityShoppingCartBindingImpl;
import com.normeno.base.databinding.DialogCommonBindingImpl;

/**
 * The base module's layouts: activity_shopping_cart and dialog_common. Null for any other layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * A view passes only when its tag equals the tag of the layout that was asked for.
   */
  private static final String TAG_SHOPPING_CART = "layout/activity_shopping_cart_0";
  private static final String TAG_DIALOG_COMMON = "layout/dialog_common_0";

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId != R.layout.activity_shopping_cart && layoutId != R.layout.dialog_common) {
      // A layout from another module returns null, so a merged mapper can try its other mappers.
      return null;
    }
    Object tag = view.getTag();
    if (layoutId == R.layout.activity_shopping_cart && TAG_SHOPPING_CART.equals(tag)) {
      return new ActivityShoppingCartBindingImpl(component, view);
    }
    if (layoutId == R.layout.dialog_common && TAG_DIALOG_COMMON.equals(tag)) {
      return new DialogCommonBindingImpl(component, view);
    }
    // A known layout whose root tag does not match, null included, throws here instead of
    // returning null.
    throw new IllegalArgumentException("The tag for the layout is invalid. Received: " + tag);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (TAG_SHOPPING_CART.equals(tag)) return R.layout.activity_shopping_cart;
    if (TAG_DIALOG_COMMON.equals(tag)) return R.layout.dialog_common;
    // 0 is never a valid resource id, so it marks the tag as unknown here.
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
