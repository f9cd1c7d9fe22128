/*
 * Abstract binding type exposing the layout's RecyclerView as rv, set once by the constructor from
 * the array that ItemTopModuleRvBindingImpl maps.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemTopModuleRvBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rv;

  protected ItemTopModuleRvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
