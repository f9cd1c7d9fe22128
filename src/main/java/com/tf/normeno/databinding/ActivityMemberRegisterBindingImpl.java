/*
 * Binds the member registration layout. mapBindings fills fifteen slots from the id table, and the
 * private constructor casts fourteen of them into the parent's fields, keeping slot 0, the root
 * LinearLayout, for itself. Nothing is bound from data, so setVariable stores nothing and
 * executeBindings only resets mDirtyFlags. invalidateAll sets the flag to 1 and queues the pass,
 * and hasPendingBindings is true between the two.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class ActivityMemberRegisterBindingImpl extends ActivityMemberRegisterBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The ids are numbered 1 to 14, with slot 0 left for the root. Each number is the index
        // the private constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.tv_member_name, 2);
        sViewsWithIds.put(R.id.tv_card_type, 3);
        sViewsWithIds.put(R.id.tv_member_id, 4);
        sViewsWithIds.put(R.id.tv_card_tips, 5);
        sViewsWithIds.put(R.id.ll_card_front, 6);
        sViewsWithIds.put(R.id.img_id_card_front, 7);
        sViewsWithIds.put(R.id.ll_card_back, 8);
        sViewsWithIds.put(R.id.img_id_card_back, 9);
        sViewsWithIds.put(R.id.tv_referrer_name, 10);
        sViewsWithIds.put(R.id.tv_referrer_phone, 11);
        sViewsWithIds.put(R.id.tv_referrer_phone_code, 12);
        sViewsWithIds.put(R.id.tv_get_code, 13);
        sViewsWithIds.put(R.id.tv_submit, 14);
    }
    @NonNull private final android.widget.LinearLayout mboundView0;

    public ActivityMemberRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one root slot plus fourteen ids, and every index in the table must be below this
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMemberRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's alphabetical parameter order. For example,
        // imgIdCardBack is slot 9, imgIdCardFront is slot 7, and the three referrer fields are
        // slots 10 to 12.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This lock is shared with hasPendingBindings and executeBindings, so a reset and a check
        // never interleave on the long flag.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable is registered that
        // could report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
