/*
 * Binds after-sale records into list rows. The goods fields come from the record's order-goods
 * entity, where each spec's value is a JSON text holding "key" and "value". The status text and
 * the first progress-log entry fill the two status fields. Taps on the detail view are passed on
 * as child clicks.
 */
package com.tf.normeno.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.gson.JsonObject;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemAfterSaleListBinding;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleProgressBean;
import com.normeno.api.bean.GoodsEntityBean;
import com.normeno.api.bean.GoodsSpecBean;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class AfterSaleListAdapter extends BaseQuickAdapter<AfterSaleListBean, BaseDataBindingHolder<ItemAfterSaleListBinding>> {

    public AfterSaleListAdapter() {
        super(R.layout.item_after_sale_list);
        // tv_detail is the only child view that is registered for clicks.
        addChildClickViewIds(R.id.tv_detail);
    }

    @Override
    protected void convert(BaseDataBindingHolder<ItemAfterSaleListBinding> holder, AfterSaleListBean afterSaleListBean) {
        ItemAfterSaleListBinding dataBinding = holder.getDataBinding();
        if (dataBinding != null) {
            GoodsEntityBean dingdanGoodEntity = afterSaleListBean.getDingdanGoodEntity();
            // When the entity is null, the picture, specs, price, name, shop and order number are
            // not touched in this pass.
            if (dingdanGoodEntity != null) {
                GlideHelper.INSTANCE.loadImage(dataBinding.picProduct,
                        Api.INSTANCE.getPicUrl(dingdanGoodEntity.getPhotoPath()), R.mipmap.ic_default);
                List<GoodsSpecBean> norms = dingdanGoodEntity.getNorms();
                if (norms != null) {
                    StringBuilder stringBuilder = new StringBuilder();
                    for (GoodsSpecBean spec : norms) {
                        // Each spec's value is parsed as a JSON object, for example
                        // {"key":"颜色","value":"红"} becomes "颜色 红". If the parse returns null, the
                        // spec is skipped.
                        JsonObject json = GsonUtils.INSTANCE.fromJson(spec.getValue(), JsonObject.class);
                        if (json == null) {
                            continue;
                        }
                        // The prefix or separator is chosen only after a spec has parsed, so
                        // skipped specs leave no stray "，" behind.
                        if (TextUtils.isEmpty(stringBuilder.toString())) {
                            stringBuilder.append("已选：");
                        } else {
                            stringBuilder.append("，");
                        }
                        // Both members must be present, because get returns null for a missing
                        // member and getAsString would then throw.
                        String key = json.get("key").getAsString();
                        String value = json.get("value").getAsString();
                        stringBuilder.append(key);
                        stringBuilder.append(" ");
                        stringBuilder.append(value);
                    }
                    dataBinding.tvSpecs.setText(stringBuilder.toString());
                } else {
                    dataBinding.tvSpecs.setText("");
                }
                // The price from the entity is formatted by TFUtils and prefixed with 实付：.
                dataBinding.tvPrice.setText("实付：" + TFUtils.formatPrice(dingdanGoodEntity.getGprice()));
                dataBinding.tvName.setText(dingdanGoodEntity.getGname());
                dataBinding.tvShopName.setText(dingdanGoodEntity.getAidname());
                dataBinding.tvOrderNum.setText("订单号：" + dingdanGoodEntity.getOrdernum());
            }
            List<AfterSaleProgressBean> aftersaleLogList = afterSaleListBean.getAftersaleLogList();
            // Entry 0 of the log fills tvLastStatus. If the log is null or empty, the field keeps
            // its previous text.
            if (aftersaleLogList != null && aftersaleLogList.size() > 0) {
                dataBinding.tvLastStatus.setText(aftersaleLogList.get(0).getLogcontent());
            }
            // The status is set even when the entity is null.
            dataBinding.tvStatus.setText(afterSaleListBean.getAftersalestatus());

            dataBinding.executePendingBindings();
        }
    }
}
