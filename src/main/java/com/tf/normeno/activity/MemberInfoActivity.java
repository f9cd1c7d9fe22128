/*
 * Collects a member-registration form (referrer phone, SMS code, names, ID type and number, and
 * optionally ID-card photos), validates it, and submits it through the MemberRegisterContract
 * presenter. initData picks one of two modes. With a VipMenuBean extra, the activity registers for
 * that menu and then routes to the hybrid payment page. With only INTENT_JSON, it prefills the
 * form and hands the checked form back to the caller as result 513. Submission has two phases:
 * doCheckCode validates the form, stores the fields in params and asks the presenter to check the
 * SMS code; codeChcekResultWithSuccess later reads params back to build the JSON.
 */
package com.tf.normeno.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.pictureselector.GlideEngine;
import com.tf.normeno.R;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.databinding.ActivityMemberRegisterBinding;
import com.tf.normeno.mvp.contract.MemberRegisterContract;
import com.tf.normeno.mvp.presenter.MemberRegisterPresenter;
import com.tf.normeno.utils.TFUtils;
import com.tf.normeno.view.DropDownPopup;
import com.normeno.api.bean.CardType;
import com.normeno.api.bean.VipMenuBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.GsonUtils;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.impl.Router;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(host = "main", path = "memberRegister")
public class MemberInfoActivity extends BaseActivity<MemberRegisterContract.View, MemberRegisterContract.Presenter, ActivityMemberRegisterBinding> implements MemberRegisterContract.View {

    /**
     * Which ID-card slot the next picked image fills: true for the back, false for the front. The
     * two image clicks set it just before the picker opens.
     */
    private Boolean isBackImage = false;
    /**
     * Local file paths of the compressed ID-card images. Each stays empty until a picker returns a
     * compressed result, and doCheckCode checks them for emptiness.
     */
    private String idCardBackStr = "";
    private String idCardFrontStr = "";
    /**
     * Null means profile-change mode, where no VipMenuBean extra arrived;
     * codeChcekResultWithSuccess branches on this.
     */
    private VipMenuBean vipMenuBean;
    /**
     * doCheckCode fills this only after every check passes, and codeChcekResultWithSuccess reads
     * it back once the code check succeeds.
     */
    private Map params = new HashMap();
    /**
     * Whether ID-card photos are required. It stays false unless checkIdCard is called, and
     * initData only requests that check when a VipMenuBean extra arrived.
     */
    private boolean isCardCheck;
    private RecyclerAdapter<CardType> cardAdapter;
    private DropDownPopup popup;
    /**
     * Must be one of the adapter's own objects, because the row check mark compares by reference.
     */
    private CardType selectCardType;

    @Override
    public void initData() {
        super.initData();
        // If neither extra is present the activity finishes, since neither mode has data to work
        // with. With only INTENT_JSON it stays open and fillProfile supplies the values.
        String bean = getIntent().getStringExtra("VipMenuBean");
        if (!TextUtils.isEmpty(bean)) {
            this.vipMenuBean = GsonUtils.INSTANCE.fromJson(bean, VipMenuBean.class);
            mPresenter.doCheckIdCard(vipMenuBean.getMenuid());
        } else if (TextUtils.isEmpty(getIntent().getStringExtra("INTENT_JSON"))) {
            finish();
        }
        Component.inject(this);
    }

