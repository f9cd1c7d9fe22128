/*
 * Keeps the single CommonTitleBar of one inflated layout as a public final field, set once by a
 * subclass constructor right after the base binding receives the root view.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityCommentListBinding extends ViewDataBinding {

  @NonNull public final CommonTitleBar navigationBar;

  protected ActivityCommentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
  }
}
