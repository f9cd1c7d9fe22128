/*
 * Holds the single tvAttr text view, stored once the base class has taken the component, root and
 * local field count.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemAttrBinding extends ViewDataBinding {

  @NonNull public final TextView tvAttr;

  protected ItemAttrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAttr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAttr = tvAttr;
  }
}
