/*
 * Supplies the concrete binding for activity_home. The public constructor has mapBindings fill a
 * forty-five-slot array: slot 0 holds the root LinearLayout and slots 1 to 44 hold the views
 * listed in sViewsWithIds. The private constructor casts each slot to its view type and passes
 * them to the parent in the parent's parameter order, which is not slot order. A single dirty-flag
 * long tracks pending rebinds: invalidateAll sets it, executeBindings clears it and
 * hasPendingBindings reads it, each under the object's lock. The layout has no variables or
 * observed fields.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class ActivityHomeMallBindingImpl extends ActivityHomeMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot. The numbers run from 1 to 44 with none repeated. Adding a
        // view needs a new slot here, a larger array size in the public constructor and a matching
        // cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.layout_home_search, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.vp_banner, 4);
        sViewsWithIds.put(R.id.banner_indicator, 5);
        sViewsWithIds.put(R.id.vp_menu, 6);
        sViewsWithIds.put(R.id.menu_indicator, 7);
        sViewsWithIds.put(R.id.tv_hot, 8);
        sViewsWithIds.put(R.id.iv_hot, 9);
        sViewsWithIds.put(R.id.tv_hot_name, 10);
        sViewsWithIds.put(R.id.tv_hot_price, 11);
        sViewsWithIds.put(R.id.tv_hot_decimal, 12);
        sViewsWithIds.put(R.id.tv_old_price, 13);
        sViewsWithIds.put(R.id.tv_new, 14);
        sViewsWithIds.put(R.id.iv_new_left, 15);
        sViewsWithIds.put(R.id.tv_new_left_name, 16);
        sViewsWithIds.put(R.id.tv_new_left_price, 17);
        sViewsWithIds.put(R.id.tv_new_left_decimal, 18);
        sViewsWithIds.put(R.id.iv_new_right, 19);
        sViewsWithIds.put(R.id.tv_new_right_name, 20);
        sViewsWithIds.put(R.id.tv_new_right_price, 21);
        sViewsWithIds.put(R.id.tv_new_right_decimal, 22);
        sViewsWithIds.put(R.id.tv_brand, 23);
        sViewsWithIds.put(R.id.rv_brand, 24);
        sViewsWithIds.put(R.id.tv_brand_more, 25);
        sViewsWithIds.put(R.id.tv_discount, 26);
        sViewsWithIds.put(R.id.tv_ranking, 27);
        sViewsWithIds.put(R.id.v_left, 28);
        sViewsWithIds.put(R.id.v_right, 29);
        sViewsWithIds.put(R.id.iv_discount, 30);
        sViewsWithIds.put(R.id.tv_discount_name, 31);
        sViewsWithIds.put(R.id.tv_discount_price, 32);
        sViewsWithIds.put(R.id.tv_discount_decimal, 33);
        sViewsWithIds.put(R.id.tv_discount_old_price, 34);
        sViewsWithIds.put(R.id.iv_ranking, 35);
        sViewsWithIds.put(R.id.tv_ranking_name, 36);
        sViewsWithIds.put(R.id.tv_ranking_price, 37);
        sViewsWithIds.put(R.id.tv_ranking_decimal, 38);
        sViewsWithIds.put(R.id.tv_ranking_old_price, 39);
        sViewsWithIds.put(R.id.vp_ad, 40);
        sViewsWithIds.put(R.id.indicator_ad, 41);
        sViewsWithIds.put(R.id.ll_view_page, 42);
        sViewsWithIds.put(R.id.tag_indicator, 43);
        sViewsWithIds.put(R.id.vp, 44);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHomeMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 45 covers slot 0 for the root plus the forty-four mapped slots. A smaller size
        // would leave the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityHomeMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. For example, mapBindings puts the
        // view with id tv_discount_price into bindings[32], and bindings[32] is cast here at the
        // position of the tvDiscountPrice parameter, the twenty-first view argument.
        super(bindingComponent, root, 0
            , (com.zhpan.indicator.IndicatorView) bindings[5]
            , (com.zhpan.indicator.IndicatorView) bindings[41]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[42]
            , (com.zhpan.indicator.IndicatorView) bindings[7]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[43]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.viewpager.widget.ViewPager) bindings[44]
            , (com.zhpan.bannerview.BannerViewPager) bindings[40]
            , (com.zhpan.bannerview.BannerViewPager) bindings[4]
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            );
        // Slot 0 is the root LinearLayout, which is not exposed as a public field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the marker tag that mapBindings relied on. setRootTag then records this binding
        // on the root so later lookups of the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the first, empty binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to exactly 1, because a single bit is enough when there are no
                // variables to track.
                mDirtyFlags = 0x1L;
        }
        // Runs after the lock is released. The base class then schedules executePendingBindings,
        // which reaches executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value before the
            // constructor sets 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId without storing anything, because the layout
            // declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire binding pass here, and afterwards hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
