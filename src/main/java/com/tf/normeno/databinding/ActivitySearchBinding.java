/*
 * Keeps final references to a search layout's EditText, ImageView, SmartRefreshLayout,
 * RecyclerView and TextView. A subclass finds them in the inflated tree and supplies them, and the
 * constructor first passes the root to ViewDataBinding.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {

  @NonNull public final EditText etSearch;
  @NonNull public final ImageView ivBack;
  /**
   * refreshLayout and rv are held as separate fields. Nothing here places one inside the other or
   * wires up refresh events.
   */
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvSearch;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, SmartRefreshLayout refreshLayout, RecyclerView rv,
      TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }
}
