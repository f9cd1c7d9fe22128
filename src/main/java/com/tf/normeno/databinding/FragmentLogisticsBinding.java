/*
 * Holds the logistics layout's llMsg container and rv list as final fields, stored after
 * ViewDataBinding has received the component, root and local field count.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentLogisticsBinding extends ViewDataBinding {

  @NonNull public final LinearLayout llMsg;
  @NonNull public final RecyclerView rv;

  protected FragmentLogisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMsg, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMsg = llMsg;
    this.rv = rv;
  }
}
