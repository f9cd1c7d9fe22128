/*
 * Holds typed references to the twelve id-bearing views of the after-sale application screen, from
 * the title bar and product picture through the description field, photo list and submit button.
 * The subclass looks each view up once and passes it to the constructor, after which the fields
 * are final, so screens reach views through these fields instead of searching the hierarchy.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityAfterSaleApplyBinding extends ViewDataBinding {

  @NonNull public final EditText etDesc;
  @NonNull public final ImageView ivAddPhoto;
  @NonNull public final LinearLayout llAddress;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final ImageView picProduct;
  @NonNull public final RecyclerView rvPhoto;
  @NonNull public final TextView tvAddress;
  @NonNull public final TextView tvAttr;
  @NonNull public final TextView tvName;
  @NonNull public final TextView tvReason;
  @NonNull public final TextView tvSubmit;
  @NonNull public final TextView tvType;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields to track, and the
   * subclass passes 0.
   */
  protected ActivityAfterSaleApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDesc, ImageView ivAddPhoto, LinearLayout llAddress, CommonTitleBar navigationBar,
      ImageView picProduct, RecyclerView rvPhoto, TextView tvAddress, TextView tvAttr, TextView tvName,
      TextView tvReason, TextView tvSubmit, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDesc = etDesc;
    this.ivAddPhoto = ivAddPhoto;
    this.llAddress = llAddress;
    this.navigationBar = navigationBar;
    this.picProduct = picProduct;
    this.rvPhoto = rvPhoto;
    this.tvAddress = tvAddress;
    this.tvAttr = tvAttr;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }
}
