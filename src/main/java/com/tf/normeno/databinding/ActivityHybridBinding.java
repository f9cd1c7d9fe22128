/*
 * Keeps one CustomWebView from an inflated layout as a public final field, assigned once by a
 * subclass after the base binding takes the root.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.webview.CustomWebView;

public abstract class ActivityHybridBinding extends ViewDataBinding {

  @NonNull public final CustomWebView webview;

  protected ActivityHybridBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webview = webview;
  }
}
