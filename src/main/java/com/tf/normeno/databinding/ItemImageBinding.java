/*
 * Exposes the layout's single ImageView as photoIv; ItemImageBindingImpl fills it with the root
 * view, so the image view is the whole layout.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

  @NonNull public final ImageView photoIv;

  protected ItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView photoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoIv = photoIv;
  }
}
