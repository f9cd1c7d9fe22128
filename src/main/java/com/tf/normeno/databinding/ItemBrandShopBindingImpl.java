/*
 * Builds ItemBrandShopBinding by having mapBindings find thirteen id-marked views under the row
 * root and place them, with the root in slot 0, into a fourteen-slot array. The private
 * constructor then casts those slots into the parent's alphabetically ordered fields, so the slot
 * numbers jump around. Only the dirty-flag word changes after construction.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class ItemBrandShopBindingImpl extends ItemBrandShopBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow the order the ids are listed: the shop picture and name take 1 and 2, the
        // goods strip 3, the first goods cell 4 to 8 and the second 9 to 13.
        sViewsWithIds.put(R.id.iv_product_pic, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.ll_goods, 3);
        sViewsWithIds.put(R.id.cl_first_goods, 4);
        sViewsWithIds.put(R.id.iv_product_first, 5);
        sViewsWithIds.put(R.id.tv_first_name, 6);
        sViewsWithIds.put(R.id.tv_first_price, 7);
        sViewsWithIds.put(R.id.tv_first_decimal, 8);
        sViewsWithIds.put(R.id.cl_second_goods, 9);
        sViewsWithIds.put(R.id.iv_product_second, 10);
        sViewsWithIds.put(R.id.tv_second_name, 11);
        sViewsWithIds.put(R.id.tv_second_price, 12);
        sViewsWithIds.put(R.id.tv_second_decimal, 13);
    }
    @NonNull private final android.widget.LinearLayout mboundView0;

    public ItemBrandShopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemBrandShopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // clFirstGoods reads bindings[4] and clSecondGoods reads bindings[9], matching
        // cl_first_goods and cl_second_goods above; tvFirstDecimal, seventh in the parent's order,
        // comes from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is cast to LinearLayout, so changing the layout's root type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Returns true for every id and stores nothing; no step in executeBindings reads a
        // variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
