/*
 * Abstract binding that exposes four views of one layout as public final fields. Each field is set
 * once from the subclass constructor, so callers can reach the views without looking them up.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityShopHomeBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBack;
  @NonNull public final TextView layoutHomeSearch;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RecyclerView rv;

  protected ActivityShopHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView layoutHomeSearch, SmartRefreshLayout refreshLayout, RecyclerView rv) {
    // The local field count passed up is the number of observable fields the subclass tracks;
    // ActivityShopHomeBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.layoutHomeSearch = layoutHomeSearch;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }
}
