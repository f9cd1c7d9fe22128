/*
 * Holds the title bar and the list of the member purchase screen as final fields, set once by the
 * subclass constructor, which passes 0 observable fields.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityBuyMemberBinding extends ViewDataBinding {

  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final RecyclerView rv;

  protected ActivityBuyMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar navigationBar, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.rv = rv;
  }
}
