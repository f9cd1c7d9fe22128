/*
 * Supplies the concrete binding for activity_goods_list. The public constructor has mapBindings
 * walk the view tree into a four-slot array, using sViewsWithIds to put each view that has an id
 * into a fixed slot. The private constructor then casts slots 1 to 3 into the parent's fields and
 * keeps slot 0 as the root. One long of dirty flags, initially with every bit set, records whether
 * a rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the object's lock.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class ActivityGoodsListBindingImpl extends ActivityGoodsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each slot number here must match the index cast in the private constructor, and the
        // array size 4 passed to mapBindings must be larger than the highest slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        // This id is read from the R class of cn.tofuls.shop.app, while the other ids come from
        // com.tf.normeno.R.
        sViewsWithIds.put(cn.tofuls.shop.app.R.id.rv, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoodsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the layout observes nothing.
        super(bindingComponent, root, 0
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked the root for mapBindings. setRootTag then records this
        // binding on the root view, so later lookups of that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables, and any nonzero value makes
                // hasPendingBindings true.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. The base class schedules executePendingBindings, which in turn
        // runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored and true is returned for any
            // variableId.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step because there are no expressions to
            // evaluate. For example, the constructor sets the flags to 1, this sets them to 0, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