    /**
     * A profile change (INTENT_JSON, from the web page) starts from the profile's values.
     */
    private void fillProfile() {
        JsonObject profile = GsonUtils.INSTANCE.fromJson(getIntent().getStringExtra("INTENT_JSON"), JsonObject.class);
        if (profile == null) return;
        String[] keys = {"recomphone", "recomname", "username", "idcardnumber"};
        TextView[] fields = {mBinding.tvReferrerPhone, mBinding.tvReferrerName, mBinding.tvMemberName, mBinding.tvMemberId};
        for (int i = 0; i < keys.length; i++) {
            // The keys and fields arrays pair by index, so "recomphone" fills the referrer phone
            // field and so on. Keys that are absent or hold an object, array or JSON null are
            // skipped, which leaves that field untouched.
            if (profile.has(keys[i]) && profile.get(keys[i]).isJsonPrimitive()) {
                fields[i].setText(profile.get(keys[i]).getAsString());
            }
        }
    }

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText("会员注册");
        popup = new DropDownPopup(this);
        popup.rv.setLayoutManager(new LinearLayoutManager(this));
        // Rows show card type names. Tapping a row makes it the selection, writes its name to
        // tvCardType, redraws so the check mark moves, and closes the popup.
        cardAdapter = new RecyclerAdapter<CardType>(this, R.layout.item_reaseon, new ArrayList<CardType>()) {
            @Override
            public void convert(RvViewHolder holder, CardType model, int position) {
                holder.setText(R.id.tv_reason, model.getName());
                ImageView imageView = holder.getView(R.id.iv_check);
                // Reference comparison works because selectCardType is only ever taken from the
                // list items themselves, here and in updateTypeList.
                imageView.setSelected(model == selectCardType);
                holder.getConvertView().setOnClickListener(v -> {
                    selectCardType = model;
                    mBinding.tvCardType.setText(selectCardType.getName());
                    notifyDataSetChanged();
                    popup.dismiss();
                });
            }
        };
        popup.rv.setAdapter(cardAdapter);
        // The list arrives later through updateTypeList, which also preselects the first type.
        mPresenter.getCarTypeList();
        addClick(mBinding.navigationBar.getLeftImageButton(), o -> finish());
        addClick(mBinding.imgIdCardFront, o -> {
            isBackImage = false;
            onSelectedImage();
        });
        addClick(mBinding.imgIdCardBack, o -> {
            isBackImage = true;
            onSelectedImage();
        });
        addClick(mBinding.tvGetCode, o -> {
            mPresenter.sendVipCode(mBinding.tvReferrerPhone.getText().toString());
        });
        addClick(mBinding.tvSubmit, o -> {
            doCheckCode();
        });

