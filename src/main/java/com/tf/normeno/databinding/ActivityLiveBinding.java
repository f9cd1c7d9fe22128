/*
 * Holds thirteen views of one inflated layout as public final fields: an EditText, a FrameLayout
 * container, six ImageViews, a RecyclerView and four TextViews. A subclass resolves every view and
 * hands them to the constructor. The constructor calls the base ViewDataBinding first and then
 * assigns each field once, so callers reach the views directly without lookups. The parameters are
 * ordered alphabetically by field name, not by view id, so a subclass must match each argument to
 * its id by name.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLiveBinding extends ViewDataBinding {

  @NonNull public final EditText etSend;
  @NonNull public final FrameLayout flContainer;
  @NonNull public final ImageView ivClose;
  @NonNull public final ImageView ivGoods;
  @NonNull public final ImageView ivLike;
  @NonNull public final ImageView ivMenu;
  @NonNull public final ImageView ivShare;
  @NonNull public final ImageView ivShop;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvFollow;
  @NonNull public final TextView tvGoodsCount;
  @NonNull public final TextView tvLike;
  @NonNull public final TextView tvShopName;

  protected ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSend, FrameLayout flContainer, ImageView ivClose, ImageView ivGoods, ImageView ivLike,
      ImageView ivMenu, ImageView ivShare, ImageView ivShop, RecyclerView rv, TextView tvFollow,
      TextView tvGoodsCount, TextView tvLike, TextView tvShopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSend = etSend;
    this.flContainer = flContainer;
    this.ivClose = ivClose;
    this.ivGoods = ivGoods;
    this.ivLike = ivLike;
    this.ivMenu = ivMenu;
    this.ivShare = ivShare;
    this.ivShop = ivShop;
    this.rv = rv;
    this.tvFollow = tvFollow;
    this.tvGoodsCount = tvGoodsCount;
    this.tvLike = tvLike;
    this.tvShopName = tvShopName;
  }
}
