/*
 * Keeps a bottom PageNavigationView and a ViewPager as final fields, the same shape as the main
 * binding. A subclass supplies both views after ViewDataBinding receives the root.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import me.majiajie.pagerbottomtabstrip.PageNavigationView;

public abstract class ActivityMallBinding extends ViewDataBinding {

  @NonNull public final PageNavigationView bottomView;
  @NonNull public final ViewPager pagerMain;

  protected ActivityMallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageNavigationView bottomView, ViewPager pagerMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.pagerMain = pagerMain;
  }
}