        // tvCardType stays in the selected state while the popup is open; the dismiss listener
        // clears it however the popup closes.
        addClick(mBinding.tvCardType, o -> {
            popup.show(mBinding.tvCardType);
            mBinding.tvCardType.setSelected(true);
        });
        popup.setDismissListener(()->{
            mBinding.tvCardType.setSelected(false);
        });
        // Runs after the views are set up so the prefilled text lands in them. It returns early
        // when parsing INTENT_JSON yields null.
        fillProfile();
    }

    @Override
    protected MemberRegisterContract.Presenter createPresenter() {
        return new MemberRegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_member_register;
    }

    /**
     * Checks follow the order the form shows them and stop at the first failure with a toast; the
     * two image checks apply only when isCardCheck is true. params is cleared first, so a failed
     * attempt leaves no values from an earlier one.
     */
    private void doCheckCode() {
        params.clear();
        String referrerPhone = mBinding.tvReferrerPhone.getText().toString();
        if (TextUtils.isEmpty(referrerPhone)) {
            showToastMsg("请输入推荐人手机号码");
            return;
        }
        String referrerPhoneCode = mBinding.tvReferrerPhoneCode.getText().toString();
        if (TextUtils.isEmpty(referrerPhoneCode)) {
            showToastMsg("请输入推荐人短信验证码");
            return;
        }
        String referrerName = mBinding.tvReferrerName.getText().toString();
        if (TextUtils.isEmpty(referrerName)) {
            showToastMsg("请输入推荐人真实姓名");
            return;
        }
        String memberName = mBinding.tvMemberName.getText().toString();
        if (TextUtils.isEmpty(memberName)) {
            showToastMsg("请输入本人真实姓名");
            return;
        }
        if (selectCardType == null) {
            showToastMsg("请选择证件类型");
            return;
        }
        String memberId = mBinding.tvMemberId.getText().toString();
        if (TextUtils.isEmpty(memberId)) {
            showToastMsg("请输入证件号码");
            return;
        }
        if (isCardCheck && TextUtils.isEmpty(idCardFrontStr)) {
            showToastMsg("请选择身份证正面图片");
            return;
        }
        if (isCardCheck && TextUtils.isEmpty(idCardBackStr)) {
            showToastMsg("请选择身份证背面图片");
            return;
        }
        params.put("idcardnumber", memberId);
        params.put("recomname", referrerName);
        params.put("recomphone", referrerPhone);
        params.put("username", memberName);

        // Only the phone and code are sent now; the rest waits in params until the check succeeds.
        mPresenter.doCheckVipCode(referrerPhone, mBinding.tvReferrerPhoneCode.getText().toString());
    }

    private AlertDialog pictureDialog;

    /**
     * The listener dismisses pictureDialog through the field, which create() assigns before the
     * dialog is shown. Item index 0 opens the camera and 1 the gallery.
     */
    private void showPictureDialog() {
        String[] pictures = {"相机", "相册"};
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择相机或相册");
        builder.setItems(pictures, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                pictureDialog.dismiss();
                if (which == 0) {
                    showCamera();
                } else if (which == 1) {
                    showPhoto();
                }
            }
        });
        pictureDialog = builder.create();
        pictureDialog.show();
    }

    /**
     * Opens the camera with free-style cropping and compression at quality 50. The crop screen
     * uses black title and status bars with a white title.
     */
    private void showCamera() {
        PictureCropParameterStyle cropParameterStyle = new PictureCropParameterStyle();
        cropParameterStyle.isChangeStatusBarFontColor = false;
        cropParameterStyle.cropTitleBarBackgroundColor = Color.parseColor("#000000");
        cropParameterStyle.cropStatusBarColorPrimaryDark = Color.parseColor("#000000");
        cropParameterStyle.cropTitleColor = Color.parseColor("#FFFFFF");
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isEnableCrop(true)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .setPictureCropStyle(cropParameterStyle)
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Only the first result is used, and only if it was compressed; otherwise
                        // the stored path and preview stay as they were. isBackImage is read when
                        // the result arrives, so it reflects the slot last tapped.
                        if (result != null && result.size() > 0) {
                            LocalMedia cutInfo = result.get(0);
                            if (isBackImage) {
                                if (cutInfo.isCompressed()) {
                                    idCardBackStr = cutInfo.getCompressPath();
                                    mBinding.imgIdCardBack.setImageURI(Uri.fromFile(new File(cutInfo.getCompressPath())));
                                }
                            } else {
                                if (cutInfo.isCompressed()) {
                                    idCardFrontStr = cutInfo.getCompressPath();
                                    mBinding.imgIdCardFront.setImageURI(Uri.fromFile(new File(cutInfo.getCompressPath())));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Handles results the same way as showCamera, but picks from the gallery with a one-image
     * limit and no camera entry inside the gallery.
     */
    private void showPhoto() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .isCamera(false)
                .isEnableCrop(true)
                .rotateEnabled(false)
                .isDragFrame(true)
                .freeStyleCropEnabled(true)
                .isWeChatStyle(true)
                .isCompress(true)
                .compressQuality(50)
                .forResult(new OnResultCallbackListener<LocalMedia>() {

                    @Override
                    public void onResult(List<LocalMedia> result) {
                        if (result != null && result.size() > 0) {
                            LocalMedia cutInfo = result.get(0);
                            if (isBackImage) {
                                if (cutInfo.isCompressed()) {
                                    idCardBackStr = cutInfo.getCompressPath();
                                    mBinding.imgIdCardBack.setImageURI(Uri.fromFile(new File(cutInfo.getCompressPath())));
                                }
                            } else {
                                if (cutInfo.isCompressed()) {
                                    idCardFrontStr = cutInfo.getCompressPath();
                                    mBinding.imgIdCardFront.setImageURI(Uri.fromFile(new File(cutInfo.getCompressPath())));
                                }
                            }
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    private void onSelectedImage() {
        showPictureDialog();
    }

    @Override
    public void updateCountDown(String msg, int countDown) {
        // The button is clickable only when countDown is zero, and msg replaces its text on each
        // call.
        mBinding.tvGetCode.setClickable(countDown == 0);
        mBinding.tvGetCode.setText(msg);
    }

    @Override
    public void codeChcekResultWithSuccess(String orderNum) {
        String frontImage = "";
        String backImage = "";
        if (isCardCheck) {
            frontImage = TFUtils.imageToBase64(idCardFrontStr);
            backImage = TFUtils.imageToBase64(idCardBackStr);
        }
        String id = params.get("idcardnumber").toString();
        String recomName = params.get("recomname").toString();
        String recomPhone = params.get("recomphone").toString();
        String username = params.get("username").toString();
        // built with JsonObject so user-entered text is escaped properly
        JsonObject cardJson = new JsonObject();
        // The type is sent as the string form of the selected card type's id, so updateTypeList or
        // a row tap must have set selectCardType.
        cardJson.addProperty("type", String.valueOf(selectCardType.getId()));
        cardJson.addProperty("idcardnumber", id);
        cardJson.addProperty("base64Img", String.valueOf(frontImage));
        cardJson.addProperty("base64Img2", String.valueOf(backImage));
        cardJson.addProperty("recomname", recomName);
        cardJson.addProperty("recomphone", recomPhone);
        cardJson.addProperty("username", username);
        cardJson.addProperty("ordernum", String.valueOf(orderNum));
        String cardData;
        if (vipMenuBean == null) {
            // A profile change: the page that asked gets the checked form back (513).
            cardData = cardJson.toString();
            setResult(513, new Intent().putExtra("RegisterVipReturnParams", cardData));
            finish();
            return;
        }
        // Only the registration path adds menuId, and the resulting JSON goes to
        // doRegisterMemberJson.
        cardJson.addProperty("menuId", String.valueOf(vipMenuBean.getMenuid()));
        cardData = cardJson.toString();
        mPresenter.doRegisterMemberJson(cardData);
    }

    @Override
    public void updateTypeList(List<CardType> cardTypes) {
        // Preselects the first type, so submit passes the card-type check without opening the
        // popup; an empty list leaves selectCardType as it was. The adapter data is appended to
        // rather than replaced.
        if (cardTypes.size() > 0) {
            selectCardType = cardTypes.get(0);
            mBinding.tvCardType.setText(selectCardType.getName());
        }
        cardAdapter.getData().addAll(cardTypes);
        cardAdapter.notifyDataSetChanged();
    }

    @Override
    public void registerWithSuccess(String orderNum) {
        goToPayMement(orderNum);
    }

    /**
     * Wraps the payment data under key 1 and serializes it with Gson, which writes map keys as
     * strings. For price 99.0 and order "A1", the JSON is
     * {"1":{"price":99.0,"order":"A1","payType":1}}, though HashMap does not fix the inner key
     * order. This is only reached in registration mode, where vipMenuBean is set.
     */
    private void goToPayMement(String order) {
        double money = vipMenuBean.getPrice();
        Map datas = new HashMap();
        datas.put("price", money);
        datas.put("order", order);
        datas.put("payType", 1);

        Map hybrid = new HashMap();
        hybrid.put(1, datas);
        Gson g = new Gson();
        String json = g.toJson(hybrid);
        Log.e("inite data:", json);

        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", "payment")
                .putString("INTENT_HYBRID_DATA", json)
                .forward();
    }


    @Override
    protected void onDestroy() {
        // Clears the picture selector's cache directory and stops the presenter's countdown before
        // the base teardown.
        PictureFileUtils.deleteAllCacheDirFile(this);
        mPresenter.cancelCountDown();
        super.onDestroy();
    }

    @Override
    public void checkIdCard(boolean isCardCheck) {
        this.isCardCheck = isCardCheck;
        if (!isCardCheck) {
            mBinding.llCardBack.setVisibility(View.GONE);
            mBinding.llCardFront.setVisibility(View.GONE);
            mBinding.tvCardTips.setVisibility(View.GONE);
        }
    }
}
