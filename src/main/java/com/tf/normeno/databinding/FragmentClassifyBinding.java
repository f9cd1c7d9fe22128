/*
 * Abstract binding that exposes a LinearLayout and a RecyclerView from its layout as public final
 * fields. The subclass constructor supplies both views along with the component, root and local
 * field count.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentClassifyBinding extends ViewDataBinding {

  @NonNull public final LinearLayout layoutHomeSearch;
  @NonNull public final RecyclerView rv;

  protected FragmentClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHomeSearch, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomeSearch = layoutHomeSearch;
    this.rv = rv;
  }
}
