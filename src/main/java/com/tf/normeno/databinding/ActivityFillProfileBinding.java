/*
 * Holds five views from one inflated layout as public final fields: a title bar, three EditTexts
 * and a TextView. A subclass resolves them and passes them in constructor order. That order
 * differs from the numbering of their view ids, so each argument must be matched by field name
 * rather than by position in the id table.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityFillProfileBinding extends ViewDataBinding {

  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final EditText tvConfirm;
  @NonNull public final TextView tvFill;
  @NonNull public final EditText tvName;
  @NonNull public final EditText tvPassword;

  protected ActivityFillProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitleBar navigationBar, EditText tvConfirm, TextView tvFill, EditText tvName,
      EditText tvPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationBar = navigationBar;
    this.tvConfirm = tvConfirm;
    this.tvFill = tvFill;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
  }
}
