package com.tf.normeno.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tf.normeno.R;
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

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
