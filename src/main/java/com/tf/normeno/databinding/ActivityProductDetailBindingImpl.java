/*
 * Finds the thirty-eight views of the product detail layout and fills the parent's thirty-seven
 * fields, keeping the root LinearLayout for itself. mapBindings walks the root and places each
 * view at the slot its id has in sViewsWithIds. The private constructor then casts the slots into
 * the parent's alphabetical parameter order and moves the root's tag to this binding. With no
 * variables or observed fields, the cycle only moves mDirtyFlags: invalidateAll sets it to 1 and
 * queues a rebind, and executeBindings clears it.
 */
package com.tf.normeno.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.R;

public class ActivityProductDetailBindingImpl extends ActivityProductDetailBinding {

    @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 37 follow this table, and slot 0 is the root. A new view id needs the next
        // free number, 38, and a larger count in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 1);
        sViewsWithIds.put(R.id.bv_top, 2);
        sViewsWithIds.put(R.id.bv_indicator, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.tv_price_old, 5);
        sViewsWithIds.put(R.id.tv_product_name, 6);
        sViewsWithIds.put(R.id.rl_tv_choose, 7);
        sViewsWithIds.put(R.id.tv_choose, 8);
        sViewsWithIds.put(R.id.rl_deliver_location_time, 9);
        sViewsWithIds.put(R.id.tv_send_address, 10);
        sViewsWithIds.put(R.id.tv_freight, 11);
        sViewsWithIds.put(R.id.tv_specification_info, 12);
        sViewsWithIds.put(R.id.tv_comment_rate, 13);
        sViewsWithIds.put(R.id.tv_more_comment, 14);
        sViewsWithIds.put(R.id.iv_header, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.tv_date, 17);
        sViewsWithIds.put(R.id.rv_satr, 18);
        sViewsWithIds.put(R.id.tv_norm, 19);
        sViewsWithIds.put(R.id.tv_comment, 20);
        sViewsWithIds.put(R.id.rv_pic, 21);
        sViewsWithIds.put(R.id.card_view, 22);
        sViewsWithIds.put(R.id.image_view, 23);
        sViewsWithIds.put(R.id.tv_shop_name, 24);
        sViewsWithIds.put(R.id.tv_follow_num, 25);
        sViewsWithIds.put(R.id.about_content_tv, 26);
        sViewsWithIds.put(R.id.progress_horizontal, 27);
        sViewsWithIds.put(R.id.webview, 28);
        sViewsWithIds.put(R.id.toolbar, 29);
        sViewsWithIds.put(R.id.iv_back, 30);
        sViewsWithIds.put(R.id.tv_title, 31);
        sViewsWithIds.put(R.id.iv_shop_car, 32);
        sViewsWithIds.put(R.id.pd_bottom_shop, 33);
        sViewsWithIds.put(R.id.pd_bottom_contact_server, 34);
        sViewsWithIds.put(R.id.tv_fav, 35);
        sViewsWithIds.put(R.id.pd_bottom_add2art, 36);
        sViewsWithIds.put(R.id.pd_bottom_goto_pay, 37);
    }
    @NonNull private final android.widget.LinearLayout mboundView0;

    public ActivityProductDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is thirty-seven ids plus the root slot. The highest index used, 37 for
        // pd_bottom_goto_pay, must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private ActivityProductDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace of the argument order: aboutContentTv comes first alphabetically and takes slot
        // 26, appBarLayout takes slot 1, and webview, last, takes slot 28. Any TextView slot would
        // compile in a TextView position, so only this table keeps each view matched to its field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[26]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (com.zhpan.indicator.IndicatorView) bindings[3]
            , (com.zhpan.bannerview.BannerViewPager) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.FrameLayout) bindings[29]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.webkit.WebView) bindings[28]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag leaves the root carrying this
        // binding in place of its layout tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the dirty flag drops from -1 to 1 and one rebind is queued once
        // construction is done.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A write to a long is not guaranteed to be atomic without synchronization. Sharing this
        // lock with the check and the reset means neither can see a half-written value.
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // requestRebind defers executeBindings instead of running it here, so hasPendingBindings
        // stays true until then.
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
        // Returns true for every id and keeps nothing, because there is no variable field to set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count passed to the parent is 0 and nothing is
        // observed.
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
