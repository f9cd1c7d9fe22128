/*
 * Holds an ImageView and a TextView from one inflated layout as public final fields, filled once
 * by a subclass after the base binding takes the root view.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityConversationBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBack;
  @NonNull public final TextView tvTitle;

  protected ActivityConversationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }
}
