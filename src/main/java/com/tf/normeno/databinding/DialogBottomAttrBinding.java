/*
 * Abstract base binding with no exposed views; it only forwards its component, root and observed
 * field count to ViewDataBinding.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomAttrBinding extends ViewDataBinding {

  protected DialogBottomAttrBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
