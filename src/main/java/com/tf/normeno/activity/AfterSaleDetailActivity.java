/*
 * Shows one after-sale case: its progress log in a list, plus the goods item's picture, specs,
 * paid price, name and shop. It also lets the user submit a return shipment. The case arrives as a
 * Serializable AfterSaleListBean via toAfterSaleDetail, and its id is kept in afterSaleId for both
 * the express update and the log reload. A bottom dialog, fed from an express company list in
 * assets, collects company and tracking number. When updateExpResult gets a non-empty result, the
 * dialog closes and the log is requested again.
 */
package com.tf.normeno.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.res.AssetManager;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.tf.normeno.R;
import com.tf.normeno.adapter.AfterSaleProgressAdapter;
import com.tf.normeno.bean.ExpressInfoBean;
import com.tf.normeno.databinding.ActivityAfterSaleDetailBinding;
import com.tf.normeno.dialog.BottomExpDialog;
import com.tf.normeno.mvp.contract.AfterSaleDetailContract;
import com.tf.normeno.mvp.presenter.AfterSaleDetailPresenter;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleProgressBean;
import com.normeno.api.bean.GoodsEntityBean;
import com.normeno.api.bean.GoodsSpecBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.List;

public class AfterSaleDetailActivity extends BaseActivity<AfterSaleDetailContract.View, AfterSaleDetailContract.Presenter, ActivityAfterSaleDetailBinding> implements AfterSaleDetailContract.View {
    /**
     * Progress adapter, attached to the list in initView; notifyList replaces its content
     * wholesale.
     */
    AfterSaleProgressAdapter adapter = new AfterSaleProgressAdapter();
    private BottomExpDialog expressDialog;
    /**
     * Stays empty when no bean extra was given; express updates and log reloads are then sent with
     * an empty id.
     */
    private String afterSaleId = "";

    /**
     * Entry point: the bean travels as a Serializable extra, which initView casts back to
     * AfterSaleListBean.
     */
    public static void toAfterSaleDetail(Activity activity, AfterSaleListBean bean) {
        Intent intent = new Intent(activity, AfterSaleDetailActivity.class);
        intent.putExtra("bean", bean);
        activity.startActivity(intent);
    }

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), unit -> finish());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        Serializable serializable = getIntent().getSerializableExtra("bean");
        if (serializable != null) {
            AfterSaleListBean afterSaleListBean = (AfterSaleListBean) serializable;
            afterSaleId = afterSaleListBean.getId();
            // The goods block is filled only when the log list is non-null.
            if (afterSaleListBean.getAftersaleLogList() != null) {
                notifyList(afterSaleListBean.getAftersaleLogList());
                GoodsEntityBean product = afterSaleListBean.getDingdanGoodEntity();
                if (product != null) {
                    GlideHelper.INSTANCE.loadImage(mBinding.picProduct, Api.INSTANCE.getPicUrl(product.getPhotoPath()), R.mipmap.ic_default);
                    List<GoodsSpecBean> norms = product.getNorms();
                    if (norms != null) {
                        StringBuilder spec = new StringBuilder();
                        for (GoodsSpecBean specBean : norms) {
                            // Each spec value is itself a JSON object with "key" and "value"
                            // fields, e.g. {"key":"颜色","value":"红"} becomes "颜色 红"; values that
                            // parse to null are skipped and do not affect the separator.
                            JsonObject object = GsonUtils.INSTANCE.fromJson(specBean.getValue(), JsonObject.class);
                            if (object == null) continue;
                            if (TextUtils.isEmpty(spec.toString())) {
                                spec.append("已选：");
                            } else {
                                spec.append("，");
                            }
                            String key = object.get("key").getAsString();
                            String value = object.get("value").getAsString();
                            spec.append(key);
                            spec.append(" ");
                            spec.append(value);
                        }
                        mBinding.tvSpecs.setText(spec.toString());
                    }
                    mBinding.tvPrice.setText("实付：" + TFUtils.formatPrice(product.getGprice()));
                    mBinding.tvName.setText(product.getGname());
                    mBinding.tvShopName.setText(product.getAidname());
                }
            }
            // Only an explicit false hides the express card; a null flag leaves it as laid out.
            if (afterSaleListBean.getCanSubExpress() != null && !afterSaleListBean.getCanSubExpress()) {
                mBinding.cardExp.setVisibility(View.GONE);
            }
        }
        expressDialog = new BottomExpDialog(this);
        // An empty tracking number is reported before a missing company, and either case returns
        // without sending a request.
        expressDialog.setOnConfirmListener(new BottomExpDialog.OnExpressInfoListener() {

            @Override
            public void onConfirm(ExpressInfoBean expressInfo, String expressNo) {
                if (TextUtils.isEmpty(expressNo)) {
                    showToastMsg("请填写快递单号");
                    return;
                }
                if (expressInfo == null) {
                    showToastMsg("请选择快递公司");
                    return;
                }
                mPresenter.doUpdateExpress(afterSaleId, expressInfo.getCode(), expressNo);
            }
        });
        // Checking isShowing avoids calling show again on a dialog that is already open.
        addClick(mBinding.tvExp, unit -> {
            if (!expressDialog.isShowing()) {
                expressDialog.show();
            }
        });
        // The company list is read synchronously from assets each time initView runs; a null
        // result from getJson is passed on unchanged.
        expressDialog.setData(getJson());
    }

    /**
     * Reads assets/expressInfo.json line by line, joining lines without line breaks, and parses
     * the text as a list of ExpressInfoBean. An IOException is printed and null is returned; the
     * reader is closed in finally on both paths.
     */
    private List<ExpressInfoBean> getJson() {
        // 将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        BufferedReader bf = null;
        try {
            // 获取assets资源管理器
            AssetManager assetManager = getAssets();
            // 通过管理器打开文件并读取
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open("expressInfo.json")));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            return GsonUtils.INSTANCE.fromJson(stringBuilder.toString(), new TypeToken<List<ExpressInfoBean>>() {
            }.getType());
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    @Override
    protected AfterSaleDetailContract.Presenter createPresenter() {
        return new AfterSaleDetailPresenter();
    }

    /**
     * Only delegates to the base class; unlike the list screen it starts no reload of its own.
     */
    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
    }

    @Override
    public void tokenInvalidAction() {
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_detail;
    }

    /**
     * Also serves as the View callback for presenter replies, so each call replaces everything the
     * progress list shows.
     */
    @Override
    public void notifyList(List<AfterSaleProgressBean> list) {
        adapter.setList(list);
    }

    /**
     * The dialog stays open when the result is empty; otherwise the progress is reloaded.
     */
    @Override
    public void updateExpResult(String result) {
        if (!TextUtils.isEmpty(result)) {
            showToastMsg(result);
            expressDialog.dismiss();
            mPresenter.doGetAfterSaleLog(afterSaleId);
        }
    }
}
