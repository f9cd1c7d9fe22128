/*
 * Holds the layout's one TextView as a public final field, which ItemExpressCompanyBindingImpl's
 * constructor fills after mapBindings locates it.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpressCompanyBinding extends ViewDataBinding {

  @NonNull public final TextView tvCompany;

  protected ItemExpressCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCompany) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCompany = tvCompany;
  }
}
