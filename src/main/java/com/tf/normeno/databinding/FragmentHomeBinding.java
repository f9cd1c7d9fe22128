/*
 * Gives the home screen's code typed, final handles on its views. A subclass finds each view and
 * passes it to the protected constructor, which first hands the binding component, root and local
 * field count to ViewDataBinding and only then stores the views.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentHomeBinding extends ViewDataBinding {

  @NonNull public final ImageView ivHomeClassify;
  @NonNull public final ImageView layoutHomeLogo;
  @NonNull public final LinearLayout layoutHomeSearch;
  @NonNull public final LinearLayout llContainer;
  @NonNull public final LinearLayout llViewPage;
  @NonNull public final MagicIndicator magicIndicator;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final ViewPager vp;

  /**
   * Arguments after _localFieldCount are matched to fields by position. A caller that swaps two of
   * the same type, such as the three LinearLayouts, still compiles but leaves those fields
   * pointing at each other's views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHomeClassify, ImageView layoutHomeLogo, LinearLayout layoutHomeSearch,
      LinearLayout llContainer, LinearLayout llViewPage, MagicIndicator magicIndicator,
      CommonTitleBar navigationBar, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHomeClassify = ivHomeClassify;
    this.layoutHomeLogo = layoutHomeLogo;
    this.layoutHomeSearch = layoutHomeSearch;
    this.llContainer = llContainer;
    this.llViewPage = llViewPage;
    this.magicIndicator = magicIndicator;
    this.navigationBar = navigationBar;
    this.vp = vp;
  }
}
