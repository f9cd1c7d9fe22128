/*
 * Holds typed references to the city picker's title bar, city RecyclerView, overlay TextView and
 * SideIndexBar, set once from the subclass constructor into final fields.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tf.normeno.view.SideIndexBar;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityCityPickerBinding extends ViewDataBinding {

  @NonNull public final RecyclerView cpCityRecyclerview;
  @NonNull public final TextView cpOverlay;
  @NonNull public final SideIndexBar cpSideIndexBar;
  @NonNull public final CommonTitleBar navigationBar;

  /**
   * Parameters come in field name order, and _localFieldCount is 0 from the subclass, so no
   * observable fields are tracked.
   */
  protected ActivityCityPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cpCityRecyclerview, TextView cpOverlay, SideIndexBar cpSideIndexBar,
      CommonTitleBar navigationBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.navigationBar = navigationBar;
  }
}
