/*
 * Holds typed references to the ten id-bearing views of the after-sale list screen: a title bar, a
 * search row with its input and search text, four radio buttons, a SmartRefreshLayout and a
 * RecyclerView. The subclass supplies each view once through the constructor, and the final fields
 * give screens direct access.
 */
package com.tf.normeno.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public abstract class ActivityAfterSaleListBinding extends ViewDataBinding {

  @NonNull public final EditText editSearch;
  @NonNull public final CommonTitleBar navigationBar;
  @NonNull public final RadioButton rdApply;
  @NonNull public final RadioButton rdFinish;
  @NonNull public final RadioButton rdHandling;
  @NonNull public final RadioButton rdRecord;
  @NonNull public final SmartRefreshLayout refreshLayout;
  @NonNull public final LinearLayout rlSearch;
  @NonNull public final RecyclerView rv;
  @NonNull public final TextView tvSearch;

  /**
   * Views arrive in field name order, so the four radio buttons come as rdApply, rdFinish,
   * rdHandling and rdRecord; _localFieldCount is 0 from the subclass.
   */
  protected ActivityAfterSaleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editSearch, CommonTitleBar navigationBar, RadioButton rdApply, RadioButton rdFinish,
      RadioButton rdHandling, RadioButton rdRecord, SmartRefreshLayout refreshLayout,
      LinearLayout rlSearch, RecyclerView rv, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editSearch = editSearch;
    this.navigationBar = navigationBar;
    this.rdApply = rdApply;
    this.rdFinish = rdFinish;
    this.rdHandling = rdHandling;
    this.rdRecord = rdRecord;
    this.refreshLayout = refreshLayout;
    this.rlSearch = rlSearch;
    this.rv = rv;
    this.tvSearch = tvSearch;
  }
}
