/*
 * Exposes forty-four views of the activity_home layout as final fields, and offers static ways to
 * get an instance. The views are a CommonTitleBar, a SmartRefreshLayout, three BannerViewPagers
 * with three IndicatorViews, a MagicIndicator, a ViewPager, a RecyclerView, five ImageViews,
 * twenty-four TextViews, two LinearLayouts and two plain Views. The inflate overloads build a new
 * tree from R.layout.activity_home, and the bind overloads attach to an existing one. Both paths
 * go through ViewDataBinding, which creates the concrete subclass and passes the located views to
 * the protected constructor.
 */
package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tf.normeno.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityHomeMallBinding extends ViewDataBinding {

  /**
   * Bound to the view with id banner_indicator. Like every field here, it is final and set once in
   * the constructor.
   */
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final IndicatorView indicatorAd;

  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final ImageView ivNewLeft;

  @NonNull
  public final ImageView ivNewRight;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final LinearLayout layoutHomeSearch;

  @NonNull
  public final LinearLayout llViewPage;

  @NonNull
  public final IndicatorView menuIndicator;

  /**
   * Bound to the view with id navigation_bar, which is the first view given a slot in the bindings
   * array.
   */
  @NonNull
  public final CommonTitleBar navigationBar;

  /**
   * Bound to the view with id refreshLayout. The Java field name and the XML id differ only in
   * case style.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bound to the view with id rv_brand. It is the layout's only RecyclerView.
   */
  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final MagicIndicator tagIndicator;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvBrandMore;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvDiscountDecimal;

  @NonNull
  public final TextView tvDiscountName;

  @NonNull
  public final TextView tvDiscountOldPrice;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvHot;

  @NonNull
  public final TextView tvHotDecimal;

  @NonNull
  public final TextView tvHotName;

  @NonNull
  public final TextView tvHotPrice;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvNewLeftDecimal;

  @NonNull
  public final TextView tvNewLeftName;

  @NonNull
  public final TextView tvNewLeftPrice;

  @NonNull
  public final TextView tvNewRightDecimal;

  @NonNull
  public final TextView tvNewRightName;

  @NonNull
  public final TextView tvNewRightPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvRanking;

  @NonNull
  public final TextView tvRankingDecimal;

  @NonNull
  public final TextView tvRankingName;

  @NonNull
  public final TextView tvRankingOldPrice;

  @NonNull
  public final TextView tvRankingPrice;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  /**
   * Bound to the view with id vp. It is the only plain ViewPager, while vpAd, vpBanner and vpMenu
   * are BannerViewPagers.
   */
  @NonNull
  public final ViewPager vp;

  @NonNull
  public final BannerViewPager vpAd;

  @NonNull
  public final BannerViewPager vpBanner;

  @NonNull
  public final BannerViewPager vpMenu;

  /**
   * The view parameters follow the alphabetical order of the field names, not the order of the
   * views in the layout. A subclass must pass them in exactly this order. Many neighbouring
   * parameters share a type, such as the twenty-four TextViews, so swapping two of them still
   * compiles but fills the wrong fields.
   */
  protected ActivityHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView bannerIndicator, IndicatorView indicatorAd, ImageView ivDiscount,
      ImageView ivHot, ImageView ivNewLeft, ImageView ivNewRight, ImageView ivRanking,
      LinearLayout layoutHomeSearch, LinearLayout llViewPage, IndicatorView menuIndicator,
      CommonTitleBar navigationBar, SmartRefreshLayout refreshLayout, RecyclerView rvBrand,
      MagicIndicator tagIndicator, TextView tvBrand, TextView tvBrandMore, TextView tvDiscount,
      TextView tvDiscountDecimal, TextView tvDiscountName, TextView tvDiscountOldPrice,
      TextView tvDiscountPrice, TextView tvHot, TextView tvHotDecimal, TextView tvHotName,
      TextView tvHotPrice, TextView tvNew, TextView tvNewLeftDecimal, TextView tvNewLeftName,
      TextView tvNewLeftPrice, TextView tvNewRightDecimal, TextView tvNewRightName,
      TextView tvNewRightPrice, TextView tvOldPrice, TextView tvRanking, TextView tvRankingDecimal,
      TextView tvRankingName, TextView tvRankingOldPrice, TextView tvRankingPrice, View vLeft,
      View vRight, ViewPager vp, BannerViewPager vpAd, BannerViewPager vpBanner,
      BannerViewPager vpMenu) {
    // Every field is final, so each assignment below happens once and the view references never
    // change for the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.indicatorAd = indicatorAd;
    this.ivDiscount = ivDiscount;
    this.ivHot = ivHot;
    this.ivNewLeft = ivNewLeft;
    this.ivNewRight = ivNewRight;
    this.ivRanking = ivRanking;
    this.layoutHomeSearch = layoutHomeSearch;
    this.llViewPage = llViewPage;
    this.menuIndicator = menuIndicator;
    this.navigationBar = navigationBar;
    this.refreshLayout = refreshLayout;
    this.rvBrand = rvBrand;
    this.tagIndicator = tagIndicator;
    this.tvBrand = tvBrand;
    this.tvBrandMore = tvBrandMore;
    this.tvDiscount = tvDiscount;
    this.tvDiscountDecimal = tvDiscountDecimal;
    this.tvDiscountName = tvDiscountName;
    this.tvDiscountOldPrice = tvDiscountOldPrice;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvHot = tvHot;
    this.tvHotDecimal = tvHotDecimal;
    this.tvHotName = tvHotName;
    this.tvHotPrice = tvHotPrice;
    this.tvNew = tvNew;
    this.tvNewLeftDecimal = tvNewLeftDecimal;
    this.tvNewLeftName = tvNewLeftName;
    this.tvNewLeftPrice = tvNewLeftPrice;
    this.tvNewRightDecimal = tvNewRightDecimal;
    this.tvNewRightName = tvNewRightName;
    this.tvNewRightPrice = tvNewRightPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvRanking = tvRanking;
    this.tvRankingDecimal = tvRankingDecimal;
    this.tvRankingName = tvRankingName;
    this.tvRankingOldPrice = tvRankingOldPrice;
    this.tvRankingPrice = tvRankingPrice;
    this.vLeft = vLeft;
    this.vRight = vRight;
    this.vp = vp;
    this.vpAd = vpAd;
    this.vpBanner = vpBanner;
    this.vpMenu = vpMenu;
  }

  @NonNull
  public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the process-wide default component, so callers need only the inflater, parent and
    // attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is activity_home, which is not the name that the class name would
    // suggest, so the bind and inflate paths must both use this same resource.
    return ViewDataBinding.<ActivityHomeMallBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and then inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached until the caller places
    // it.
    return ViewDataBinding.<ActivityHomeMallBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  public static ActivityHomeMallBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds the existing tree as activity_home, and the cast narrows the general result to this
    // type.
    return (ActivityHomeMallBinding)bind(component, view, R.layout.activity_home);
  }
}
