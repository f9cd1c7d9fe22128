/*
 * Connects the classify layout, whose root is a LinearLayout, to FragmentHomeClassifyBinding. A
 * static table gives sixteen view ids the slots 1 to 16, and the public constructor has
 * mapBindings fill a seventeen-slot array from the root view. The private constructor casts each
 * slot to the parent's field type and stores the root. A single long field marks pending work;
 * invalidateAll sets it and asks for a rebind, and executeBindings clears it, with each access
 * holding the instance lock.
 */
package com.tf.normeno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class FragmentHomeClassifyBindingImpl extends FragmentHomeClassifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of the puts sets the slot numbers: refreshLayout gets 1 and vp gets 16. The
        // private constructor below reads the array by these numbers, so any change here must be
        // matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 1);
        sViewsWithIds.put(R.id.fl_member, 2);
        sViewsWithIds.put(R.id.tv_member_open, 3);
        sViewsWithIds.put(R.id.vp_banner, 4);
        sViewsWithIds.put(R.id.vp_menu, 5);
        sViewsWithIds.put(R.id.menu_indicator, 6);
        sViewsWithIds.put(R.id.ll_shop, 7);
        sViewsWithIds.put(R.id.vp_shop, 8);
        sViewsWithIds.put(R.id.shop_indicator, 9);
        sViewsWithIds.put(R.id.tv_shop_name, 10);
        sViewsWithIds.put(R.id.tv_shop_time, 11);
        sViewsWithIds.put(R.id.tv_shop_address, 12);
        sViewsWithIds.put(R.id.rv_tf, 13);
        sViewsWithIds.put(R.id.ll_view_page, 14);
        sViewsWithIds.put(R.id.tag_indicator, 15);
        sViewsWithIds.put(R.id.vp, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeClassifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 17 is the root at slot 0 plus sixteen ids. A view found in the tree whose
        // id is not in the table gets no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentHomeClassifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order: flMember comes first from
        // slot 2, and refreshLayout, which is slot 1, is passed fifth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.zhpan.indicator.IndicatorView) bindings[6]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.zhpan.indicator.IndicatorView) bindings[9]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[16]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[5]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            );
        // Slot 0 always holds the layout root, and mapBindings puts it there.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared first so that the root's tag can then hold this binding through
        // setRootTag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first binding pass. Since no variables exist, that pass only zeroes the dirty
        // flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces whatever was there, including the all-ones start value, and
                // any nonzero value reads as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This check holds the same lock as executeBindings, so it never sees the flag halfway
            // through a reset.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because this binding has no expressions to
            // evaluate against the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
