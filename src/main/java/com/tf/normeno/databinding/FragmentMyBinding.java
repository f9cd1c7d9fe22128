/*
 * Exposes the FragmentMy layout's member row, its icon and title, and a CustomWebView as final
 * fields. Each is stored by the protected constructor after ViewDataBinding has received the
 * component, root and local field count.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.webview.CustomWebView;

public abstract class FragmentMyBinding extends ViewDataBinding {

  @NonNull public final LinearLayout llMember;
  @NonNull public final ImageView navMemberIcon;
  @NonNull public final TextView navMemberTitle;
  @NonNull public final CustomWebView webview;

  protected FragmentMyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMember, ImageView navMemberIcon, TextView navMemberTitle, CustomWebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMember = llMember;
    this.navMemberIcon = navMemberIcon;
    this.navMemberTitle = navMemberTitle;
    this.webview = webview;
  }
}
