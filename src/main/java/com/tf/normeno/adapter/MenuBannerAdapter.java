/*
 * Feeds pages of Gmenu lists to a banner view. Each page inflates item_top_module_rv, and binding
 * is handed to HomeMenuViewHolder with the page's list, position and page size.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.tf.normeno.R;
import com.normeno.api.bean.Gmenu;
import com.zhpan.bannerview.BaseBannerAdapter;

import java.util.List;

/**
 * <p>功能描述: BannerAdapter</p> <br>
 */
public class MenuBannerAdapter extends BaseBannerAdapter<List<Gmenu>, HomeMenuViewHolder> {

    @Override
    protected void onBind(HomeMenuViewHolder holder, List<Gmenu> data, int position, int pageSize) {
        holder.bindData(data, position, pageSize);
    }

    @Override
    public HomeMenuViewHolder createViewHolder(View view, int viewType) {
        return new HomeMenuViewHolder(view);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_top_module_rv;
    }
}
