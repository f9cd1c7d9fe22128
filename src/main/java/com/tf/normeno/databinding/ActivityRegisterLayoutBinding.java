/*
 * Holds final references to a register layout's CommonTitleBar, two EditTexts for phone and code,
 * and two TextViews. A subclass passes these in after ViewDataBinding receives the root.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityRegisterLayoutBinding extends ViewDataBinding {

  @NonNull public final EditText etCode;
  @NonNull public final EditText etPhone;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final TextView tvGetCode;
  @NonNull public final TextView tvNext;

  /**
   * Parameters are in alphabetical field order, so etCode comes before etPhone even though its
   * slot number is higher.
   */
  protected ActivityRegisterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCode, EditText etPhone, CommonTitleBar navigationBar, TextView tvGetCode,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.navigationBar = navigationBar;
    this.tvGetCode = tvGetCode;
    this.tvNext = tvNext;
  }
}
