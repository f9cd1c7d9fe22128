/*
 * Holds final references to the fourteen views of a member registration layout: a CommonTitleBar,
 * five EditTexts, two ImageViews, two LinearLayouts and four TextViews. A subclass locates the
 * views and passes them in. The constructor first gives the root to ViewDataBinding and then
 * stores each view.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityMemberRegisterBinding extends ViewDataBinding {

  @NonNull public final ImageView imgIdCardBack;
  @NonNull public final ImageView imgIdCardFront;
  @NonNull public final LinearLayout llCardBack;
  @NonNull public final LinearLayout llCardFront;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final TextView tvCardTips;
  @NonNull public final TextView tvCardType;
  @NonNull public final TextView tvGetCode;
  /**
   * Although prefixed tv, this field and the next four are EditText rather than TextView, so their
   * text can come from user input.
   */
  @NonNull public final EditText tvMemberId;
  @NonNull public final EditText tvMemberName;
  @NonNull public final EditText tvReferrerName;
  @NonNull public final EditText tvReferrerPhone;
  @NonNull public final EditText tvReferrerPhoneCode;
  @NonNull public final TextView tvSubmit;

  /**
   * The parameters run in alphabetical order of field name, and the subclass must pass its slots
   * positionally in this same order. Two swapped views of the same type would still compile but
   * bind the wrong view.
   */
  protected ActivityMemberRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIdCardBack, ImageView imgIdCardFront, LinearLayout llCardBack,
      LinearLayout llCardFront, CommonTitleBar navigationBar, TextView tvCardTips, TextView tvCardType,
      TextView tvGetCode, EditText tvMemberId, EditText tvMemberName, EditText tvReferrerName,
      EditText tvReferrerPhone, EditText tvReferrerPhoneCode, TextView tvSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.llCardBack = llCardBack;
    this.llCardFront = llCardFront;
    this.navigationBar = navigationBar;
    this.tvCardTips = tvCardTips;
    this.tvCardType = tvCardType;
    this.tvGetCode = tvGetCode;
    this.tvMemberId = tvMemberId;
    this.tvMemberName = tvMemberName;
    this.tvReferrerName = tvReferrerName;
    this.tvReferrerPhone = tvReferrerPhone;
    this.tvReferrerPhoneCode = tvReferrerPhoneCode;
    this.tvSubmit = tvSubmit;
  }
}
