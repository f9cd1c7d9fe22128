/*
 * Exposes thirty-seven views of the product detail layout as final fields. These are a banner
 * pager and its indicator, an AppBarLayout, two RecyclerViews, a WebView with a ProgressBar, a
 * FrameLayout named toolbar, four ImageViews, three LinearLayouts and twenty-two TextViews. A
 * subclass finds each view and passes it to the constructor, which hands the root to
 * ViewDataBinding and then assigns the fields in parameter order.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

public abstract class ActivityProductDetailBinding extends ViewDataBinding {

  @NonNull public final TextView aboutContentTv;
  @NonNull public final AppBarLayout appBarLayout;
  @NonNull public final IndicatorView bvIndicator;
  /**
   * bvTop and bvIndicator are separate fields of separate classes, and nothing here connects the
   * indicator to the pager.
   */
  @NonNull public final BannerViewPager bvTop;
  /**
   * Typed as LinearLayout, not a card widget, so only LinearLayout methods are available on it.
   */
  @NonNull public final LinearLayout cardView;
  @NonNull public final ImageView imageView;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivHeader;
  @NonNull public final ImageView ivShopCar;
  @NonNull public final TextView pdBottomAdd2art;
  @NonNull public final TextView pdBottomContactServer;
  @NonNull public final TextView pdBottomGotoPay;
  @NonNull public final TextView pdBottomShop;
  @NonNull public final ProgressBar progressHorizontal;
  /**
   * Both rl-prefixed fields are typed LinearLayout. Code that casts them to another layout class
   * would fail at run time.
   */
  @NonNull public final LinearLayout rlDeliverLocationTime;
  @NonNull public final LinearLayout rlTvChoose;
  @NonNull public final RecyclerView rvPic;
  /**
   * The spelling matches its view id, rv_satr. Renaming the field means renaming that id so the
   * two stay in step.
   */
  @NonNull public final RecyclerView rvSatr;
  /**
   * A FrameLayout rather than a Toolbar widget, so it has no menu or title methods of its own.
   */
  @NonNull public final FrameLayout toolbar;
  @NonNull public final TextView tvChoose;
  @NonNull public final TextView tvComment;
  @NonNull public final TextView tvCommentRate;
  @NonNull public final TextView tvDate;
  @NonNull public final TextView tvFav;
  @NonNull public final TextView tvFollowNum;
  @NonNull public final TextView tvFreight;
  @NonNull public final TextView tvMoreComment;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvNorm;
  @NonNull public final TextView tvPrice;
  @NonNull public final TextView tvPriceOld;
  @NonNull public final TextView tvProductName;
  @NonNull public final TextView tvSendAddress;
  @NonNull public final TextView tvShopName;
  @NonNull public final TextView tvSpecificationInfo;
  @NonNull public final TextView tvTitle;
  @NonNull public final WebView webview;

  /**
   * Parameters run in alphabetical field order, and the subclass must cast its slots in this same
   * order. Swapping two TextViews would compile and silently bind the wrong view.
   */
  protected ActivityProductDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutContentTv, AppBarLayout appBarLayout, IndicatorView bvIndicator,
      BannerViewPager bvTop, LinearLayout cardView, ImageView imageView, ImageView ivBack,
      ImageView ivHeader, ImageView ivShopCar, TextView pdBottomAdd2art,
      TextView pdBottomContactServer, TextView pdBottomGotoPay, TextView pdBottomShop,
      ProgressBar progressHorizontal, LinearLayout rlDeliverLocationTime, LinearLayout rlTvChoose,
      RecyclerView rvPic, RecyclerView rvSatr, FrameLayout toolbar, TextView tvChoose,
      TextView tvComment, TextView tvCommentRate, TextView tvDate, TextView tvFav,
      TextView tvFollowNum, TextView tvFreight, TextView tvMoreComment, TextView tvName,
      TextView tvNorm, TextView tvPrice, TextView tvPriceOld, TextView tvProductName,
      TextView tvSendAddress, TextView tvShopName, TextView tvSpecificationInfo, TextView tvTitle,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutContentTv = aboutContentTv;
    this.appBarLayout = appBarLayout;
    this.bvIndicator = bvIndicator;
    this.bvTop = bvTop;
    this.cardView = cardView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.ivHeader = ivHeader;
    this.ivShopCar = ivShopCar;
    this.pdBottomAdd2art = pdBottomAdd2art;
    this.pdBottomContactServer = pdBottomContactServer;
    this.pdBottomGotoPay = pdBottomGotoPay;
    this.pdBottomShop = pdBottomShop;
    this.progressHorizontal = progressHorizontal;
    this.rlDeliverLocationTime = rlDeliverLocationTime;
    this.rlTvChoose = rlTvChoose;
    this.rvPic = rvPic;
    this.rvSatr = rvSatr;
    this.toolbar = toolbar;
    this.tvChoose = tvChoose;
    this.tvComment = tvComment;
    this.tvCommentRate = tvCommentRate;
    this.tvDate = tvDate;
    this.tvFav = tvFav;
    this.tvFollowNum = tvFollowNum;
    this.tvFreight = tvFreight;
    this.tvMoreComment = tvMoreComment;
    this.tvName = tvName;
    this.tvNorm = tvNorm;
    this.tvPrice = tvPrice;
    this.tvPriceOld = tvPriceOld;
    this.tvProductName = tvProductName;
    this.tvSendAddress = tvSendAddress;
    this.tvShopName = tvShopName;
    this.tvSpecificationInfo = tvSpecificationInfo;
    this.tvTitle = tvTitle;
    this.webview = webview;
  }
}
