/*
 * Form for a single after-sale case. initData reads the order JSON, the goods index and the goods
 * info from the intent, and initView wires the fields. The presenter answers lookups through
 * updateAfterSaleReason, updateAfterSaleDetail and setAddress. The kind held in type decides which
 * fields show and which checks submit makes, and changing it through AfterSaleApplyTypeActivity
 * resets the reason. Picked photos collect in photos, which backs the grid adapter and goes with
 * the form to doAfterSaleApply. The presenter's answer opens AfterSaleDetailActivity and closes
 * this screen.
 */
package com.tf.normeno.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.pictureselector.GlideEngine;
import com.normeno.api.Api;
import com.normeno.api.bean.AddressObjBean;
import com.normeno.api.bean.AfterSaleGoodsInfoBean;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleReasonBean;
import com.normeno.api.bean.GoodsAttrBean;
import com.normeno.api.bean.GoodsItem;
import com.normeno.api.bean.OrderBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.tf.normeno.R;
import com.tf.normeno.adapter.AttrAdapter;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.databinding.ActivityAfterSaleApplyBinding;
import com.tf.normeno.dialog.BaseDialog;
import com.tf.normeno.dialog.BottomReasonDialog;
import com.tf.normeno.mvp.contract.AfterSaleApplyContract;
import com.tf.normeno.mvp.presenter.AfterSaleApplyPresenter;
import com.tf.normeno.utils.AddressUtils;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.BiCallback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * After-sale form for one goods line of an order: kind (0 refund, 1 exchange, 2 return and
 * refund), reason, new spec for an exchange, up to 3 photos, the address goods go back from (not
 * for a refund), a description; submitted, it opens the new case.
 */
public class AfterSaleApplyActivity extends BaseActivity<AfterSaleApplyContract.View, AfterSaleApplyContract.Presenter, ActivityAfterSaleApplyBinding> implements AfterSaleApplyContract.View {
    /**
     * Request codes: REQUEST_TYPE is checked in onActivityResult, and REQUEST_ADDRESS goes to the
     * router's result request.
     */
    private static final int REQUEST_TYPE = 1;
    private static final int REQUEST_ADDRESS = 2;
    /**
     * Photo cap. The picker is asked only for the slots that are left.
     */
    private static final int MAX_PHOTOS = 3;
    /**
     * Indexed by type, so type must be 0, 1 or 2.
     */
    private static final String[] TYPE_NAMES = {"仅退款", "换货", "退货退款"};

    /**
     * Starts from the "type" extra, defaulting to 0, and changes only in onActivityResult.
     */
    private int type;
    /**
     * The order line the case is for. It stays null when the order JSON is missing or malformed or
     * index is out of range, and then submit does nothing.
     */
    private GoodsItem goods;
    /**
     * Its can-aftersale types are passed to the type picker as the allowed choices.
     */
    private AfterSaleGoodsInfoBean infoBean;
    /**
     * Set by the reason dialog's confirm. showType clears it each time the kind is shown.
     */
    private AfterSaleReasonBean reason;
    /**
     * Chosen exchange spec. submit requires it only when type is 1.
     */
    private GoodsAttrBean attr;
    /**
     * Set only through setAddress, from the address page or from the presenter.
     */
    private AddressObjBean address;
    private BottomReasonDialog reasonDialog;
    /**
     * The grid adapter holds this same list, so every change here is followed by
     * notifyDataSetChanged.
     */
    private final ArrayList<String> photos = new ArrayList<>();
    private RecyclerAdapter<String> photoAdapter;

