/*
 * Gives the classify layout's views to callers as public, non-null, final fields, and offers
 * static factories that either inflate R.layout.fragment_home_classify or wrap a view that is
 * already inflated. Each inflate and bind overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil.getDefaultComponent(), and that twin hands the work to
 * ViewDataBinding. A subclass fills every field through the protected constructor, so the
 * references cannot change after construction.
 */
package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeClassifyBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMember;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llViewPage;

  @NonNull
  public final IndicatorView menuIndicator;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvTf;

  @NonNull
  public final IndicatorView shopIndicator;

  @NonNull
  public final MagicIndicator tagIndicator;

  @NonNull
  public final TextView tvMemberOpen;

  @NonNull
  public final TextView tvShopAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvShopTime;

  @NonNull
  public final ViewPager vp;

  @NonNull
  public final BannerViewPager vpBanner;

  @NonNull
  public final BannerViewPager vpMenu;

  @NonNull
  public final BannerViewPager vpShop;

  /**
   * Several parameters share a type: four TextViews, three BannerViewPagers, two IndicatorViews
   * and two LinearLayouts. A subclass that swaps two of them still compiles but points a field at
   * the wrong view, so positions must match exactly.
   */
  protected FragmentHomeClassifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMember, LinearLayout llShop, LinearLayout llViewPage, IndicatorView menuIndicator,
      SmartRefreshLayout refreshLayout, RecyclerView rvTf, IndicatorView shopIndicator,
      MagicIndicator tagIndicator, TextView tvMemberOpen, TextView tvShopAddress, TextView tvShopName,
      TextView tvShopTime, ViewPager vp, BannerViewPager vpBanner, BannerViewPager vpMenu,
      BannerViewPager vpShop) {
    // _localFieldCount sizes the parent's table of observed fields, and the subclass shown passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.flMember = flMember;
    this.llShop = llShop;
    this.llViewPage = llViewPage;
    this.menuIndicator = menuIndicator;
    this.refreshLayout = refreshLayout;
    this.rvTf = rvTf;
    this.shopIndicator = shopIndicator;
    this.tagIndicator = tagIndicator;
    this.tvMemberOpen = tvMemberOpen;
    this.tvShopAddress = tvShopAddress;
    this.tvShopName = tvShopName;
    this.tvShopTime = tvShopTime;
    this.vp = vp;
    this.vpBanner = vpBanner;
    this.vpMenu = vpMenu;
    this.vpShop = vpShop;
  }

  @NonNull
  public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is inflated detached, and the process-wide default component
    // is used.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToParent is false, LayoutInflater ignores the root's
    // layout parameters from the XML, since there is no parent to build them for.
    return ViewDataBinding.<FragmentHomeClassifyBinding>inflateInternal(inflater, R.layout.fragment_home_classify, null, false, component);
  }

  @NonNull
  public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here supplies layout parameters for the root, and attachToParent decides whether
    // the root is also added to that parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeClassifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Both inflate paths name the same layout id, so the binding class that comes back is the one
    // registered for fragment_home_classify.
    return ViewDataBinding.<FragmentHomeClassifyBinding>inflateInternal(inflater, R.layout.fragment_home_classify, parent, attachToParent, component);
  }

  public static FragmentHomeClassifyBinding bind(@NonNull View view) {
    // The view passed in must be the root of a fragment_home_classify layout, because the layout
    // id below picks which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeClassifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the binding built for this layout id is a
    // FragmentHomeClassifyBinding.
    return (FragmentHomeClassifyBinding)bind(component, view, R.layout.fragment_home_classify);
  }
}
