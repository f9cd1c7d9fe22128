/*
 * Holds an ExpStatus row's top and bottom lines, a vStatus marker, and status and time texts as
 * final fields, stored after ViewDataBinding has taken the component, root and local field count.
 * Three are plain Views, so widget-specific calls on them need a cast.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemExpStatusBinding extends ViewDataBinding {

  @NonNull public final View lineBottom;
  @NonNull public final View lineTop;
  @NonNull public final TextView tvStatus;
  @NonNull public final TextView tvTime;
  @NonNull public final View vStatus;

  protected ItemExpStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View lineBottom, View lineTop, TextView tvStatus, TextView tvTime, View vStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.vStatus = vStatus;
  }
}
