/*
 * Holds a TextView and a CommonTitleBar taken from one inflated layout as public final fields; a
 * subclass resolves both views and passes them up once, after the base ViewDataBinding has been
 * constructed with the root.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityClassifyBinding extends ViewDataBinding {

  @NonNull public final TextView layoutHomeSearch;
  @NonNull public final CommonTitleBar navigationBar;

  protected ActivityClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView layoutHomeSearch, CommonTitleBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomeSearch = layoutHomeSearch;
    this.navigationBar = navigationBar;
  }
}
