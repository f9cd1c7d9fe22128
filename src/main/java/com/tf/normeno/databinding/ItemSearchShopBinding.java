/*
 * Gives direct access to an image view and a name text view of one layout; both fields are final
 * and set only in this constructor, which ItemSearchShopBindingImpl calls.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSearchShopBinding extends ViewDataBinding {

  @NonNull public final ImageView imageView;
  @NonNull public final TextView tvName;

  protected ItemSearchShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvName = tvName;
  }
}
