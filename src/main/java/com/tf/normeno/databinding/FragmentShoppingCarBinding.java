/*
 * Gives the shopping car screen's title bar, list, and edit, submit and total text views as final
 * fields. They are set once by the protected constructor after ViewDataBinding has taken the
 * component, root and local field count.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class FragmentShoppingCarBinding extends ViewDataBinding {

  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvEdit;
  @NonNull public final TextView tvSubmit;
  @NonNull public final TextView tvTotal;

  protected FragmentShoppingCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar navigationBar, RecyclerView rv, TextView tvEdit, TextView tvSubmit,
      TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.rv = rv;
    this.tvEdit = tvEdit;
    this.tvSubmit = tvSubmit;
    this.tvTotal = tvTotal;
  }
}
