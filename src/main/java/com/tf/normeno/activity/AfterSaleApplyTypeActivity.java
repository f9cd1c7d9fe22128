/*
 * Lets the user pick an after-sale type for one goods item of an order: refund (0), exchange (1)
 * or return with refund (2). The order comes as JSON in the "bean" extra and the item is chosen by
 * "index". The item's picture, name and specs are shown. Type cards are revealed from the "types"
 * extra in select mode, or from the presenter's goods-info reply otherwise. A tap either returns
 * "selectType" to the caller or opens AfterSaleApplyActivity with the type, index, order JSON and
 * infoBean.
 */
package com.tf.normeno.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityAfterSaleApplyTypeBinding;
import com.tf.normeno.mvp.contract.AfterSaleTypeContract;
import com.tf.normeno.mvp.presenter.AfterSaleTypePresenter;
import com.normeno.api.Api;
import com.normeno.api.bean.AfterSaleGoodsInfoBean;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.ItemSpecBean;
import com.normeno.api.bean.OrderBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.util.List;

public class AfterSaleApplyTypeActivity extends BaseActivity<AfterSaleTypeContract.View, AfterSaleTypeContract.Presenter, ActivityAfterSaleApplyTypeBinding> implements AfterSaleTypeContract.View {
    /**
     * After-sale info for the item, taken from the "infoBean" extra or from the presenter reply,
     * whichever is assigned last; toApply forwards it as JSON.
     */
    private AfterSaleGoodsInfoBean infoBean;

    @Override
    public void initView() {
        String bean = getIntent().getStringExtra("bean");
        int index = getIntent().getIntExtra("index", 0);
        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());
        addClick(mBinding.cardRefund, unit -> toApply(0, index, bean));
        addClick(mBinding.cardGoodsRefund, unit -> toApply(2, index, bean));
        addClick(mBinding.cardExchange, unit -> toApply(1, index, bean));
        if (!TextUtils.isEmpty(bean)) {
            OrderBean orderBean = GsonUtils.INSTANCE.fromJson(bean, OrderBean.class);
            // An index at or past the end of the goods list skips this whole block, so the
            // presenter is not asked and only the "infoBean" extra can reveal type cards.
            if (orderBean != null && orderBean.getGoodlist() != null && orderBean.getGoodlist().size() > index) {
                GoodsItem goodsItem = orderBean.getGoodlist().get(index);
                GlideHelper.INSTANCE.loadImage(mBinding.picProduct, Api.INSTANCE.getPicUrl(goodsItem.getPhotoPath()), R.mipmap.ic_default);
                mBinding.tvName.setText(goodsItem.getGname());
                if (isSelect()) {
                    showItems(getIntent().getIntegerArrayListExtra("types"));
                } else {
                    mPresenter.doFindGoodsInfo(goodsItem.getSuoId());
                }
                List<ItemSpecBean> norms = goodsItem.getNorms();
                if (norms != null) {
                    // Builds e.g. "已选：颜色 红，尺码 L" from norms [颜色=红, 尺码=L]: the prefix goes before
                    // the first pair and a full-width comma before each later one.
                    StringBuilder spec = new StringBuilder();
                    for (ItemSpecBean specBean : norms) {
                        if (TextUtils.isEmpty(spec.toString())) {
                            spec.append("已选：");
                        } else {
                            spec.append("，");
                        }
                        spec.append(specBean.getKey());
                        spec.append(" ");
                        spec.append(specBean.getValue());
                    }
                    mBinding.tvSpecs.setText(spec.toString());
                }
            }
        }
        String infoStr = getIntent().getStringExtra("infoBean");
        if (!TextUtils.isEmpty(infoStr)) {
            // infoBean is kept even when getDingdan() is null, so toApply still forwards it; only
            // the card display depends on that check.
            infoBean = GsonUtils.INSTANCE.fromJson(infoStr, AfterSaleGoodsInfoBean.class);
            if (infoBean != null && infoBean.getDingdan() != null) {
                showItems(infoBean.getCanAftersaleType());
            }
        }
    }

    /**
     * Only ever makes cards visible and never hides one, so repeated calls add up; values other
     * than 0, 1 and 2 are ignored.
     */
    private void showItems(List<Integer> types) {
        if (types != null) {
            for (Integer type : types) {
                if (type == 0) {
                    mBinding.cardRefund.setVisibility(View.VISIBLE);
                } else if (type == 1) {
                    mBinding.cardExchange.setVisibility(View.VISIBLE);
                } else if (type == 2) {
                    mBinding.cardGoodsRefund.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * In select mode only the chosen type goes back to the caller; otherwise the apply form is
     * started and this screen finishes, so Back from the form does not return here.
     */
    private void toApply(int type, int adapterPosition, String bean) {
        if (isSelect()) {
            Intent intent = new Intent();
            intent.putExtra("selectType", type);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            Intent intent = new Intent(AfterSaleApplyTypeActivity.this, AfterSaleApplyActivity.class);
            intent.putExtra("type", type);
            intent.putExtra("index", adapterPosition);
            if (!TextUtils.isEmpty(bean)) {
                intent.putExtra("bean", bean);
            }
            if (infoBean != null) {
                intent.putExtra("infoBean", GsonUtils.INSTANCE.toJson(infoBean));
            }
            startActivity(intent);
            finish();
        }
    }

    private boolean isSelect() {
        return getIntent().getBooleanExtra("isSelect", false);
    }

    @Override
    protected AfterSaleTypeContract.Presenter createPresenter() {
        return new AfterSaleTypePresenter();
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_apply_type;
    }

    /**
     * Presenter callback for doFindGoodsInfo; storing the bean lets a later card tap forward it to
     * the apply form.
     */
    @Override
    public void setAfterSaleTypeData(AfterSaleGoodsInfoBean bean) {
        this.infoBean = bean;
        showItems(bean.getCanAftersaleType());
    }
}
