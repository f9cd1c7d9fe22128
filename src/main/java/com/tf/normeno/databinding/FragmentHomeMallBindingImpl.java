/*
 * Connects the mall layout, whose root is a LinearLayout, to FragmentHomeMallBinding. A static
 * table gives forty-six view ids the slots 1 to 46. The public constructor has mapBindings fill a
 * forty-seven-slot array, and the private constructor casts each slot into the parent's
 * alphabetical parameter order. There are no variables or observed fields, so the only state is a
 * long dirty flag. invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it, each while holding the instance lock.
 */
package com.tf.normeno.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class FragmentHomeMallBindingImpl extends FragmentHomeMallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of the puts fixes each view's slot. For example, navigation_bar is 1, vp_ad is
        // 42 and vp is 46, and the private constructor reads the array by these exact numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.navigation_bar, 1);
        sViewsWithIds.put(R.id.layout_home_search, 2);
        sViewsWithIds.put(R.id.magic_indicator, 3);
        sViewsWithIds.put(R.id.iv_home_classify, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.vp_banner, 6);
        sViewsWithIds.put(R.id.banner_indicator, 7);
        sViewsWithIds.put(R.id.vp_menu, 8);
        sViewsWithIds.put(R.id.menu_indicator, 9);
        sViewsWithIds.put(R.id.tv_hot, 10);
        sViewsWithIds.put(R.id.iv_hot, 11);
        sViewsWithIds.put(R.id.tv_hot_name, 12);
        sViewsWithIds.put(R.id.tv_hot_price, 13);
        sViewsWithIds.put(R.id.tv_hot_decimal, 14);
        sViewsWithIds.put(R.id.tv_old_price, 15);
        sViewsWithIds.put(R.id.tv_new, 16);
        sViewsWithIds.put(R.id.iv_new_left, 17);
        sViewsWithIds.put(R.id.tv_new_left_name, 18);
        sViewsWithIds.put(R.id.tv_new_left_price, 19);
        sViewsWithIds.put(R.id.tv_new_left_decimal, 20);
        sViewsWithIds.put(R.id.iv_new_right, 21);
        sViewsWithIds.put(R.id.tv_new_right_name, 22);
        sViewsWithIds.put(R.id.tv_new_right_price, 23);
        sViewsWithIds.put(R.id.tv_new_right_decimal, 24);
        sViewsWithIds.put(R.id.tv_brand, 25);
        sViewsWithIds.put(R.id.rv_brand, 26);
        sViewsWithIds.put(R.id.tv_brand_more, 27);
        sViewsWithIds.put(R.id.tv_discount, 28);
        sViewsWithIds.put(R.id.tv_ranking, 29);
        sViewsWithIds.put(R.id.v_left, 30);
        sViewsWithIds.put(R.id.v_right, 31);
        sViewsWithIds.put(R.id.iv_discount, 32);
        sViewsWithIds.put(R.id.tv_discount_name, 33);
        sViewsWithIds.put(cn.tofuls.shop.app.R.id.tv_discount_price, 34);
        sViewsWithIds.put(R.id.tv_discount_decimal, 35);
        sViewsWithIds.put(R.id.tv_discount_old_price, 36);
        sViewsWithIds.put(R.id.iv_ranking, 37);
        sViewsWithIds.put(R.id.tv_ranking_name, 38);
        sViewsWithIds.put(R.id.tv_ranking_price, 39);
        sViewsWithIds.put(R.id.tv_ranking_decimal, 40);
        sViewsWithIds.put(R.id.tv_ranking_old_price, 41);
        sViewsWithIds.put(R.id.vp_ad, 42);
        sViewsWithIds.put(R.id.indicator_ad, 43);
        sViewsWithIds.put(R.id.ll_view_page, 44);
        sViewsWithIds.put(R.id.tag_indicator, 45);
        sViewsWithIds.put(R.id.vp, 46);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeMallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 47 is the root at slot 0 plus the forty-six ids in the table, and it must
        // be at least one more than the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    private FragmentHomeMallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the parent in field order, not slot order. The first argument is slot 7
        // (bannerIndicator), then slot 43 (indicatorAd). Of the discount TextViews, slot 28 is
        // passed before 35, 33, 36 and 34. Moving any cast here would leave a field pointing at
        // the wrong view without a compile error.
        super(bindingComponent, root, 0
            , (com.zhpan.indicator.IndicatorView) bindings[7]
            , (com.zhpan.indicator.IndicatorView) bindings[43]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[44]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (com.zhpan.indicator.IndicatorView) bindings[9]
            , (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[39]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[31]
            , (androidx.viewpager.widget.ViewPager) bindings[46]
            , (com.zhpan.bannerview.BannerViewPager) bindings[42]
            , (com.zhpan.bannerview.BannerViewPager) bindings[6]
            , (com.zhpan.bannerview.BannerViewPager) bindings[8]
            );
        // mapBindings places the layout root at slot 0, and it is kept here because no parent
        // field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag is cleared so that setRootTag can then store this binding as the root's tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Asks for the first pass, which for this binding only zeroes the dirty flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 1 overwrites the flag's all-ones start value, and any nonzero value
                // makes hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This reads under the same lock that executeBindings and invalidateAll use, so the
            // answer matches the last completed write.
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
            // There are no expressions to apply to the views, so resetting the flag completes the
            // pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