    @Override
    public void initData() {
        super.initData();
        type = getIntent().getIntExtra("type", 0);
        int index = getIntent().getIntExtra("index", 0);
        // A missing or malformed extra gives null through GsonUtils, not an exception.
        OrderBean order = GsonUtils.INSTANCE.fromJson(getIntent().getStringExtra("bean"), OrderBean.class);
        // Guards the index: with 2 goods and index 2, the check 2 > 2 fails and goods stays null.
        if (order != null && order.getGoodlist() != null && order.getGoodlist().size() > index) {
            goods = order.getGoodlist().get(index);
        }
        infoBean = GsonUtils.INSTANCE.fromJson(getIntent().getStringExtra("infoBean"), AfterSaleGoodsInfoBean.class);
    }

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText("申请售后");
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        if (goods != null) {
            GlideHelper.INSTANCE.loadImage(mBinding.picProduct, Api.INSTANCE.getPicUrl(goods.getPhotoPath()), R.mipmap.ic_default);
            mBinding.tvName.setText(goods.getGname());
        }
        // Created once. Each reason lookup refills it in updateAfterSaleReason.
        reasonDialog = new BottomReasonDialog(this);
        reasonDialog.setOnConfirmListener(r -> {
            reason = r;
            mBinding.tvReason.setText(r == null ? "" : r.getContent());
        });
        addClick(mBinding.tvType, v -> changeType());
        // Reasons are fetched per kind, with the kind passed as text, for example "2".
        addClick(mBinding.tvReason, v -> mPresenter.doGetAfterSaleReason(String.valueOf(type)));
        addClick(mBinding.tvAttr, v -> {
            if (goods != null) mPresenter.doGetGoodsAttr(goods.getGoodsId());
        });
        addClick(mBinding.llAddress, v -> selectAddress());
        photoAdapter = new RecyclerAdapter<String>(this, R.layout.item_image, photos) {
            @Override
            public void convert(RvViewHolder holder, String path, int position) {
                GlideHelper.INSTANCE.loadImage(holder.getView(R.id.photo_iv), path, R.mipmap.ic_default);
                // A tap takes the photo out again.
                holder.getConvertView().setOnClickListener(v -> {
                    // remove(path) drops the first equal string from the shared list.
                    photos.remove(path);
                    notifyDataSetChanged();
                    // A removal always frees a slot, so the add button shows again.
                    mBinding.ivAddPhoto.setVisibility(View.VISIBLE);
                });
            }
        };
        // Four photo cells per row.
        mBinding.rvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvPhoto.setAdapter(photoAdapter);
        addClick(mBinding.ivAddPhoto, v -> addPhotos());
        addClick(mBinding.tvSubmit, v -> submit());
        // Shows the starting kind's fields. It runs last because it may call the presenter.
        showType();
    }

    /** Shows the fields of the current kind; a reason belongs to one kind, so it is cleared. */
    private void showType() {
        mBinding.tvType.setText(TYPE_NAMES[type]);
        mBinding.tvAttr.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        mBinding.llAddress.setVisibility(type == 0 ? View.GONE : View.VISIBLE);
        reason = null;
        mBinding.tvReason.setText("");
        // For a kind that sends goods back, and only while no address is set, asks the presenter
        // for the goods info by suoId.
        if (type != 0 && address == null && goods != null) {
            mPresenter.doFindGoodsInfo(goods.getSuoId());
        }
    }

    private void changeType() {
        // The picker gets the same order JSON and index, and its answer is read as selectType in
        // onActivityResult.
        Intent intent = new Intent(this, AfterSaleApplyTypeActivity.class)
                .putExtra("isSelect", true)
                .putExtra("bean", getIntent().getStringExtra("bean"))
                .putExtra("index", getIntent().getIntExtra("index", 0));
        if (infoBean != null && infoBean.getCanAftersaleType() != null) {
            // Copied into a new ArrayList because putIntegerArrayListExtra takes
            // ArrayList<Integer>.
            intent.putIntegerArrayListExtra("types", new ArrayList<>(infoBean.getCanAftersaleType()));
        }
        startActivityForResult(intent, REQUEST_TYPE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing data intent keeps the current kind. Without selectType,
        // the old type is the default.
        if (requestCode == REQUEST_TYPE && resultCode == RESULT_OK && data != null) {
            type = data.getIntExtra("selectType", type);
            showType();
        }
    }

    /** The address page answers with result code 1 and the chosen address as JSON in "json". */
    private void selectAddress() {
        // The current address goes along as JSON so the page can start from it. It is null when no
        // address is chosen yet.
        Router.with(this).host("main").path("hybrid")
                .putString("INTENT_HYBRID_HTML", "address")
                .putString("INTENT_HYBRID_DATA", address == null ? null : GsonUtils.INSTANCE.toJson(address))
                .requestCode(REQUEST_ADDRESS)
                .forwardForResult(new BiCallback.BiCallbackAdapter<ActivityResult>() {
                    @Override
                    public void onSuccess(RouterResult from, ActivityResult result) {
                        super.onSuccess(from, result);
                        // Any other result code, or a missing or malformed "json", gives null, and
                        // the address stays as it was.
                        AddressObjBean bean = result.resultCode == 1 && result.data != null
                                ? GsonUtils.INSTANCE.fromJson(result.data.getStringExtra("json"), AddressObjBean.class) : null;
                        if (bean != null) {
                            // A null detail becomes "", so the joined text does not end in "null".
                            String detail = bean.getDetailedAddress() == null ? "" : bean.getDetailedAddress();
                            setAddress(bean, AddressUtils.getFormatAddress(bean.getProvince(), bean.getCity(), bean.getDistrict(), bean.getStreet()) + detail);
                        }
                    }
                });
    }

    private void addPhotos() {
        // maxSelectNum asks only for the remaining slots: with 1 photo kept, at most 2 more.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(MAX_PHOTOS - photos.size())
                .isCamera(true)
                .isCompress(true)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        for (LocalMedia media : result) {
                            // Capped again here, so photos never grows beyond MAX_PHOTOS.
                            if (photos.size() < MAX_PHOTOS) {
                                // Uses the compressed file when compression happened, otherwise
                                // the real path.
                                photos.add(media.isCompressed() ? media.getCompressPath() : media.getRealPath());
                            }
                        }
                        photoAdapter.notifyDataSetChanged();
                        // The add button hides once all three slots are full.
                        mBinding.ivAddPhoto.setVisibility(photos.size() < MAX_PHOTOS ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onCancel() {
                        // nothing chosen, nothing changes
                    }
                });
    }

    private void submit() {
        // Without goods there is no suoId to file, so the tap is ignored.
        if (goods == null) return;
        // The checks run in order and stop at the first missing choice, showing a toast.
        if (reason == null) {
            showToastMsg("请选择售后原因");
            return;
        }
        if (type == 1 && attr == null) {
            showToastMsg("请选择换货规格");
            return;
        }
        if (type != 0 && address == null) {
            showToastMsg("请选择地址");
            return;
        }
        // The form carries only the fields of the current kind: exchangeAttrId for kind 1, and
        // address for kinds 1 and 2.
        Map<String, Object> form = new HashMap<>();
        form.put("suoId", goods.getSuoId());
        form.put("type", type);
        form.put("reasonId", reason.getId());
        form.put("description", mBinding.etDesc.getText().toString().trim());
        if (type == 1) form.put("exchangeAttrId", attr.getId());
        if (type != 0) form.put("address", address);
        // The form goes as one JSON string, with the photo paths alongside it.
        mPresenter.doAfterSaleApply(GsonUtils.INSTANCE.toJson(form), photos);
    }

    @Override
    public void updateAfterSaleReason(List<AfterSaleReasonBean> list) {
        // Old reasons are cleared first, so the dialog shows only the latest lookup.
        reasonDialog.clearData();
        reasonDialog.setData(list);
        reasonDialog.show();
    }

    /** The exchange specs: a tap on one takes it and closes the list. */
    @Override
    public void updateAfterSaleDetail(List<GoodsAttrBean> list) {
        // Each lookup builds a fresh adapter and dialog.
        AttrAdapter attrAdapter = new AttrAdapter();
        new BaseDialog(this) {
            @Override
            public void init() {
                setDialogGravity(Gravity.BOTTOM);
                RecyclerView rv = findViewById(R.id.rv);
                rv.setLayoutManager(new LinearLayoutManager(getContext()));
                rv.setAdapter(attrAdapter);
                attrAdapter.setList(list);
                attrAdapter.setOnItemChildClickListener((a, v, position) -> {
                    // The clicked position indexes the adapter data. The clicked child is cast to
                    // TextView, and its text becomes the shown label.
                    attr = attrAdapter.getData().get(position);
                    mBinding.tvAttr.setText(((TextView) v).getText());
                    dismiss();
                });
                findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
            }

            @Override
            public int getContentId() {
                return R.layout.dialog_bottom_attr;
            }
        }.show();
    }

    @Override
    public void toAfterSaleDetail(AfterSaleListBean bean) {
        // Opens the new case, then finish takes the form off the back stack, so Back does not
        // return to it.
        AfterSaleDetailActivity.toAfterSaleDetail(this, bean);
        finish();
    }

    @Override
    public void setAddress(AddressObjBean address, String addressInfo) {
        this.address = address;
        mBinding.tvAddress.setText(addressInfo);
    }

    @Override
    public void tokenInvalidAction() {
        // Routes to the "home" path through RouterUtils.
        RouterUtils.INSTANCE.toMainPage(this);
    }

    @Override
    protected AfterSaleApplyContract.Presenter createPresenter() {
        return new AfterSaleApplyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_after_sale_apply;
    }
}
