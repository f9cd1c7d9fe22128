package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.R;

public abstract class ItemRecycleViewTitleBinding extends ViewDataBinding {

  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvActionTitle;
  @NonNull public final TextView tvTitle;

  protected ItemRecycleViewTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvActionTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvActionTitle = tvActionTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewTitleBinding>inflateInternal(inflater, R.layout.item_recycle_view_title, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecycleViewTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemRecycleViewTitleBinding>inflateInternal(inflater, R.layout.item_recycle_view_title, null, false, component);
  }

  public static ItemRecycleViewTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecycleViewTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemRecycleViewTitleBinding)bind(component, view, R.layout.item_recycle_view_title);
  }
}
