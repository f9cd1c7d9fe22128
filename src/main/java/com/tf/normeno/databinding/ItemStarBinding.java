/*
 * Wraps a layout whose only referenced view is one image, exposed as the final imgStar field set
 * in this constructor.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemStarBinding extends ViewDataBinding {

  @NonNull public final ImageView imgStar;

  protected ItemStarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgStar = imgStar;
  }
}
