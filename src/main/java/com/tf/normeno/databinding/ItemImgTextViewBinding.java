/*
 * Gives callers direct access to one ImageView and one TextView of the layout;
 * ItemImgTextViewBindingImpl finds both by id and hands them to the constructor.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImgTextViewBinding extends ViewDataBinding {

  @NonNull public final ImageView iv;
  @NonNull public final TextView tv;

  protected ItemImgTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.tv = tv;
  }
}
