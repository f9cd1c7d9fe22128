/*
 * Shows brand shop cards. Each card gets a background that cycles through three images by row
 * position, the shop name, and previews of up to the first two goods. Each preview has an image, a
 * name and a price split into whole and decimal parts. Tapping the background opens the shop home,
 * and tapping a preview opens that product's detail. Images load through Picasso, with goods image
 * URLs built by Api.
 */
package com.tf.normeno.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.squareup.picasso.Picasso;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ItemBrandShopBinding;
import com.normeno.api.Api;
import com.normeno.api.bean.HomeShopBean;
import com.normeno.api.bean.ShopGoodsItem;
import com.normeno.base.router.RouterUtils;

import java.util.List;

public class TfBrandAdapter extends BaseQuickAdapter<HomeShopBean, BaseDataBindingHolder<ItemBrandShopBinding>> {

    public TfBrandAdapter() {
        super(R.layout.item_brand_shop);
    }
    @Override
    protected void convert(BaseDataBindingHolder<ItemBrandShopBinding> helper, HomeShopBean item) {
        ItemBrandShopBinding dataBinding = helper.getDataBinding();
        if (dataBinding != null) {

            int position = helper.getAdapterPosition();
            // Backgrounds repeat every three rows: position 0 uses bg_brand_1, 1 uses bg_brand_2
            // and 2 uses bg_brand_3. Position 4 gives 4%3=1, so bg_brand_2 again.
            int shopBg = R.mipmap.bg_brand_1;
            if(position%3==1){
                shopBg =R.mipmap.bg_brand_2;
            }else if(position%3==2){
                shopBg =R.mipmap.bg_brand_3;
            }
            Picasso.with(getContext()).load(shopBg).into(dataBinding.ivProductPic);
            dataBinding.tvName.setText(item.getShopname());
            // The listener is set on each bind, so it captures this bind's item and a reused card
            // opens the shop it now shows.
            dataBinding.ivProductPic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RouterUtils.INSTANCE.toShopHome(getContext(),item.getId());
                }
            });
            List<ShopGoodsItem> goodsList = item.getGoodsList();
            // With no goods the whole goods area is hidden. With exactly one, the second preview
            // is hidden, so a reused card does not keep an earlier shop's second item.
            if(goodsList!=null&&goodsList.size()>0){
                dataBinding.llGoods.setVisibility(View.VISIBLE);
                ShopGoodsItem shopGoodsItem = goodsList.get(0);
                Picasso.with(getContext()).load(Api.INSTANCE
                        .getPicUrl(shopGoodsItem.getImgPath())).placeholder(R.mipmap.ic_default).into(dataBinding.ivProductFirst);
                dataBinding.tvFirstName.setText(shopGoodsItem.getName());

                double priceFirstDouble = shopGoodsItem.getPrice();

                int priceFirstInteger = (int)(priceFirstDouble);
                // The price is split into whole yuan and two fraction digits; for example, 12.5
                // gives 12, then 1250 - 1200 = 50, which becomes ".50". The cents are rounded, as
                // 19.9 * 100 is 1989.9999999999998 and would truncate to ".89".
                String priceFirstDecimal = "."+((int)Math.round(priceFirstDouble*100)-priceFirstInteger*100)/10+""+((int)Math.round(priceFirstDouble*100)-priceFirstInteger*100)%10;
                dataBinding.tvFirstPrice.setText(String.format("￥%s", priceFirstInteger+""));
                dataBinding.tvFirstDecimal.setText(priceFirstDecimal);
                dataBinding.clFirstGoods.setOnClickListener(v -> {
                    RouterUtils.INSTANCE.toProductDetail(getContext(),shopGoodsItem.getId());
                });
                if(goodsList.size()>1){
                    dataBinding.clSecondGoods.setVisibility(View.VISIBLE);
                    ShopGoodsItem shopGoodsItemSecond = goodsList.get(1);
                    Picasso.with(getContext()).load(Api.INSTANCE
                            .getPicUrl(shopGoodsItemSecond.getImgPath())).placeholder(R.mipmap.ic_default).into(dataBinding.ivProductSecond);
                    dataBinding.tvSecondName.setText(shopGoodsItemSecond.getName());
                    double priceSecondDouble = shopGoodsItemSecond.getPrice();

                    int priceSecondInteger = (int)(priceSecondDouble);
                    // Same rounding split as the first price: 8.05 gives whole 8 and rounded cents
                    // 805, then 805 - 800 = 5 becomes digits 0 and 5, shown as ".05".
                    String priceSecondDecimal = "."+((int)Math.round(priceSecondDouble*100)-priceSecondInteger*100)/10+""+((int)Math.round(priceSecondDouble*100)-priceSecondInteger*100)%10;
                    dataBinding.tvSecondPrice.setText(String.format("￥%s", priceSecondInteger+""));
                    dataBinding.tvSecondDecimal.setText(priceSecondDecimal);
                    // The listener captures this preview's goods item, so a reused card opens the
                    // product it now shows.
                    dataBinding.clSecondGoods.setOnClickListener(v -> {
                        RouterUtils.INSTANCE.toProductDetail(getContext(),shopGoodsItemSecond.getId());
                    });

                }else{
                    dataBinding.clSecondGoods.setVisibility(View.GONE);
                }

            }else{
                dataBinding.llGoods.setVisibility(View.GONE);
            }

            dataBinding.executePendingBindings();
        }

    }
}
