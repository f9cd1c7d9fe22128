/*
 * Exposes a RecyclerView and two text views of one layout as final fields, set once in the
 * constructor from views that ItemRecycleViewTitleBindingImpl has looked up.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemRecycleViewTitleBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvActionTitle;
  @NonNull public final TextView tvTitle;

  /**
   * The local field count goes to ViewDataBinding before any field is set, since the super call
   * must come first.
   */
  protected ItemRecycleViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvActionTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvActionTitle = tvActionTitle;
    this.tvTitle = tvTitle;
  }
}
