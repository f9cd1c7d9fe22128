/*
 * Holds public, non-null, final references to the forty-six views with ids in the mall layout, and
 * provides static factories to inflate R.layout.fragment_home_mall or bind a view that already
 * exists. Callers that omit a component go through DataBindingUtil.getDefaultComponent() into the
 * deprecated overloads, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * this layout id. A concrete subclass fills every field through one protected constructor, and
 * nothing assigns them afterwards.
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

public abstract class FragmentHomeMallBinding extends ViewDataBinding {
  /**
   * IndicatorView is the type of three fields: bannerIndicator, indicatorAd and menuIndicator.
   */
  @NonNull
  public final IndicatorView bannerIndicator;

  @NonNull
  public final IndicatorView indicatorAd;

  /**
   * This is the first of six ImageView fields; the others are ivHomeClassify, ivHot, ivNewLeft,
   * ivNewRight and ivRanking.
   */
  @NonNull
  public final ImageView ivDiscount;

  @NonNull
  public final ImageView ivHomeClassify;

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

  /**
   * Two MagicIndicator fields exist, magicIndicator and tagIndicator, and each receives its own
   * view.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final IndicatorView menuIndicator;

  /**
   * This is the only field of the CommonTitleBar type, so it cannot be passed in the wrong place
   * by a type-matching mistake.
   */
  @NonNull
  public final CommonTitleBar navigationBar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvBrand;

  @NonNull
  public final MagicIndicator tagIndicator;

  /**
   * This is the first of twenty-four TextView fields. Because they share a type, their correct
   * assignment depends only on argument position.
   */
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

  /**
   * vLeft and vRight are typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vRight;

  @NonNull
  public final ViewPager vp;

  /**
   * BannerViewPager is the type of three fields: vpAd, vpBanner and vpMenu.
   */
  @NonNull
  public final BannerViewPager vpAd;

  @NonNull
  public final BannerViewPager vpBanner;

  @NonNull
  public final BannerViewPager vpMenu;

  /**
   * The parameters are in alphabetical field order and number forty-six after the first three: 24
   * TextViews, 6 ImageViews, 3 IndicatorViews, 3 BannerViewPagers, 2 LinearLayouts, 2
   * MagicIndicators, 2 Views, and one each of CommonTitleBar, SmartRefreshLayout, RecyclerView and
   * ViewPager. Two arguments of the same type passed the other way round still compile, so the
   * order is the only check.
   */
  protected FragmentHomeMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndicatorView bannerIndicator, IndicatorView indicatorAd, ImageView ivDiscount,
      ImageView ivHomeClassify, ImageView ivHot, ImageView ivNewLeft, ImageView ivNewRight,
      ImageView ivRanking, LinearLayout layoutHomeSearch, LinearLayout llViewPage,
      MagicIndicator magicIndicator, IndicatorView menuIndicator, CommonTitleBar navigationBar,
      SmartRefreshLayout refreshLayout, RecyclerView rvBrand, MagicIndicator tagIndicator,
      TextView tvBrand, TextView tvBrandMore, TextView tvDiscount, TextView tvDiscountDecimal,
      TextView tvDiscountName, TextView tvDiscountOldPrice, TextView tvDiscountPrice, TextView tvHot,
      TextView tvHotDecimal, TextView tvHotName, TextView tvHotPrice, TextView tvNew,
      TextView tvNewLeftDecimal, TextView tvNewLeftName, TextView tvNewLeftPrice,
      TextView tvNewRightDecimal, TextView tvNewRightName, TextView tvNewRightPrice,
      TextView tvOldPrice, TextView tvRanking, TextView tvRankingDecimal, TextView tvRankingName,
      TextView tvRankingOldPrice, TextView tvRankingPrice, View vLeft, View vRight, ViewPager vp,
      BannerViewPager vpAd, BannerViewPager vpBanner, BannerViewPager vpMenu) {
    // _localFieldCount tells the parent how many observable fields to watch, and the subclass
    // shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.indicatorAd = indicatorAd;
    this.ivDiscount = ivDiscount;
    this.ivHomeClassify = ivHomeClassify;
    this.ivHot = ivHot;
    this.ivNewLeft = ivNewLeft;
    this.ivNewRight = ivNewRight;
    this.ivRanking = ivRanking;
    this.layoutHomeSearch = layoutHomeSearch;
    this.llViewPage = llViewPage;
    this.magicIndicator = magicIndicator;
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
    // Each field is assigned exactly once here, which is what lets them be final and read without
    // locking.
    this.vpMenu = vpMenu;
  }

  @NonNull
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the root comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, LayoutInflater applies no layout parameters
    // from the layout's root element.
    return ViewDataBinding.<FragmentHomeMallBinding>inflateInternal(inflater, R.layout.fragment_home_mall, null, false, component);
  }

  @NonNull
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout parameters, and attachToParent decides whether the
    // root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate path names fragment_home_mall, so all of them produce the binding registered
    // for that layout.
    return ViewDataBinding.<FragmentHomeMallBinding>inflateInternal(inflater, R.layout.fragment_home_mall, parent, attachToParent, component);
  }

  public static FragmentHomeMallBinding bind(@NonNull View view) {
    // The view given must be the root of a fragment_home_mall layout, because the layout id below
    // picks the binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeMallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout id is a
    // FragmentHomeMallBinding.
    return (FragmentHomeMallBinding)bind(component, view, R.layout.fragment_home_mall);
  }
}
