/*
 * Holds the tab layout's container and list as final fields; the protected constructor passes the
 * component, root and local field count to ViewDataBinding before storing the two views.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeTabBinding extends ViewDataBinding {

  @NonNull public final LinearLayout flContainer;
  @NonNull public final RecyclerView rvList;

  protected FragmentHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout flContainer, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.rvList = rvList;
  }
}
