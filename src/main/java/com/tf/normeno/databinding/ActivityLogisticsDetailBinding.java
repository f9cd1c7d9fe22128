/*
 * Holds typed references to eight views of one layout: three ImageViews, a RecyclerView and four
 * TextViews. A subclass finds the views and passes them to the constructor along with the root.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLogisticsDetailBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivCompany;
  @NonNull public final ImageView ivMap;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvCopy;
  @NonNull public final TextView tvInfo;
  @NonNull public final TextView tvNum;
  @NonNull public final TextView tvStatus;

  protected ActivityLogisticsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivCompany, ImageView ivMap, RecyclerView rv, TextView tvCopy,
      TextView tvInfo, TextView tvNum, TextView tvStatus) {
    // ViewDataBinding receives the root before any field is stored. Each field is final, so the
    // view it holds never changes for the life of this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivCompany = ivCompany;
    this.ivMap = ivMap;
    this.rv = rv;
    this.tvCopy = tvCopy;
    this.tvInfo = tvInfo;
    this.tvNum = tvNum;
    this.tvStatus = tvStatus;
  }
}
