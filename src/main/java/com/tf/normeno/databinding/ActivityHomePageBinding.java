/*
 * Exposes four views of the activity_home_page layout as final fields: a LinearLayout, a
 * CommonTitleBar, a SmartRefreshLayout and a RecyclerView. It also offers static ways to get an
 * instance. The inflate overloads build a new tree from R.layout.activity_home_page, and the bind
 * overloads attach to an existing one. Both paths go through ViewDataBinding, which creates the
 * concrete subclass and passes the located views to the protected constructor.
 */
package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.normeno.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityHomePageBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout layoutHomeSearch;

  @NonNull
  public final CommonTitleBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * The view parameters follow the alphabetical order of the field names. The subclass passes them
   * in this order, not in the order of its slots.
   */
  protected ActivityHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutHomeSearch, CommonTitleBar navigationBar, SmartRefreshLayout refreshLayout,
      RecyclerView rv) {
    // The count passed to the base class is the number of observed fields, not the number of
    // views.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutHomeSearch = layoutHomeSearch;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_home_page into the given parent, or into no parent when root is null, and
    // attaches only when attachToRoot is true.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<ActivityHomePageBinding>inflateInternal(inflater, R.layout.activity_home_page, null, false, component);
  }

  public static ActivityHomePageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing tree as activity_home_page, and the cast narrows the general result to
    // this type.
    return (ActivityHomePageBinding)bind(component, view, R.layout.activity_home_page);
  }
}
