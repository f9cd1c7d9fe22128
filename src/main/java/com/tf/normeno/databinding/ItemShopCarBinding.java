/*
 * Exposes a RecyclerView and a shop name text view from one layout as final fields, filled once by
 * ItemShopCarBindingImpl through this constructor.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemShopCarBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvShopName;

  protected ItemShopCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvShopName = tvShopName;
  }
}
