/*
 * Abstract binding that exposes two EditTexts, a RecyclerView and a confirm TextView as public
 * final fields. The subclass casts each view out of its bindings array and passes them in this
 * constructor's order. That constructor is the only place the fields are set.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogBottomBinding extends ViewDataBinding {

  @NonNull public final EditText etCompany;
  @NonNull public final EditText etExpressNum;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvConfirm;

  protected DialogBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etCompany, EditText etExpressNum, RecyclerView rv, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCompany = etCompany;
    this.etExpressNum = etExpressNum;
    this.rv = rv;
    this.tvConfirm = tvConfirm;
  }
}
