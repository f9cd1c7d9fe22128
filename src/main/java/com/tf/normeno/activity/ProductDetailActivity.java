/*
 * Shows one product's detail page. It loads the product by the id taken from the intent and fills
 * the banner, prices, shop card, web description, freight and first comment. A logged-in user can
 * collect the product, chat with the shop admin, add it to the cart or go to order confirmation.
 * Presenter requests come back through the View callbacks such as getProductInfo,
 * getCommentWithResult and getFreightWithResult. A bottom dialog picks spec values and a count.
 * Choices are staged in tempSpecMap and tempAttributeBean, and only a valid submit copies them
 * into specMap, attributeBean, attrId and tempCount, which the cart, freight and order paths read.
 */
package com.tf.normeno.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.tf.normeno.R;
import com.tf.normeno.adapter.ImageAdapter;
import com.tf.normeno.adapter.ProductBannerAdapter;
import com.tf.normeno.adapter.StarAdapter;
import com.tf.normeno.databinding.ActivityProductDetailBinding;
import com.tf.normeno.event.CartChangeEvent;
import com.tf.normeno.mvp.contract.ProductDetailContract;
import com.tf.normeno.mvp.presenter.ProductDetailPresenter;
import com.tf.normeno.utils.AddressUtils;
import com.tf.normeno.utils.AnimUtils;
import com.tf.normeno.utils.ScreenUtils;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.Api;
import com.normeno.api.bean.CommentBean;
import com.normeno.api.bean.DetailBean;
import com.normeno.api.bean.GoodsAttributeBean;
import com.normeno.api.bean.MemberLevel;
import com.normeno.api.bean.NormBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ValueBean;
import com.normeno.api.body.FreightBody;
import com.normeno.api.body.FreightGoodsBody;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.UiViewUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.normeno.base.widget.RecyclerItemDecoration;
import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.impl.BiCallback;
import com.xiaojinzi.component.impl.Router;
import com.xiaojinzi.component.impl.RouterResult;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(host = "main", path = "productDetail")
public class ProductDetailActivity extends BaseActivity<ProductDetailContract.View, ProductDetailContract.Presenter, ActivityProductDetailBinding> implements ProductDetailContract.View {

    /**
     * Product id read from the "INTENT_ID" extra in initData and passed to every presenter query
     * for this product.
     */
    String id = "";
    /**
     * Loaded product; null until getProductInfo receives a result, so click handlers check it
     * before use.
     */
    private ProductBean data;
    /**
     * Detail part of the loaded product; it is assigned only when a non-null product arrives, and
     * showSpecificationDialog does nothing while it is null.
     */
    private DetailBean detailBean;
    /**
     * Committed attribute: set by a dialog submit, or picked automatically in getProductInfo for
     * products without norms; null means none is committed yet.
     */
    private GoodsAttributeBean attributeBean;
    /**
     * Label shown in tvChoose when the product has no norms.
     */
    private String chooseText = "1件";
    /**
     * Dialog of the latest opening; showSpecificationDialog replaces it with a new one each time.
     */
    private Dialog specDialog = null;
    /**
     * Committed norm name to value map, sent with add-to-cart and written into the order's
     * goodsAttr list.
     */
    private Map<String, String> specMap = new HashMap<>();
    /**
     * Staging copy of the choice while the dialog is open; submit merges it into specMap, and
     * close or submit clears it.
     */
    private Map<String, String> tempSpecMap = new HashMap<>();
    /**
     * Id of the committed attribute; goToCreateOrderPage refuses to continue while it is empty.
     */
    private String attrId = "";
    /**
     * Address id returned by the address page; empty until the user picks one.
     */
    private String addressId = "";
    /**
     * Attribute matching the staged values, recomputed on each spec click by
     * findSelectedAttribute.
     */
    private GoodsAttributeBean tempAttributeBean;
    /**
     * Committed quantity, reset to 1 on each product load and used by cart, freight and order
     * data.
     */
    private int tempCount = 1;
    /**
     * Root view of the dialog built last; every dialog view lookup goes through it.
     */
    private LinearLayout dialogLayout;
    private ImageAdapter imageAdapter = new ImageAdapter();
    private StarAdapter starAdapter = new StarAdapter();

    @Override
    public void initView() {
        // The reply arrives in getProductInfo, which fills the page and starts the comment and
        // collect-status requests.
        mPresenter.getProductInfo(id);

        // verticalOffset is 0 when the bar is fully expanded and grows negative as it collapses.
        // Fully expanded shows the transparent look with gray icons; fully collapsed shows white
        // with dark icons and the title. Offsets in between change only the alpha.
        mBinding.appBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            int offset = Math.abs(verticalOffset);
            int scrollRange = appBarLayout.getTotalScrollRange();
            if (verticalOffset == 0) {
                mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.core_transparent));
                mBinding.ivBack.setImageResource(R.mipmap.ic_back_gray);
                mBinding.ivShopCar.setImageResource(R.mipmap.ic_car_gray);
                mBinding.tvTitle.setVisibility(View.GONE);
                setStatusBar(R.color.white);
            } else if (offset >= scrollRange) {
                mBinding.toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
                mBinding.ivBack.setImageResource(R.mipmap.ic_back);
                mBinding.ivShopCar.setImageResource(R.mipmap.ic_car);
                mBinding.tvTitle.setVisibility(View.VISIBLE);
                setStatusBar(R.color.black);
            }

            if (offset <= scrollRange / 2) {
                float fraction = (offset / (float) (scrollRange >> 1));
                int alpha = (int) (fraction * 255);
                mBinding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
            } else {
                float fraction = ((scrollRange - offset) / ((float) (scrollRange >> 1)));
                mBinding.toolbar.setBackgroundColor(Color.argb((int) (fraction * 255), 255, 255, 255));
            }
            // The colour set here is the one that shows. Alpha grows linearly over the whole
            // range: offset 150 of range 300 gives fraction 0.5 and alpha (int) 127.5 = 127.
            float fraction = (offset / (float) (scrollRange));
            int alpha = (int) (fraction * 255);
            mBinding.toolbar.setBackgroundColor(Color.argb(alpha, 255, 255, 255));
        });

        // Horizontal row holding the images of the shown comment.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.rvPic.setLayoutManager(layoutManager);
        mBinding.rvPic.addItemDecoration(new RecyclerItemDecoration(15, 0, 0, 0));
        mBinding.rvPic.setAdapter(imageAdapter);
        // Five columns hold the five star entries that getCommentWithResult builds.
        mBinding.rvSatr.setLayoutManager(new GridLayoutManager(this, 5));
        mBinding.rvSatr.setAdapter(starAdapter);

        initBanner();
        initWebView();
        initClick();
    }

    /**
     * Guests send no request, so the favourite icon keeps its layout default; the reply goes to
     * getGoodsCollectStatus.
     */
    private void getGoodsIsCollect() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            mPresenter.getGoodsIsCollect(MMKVUtils.INSTANCE.getUser().getId(), id);
        }
    }

    /**
     * Toggling needs a login, else the login page opens, and the loaded shop, else the tap does
     * nothing.
     */
    private void doGoodsToggleCollect() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            if (data != null && data.getShop() != null)
                mPresenter.doGoodsToggleCollect(MMKVUtils.INSTANCE.getUser().getId(), id, data.getShop().getId());
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    /**
     * The reply goes to getCommentWithResult, which shows only the first entry of the list.
     */
    private void getComments() {
        mPresenter.getCommentAll(id, 1, 1);
    }

    /**
     * MemberLevel turns the level into a number 1 to 4, each with its own drawable; any other
     * number returns null and the caller then sets no icon.
     */
    private Integer getMemberIcon(String level) {
        int memberIcon = MemberLevel.Companion.memberIcon(level);
        switch (memberIcon) {
            case 1:
                return R.mipmap.ic_member_1;
            case 2:
                return R.mipmap.ic_member_2;
            case 3:
                return R.mipmap.ic_member_3;
            case 4:
                return R.mipmap.ic_member_4;
        }
        return null;
    }

    @Override
    public void getCommentWithResult(List<CommentBean> result) {
        // For a null or empty list only the name, avatar and date views are hidden; the other
        // comment views are left as they are.
        if (result != null && result.size() > 0) {
            mBinding.tvName.setVisibility(View.VISIBLE);
            mBinding.ivHeader.setVisibility(View.VISIBLE);
            mBinding.tvDate.setVisibility(View.VISIBLE);
            CommentBean comment = result.get(0);
            GlideHelper.INSTANCE.loadImage(mBinding.ivHeader, Api.INSTANCE.getPicUrl(comment.getUsername().getImg()), R.mipmap.ic_default);
            imageAdapter.setList(comment.getComment().getImages());
            mBinding.tvName.setText(comment.getUsername().getNickname() + "  ");
            mBinding.tvNorm.setText("规格：" + comment.getNorm());
            Integer icon = getMemberIcon(comment.getUsername().getLevel());
            if (icon != null) {
                mBinding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
            }
            mBinding.tvComment.setText(comment.getComment().getDescription());
            // Shows the first ten characters of the time, so the time string must have at least
            // ten characters or substring throws.
            mBinding.tvDate.setText(comment.getComment().getTime().substring(0, 10));
            mBinding.tvMoreComment.setText("更多评论");
            List<Integer> starList = new ArrayList<>();
            // Builds five flags where position i is 1 when i < stars: 3 stars gives [1,1,1,0,0], 0
            // or fewer gives all zeros, and more than 5 gives all ones.
            for (int i = 0; i < 5; i++) {
                Integer value = 0;
                if (i <= comment.getComment().getStars() - 1) value = 1;
                starList.add(value);
            }
            starAdapter.setList(starList);
            // The links to the comment list are wired only once a comment exists.
            addClick(mBinding.tvMoreComment, o -> goToCommentListPage());
            addClick(mBinding.tvCommentRate, o -> goToCommentListPage());
        } else {
            mBinding.tvName.setVisibility(View.GONE);
            mBinding.ivHeader.setVisibility(View.GONE);
            mBinding.tvDate.setVisibility(View.GONE);
        }
    }

    /**
     * Wires every click on the page; handlers that need the product do nothing until data is
     * loaded.
     */
    private void initClick() {
        addClick(mBinding.ivBack, o -> finish());
        addClick(mBinding.tvFav, o -> doGoodsToggleCollect());
        addClick(mBinding.rlTvChoose, o -> showSpecificationDialog());
        addClick(mBinding.rlDeliverLocationTime, o -> onSelectedAddress());
        // The shop card and the bottom shop button open the same shop home page.
        addClick(mBinding.cardView, o -> {
            if (data != null && data.getShop() != null) {
                RouterUtils.INSTANCE.toShopHome(this, data.getShop().getId());
            }
        });
        addClick(mBinding.pdBottomShop, o -> {
            if (data != null && data.getShop() != null) {
                RouterUtils.INSTANCE.toShopHome(this, data.getShop().getId());
            }
        });
        // Guests go to login. Otherwise the presenter fetches the admin info, and toImSer opens
        // the chat when it returns.
        addClick(mBinding.pdBottomContactServer, o -> {
            if (!MMKVUtils.INSTANCE.isLogin()) {
                RouterUtils.INSTANCE.toLogin(this);
                return;
            }
            if (data != null && data.getShopAdmin() != null)
                mPresenter.getShopAdminInfo(data.getShopAdmin());
        });
        // A product with norms needs a committed attribute before adding. Otherwise the committed
        // count, attrId and specMap are sent, and success comes back in addSuccess.
        addClick(mBinding.pdBottomAdd2art, o -> {
            if (MMKVUtils.INSTANCE.isLogin()) {
                if (data != null) {
                    if (attributeBean == null && detailBean.getNorms() != null && !detailBean.getNorms().isEmpty()) {
                        showToastMsg("请选择规格");
                        return;
                    }
                    mPresenter.addCard(data.getId(), tempCount, attrId, specMap);
                }
            } else {
                RouterUtils.INSTANCE.toLogin(this);
            }
        });
        addClick(mBinding.pdBottomGotoPay, o -> {
            onBuyClick();
        });
        addClick(mBinding.ivShopCar, o -> {
            if (MMKVUtils.INSTANCE.isLogin()) {
                Router.with(this)
                        .host("main")
                        .path("activityShoppingCart")
                        .forward();
            } else {
                RouterUtils.INSTANCE.toLogin(this);
            }
        });
    }

    private void goToCommentListPage() {
        Router.with(this)
                .host("main")
                .path("commentList")
                .forward();
    }

    /**
     * Pages are supplied later by refreshData in getProductInfo; page clicks are only printed.
     */
    private void initBanner() {
        mBinding.bvTop.setAutoPlay(true)
                .setCanLoop(false)//是否可以循环播放
                .setAdapter(new ProductBannerAdapter())
                .setLifecycleRegistry(getLifecycle())
                .setIndicatorVisibility(View.INVISIBLE)
                .setPageStyle(0)
                .setIndicatorSliderColor(ContextCompat.getColor(this, android.R.color.darker_gray), ContextCompat.getColor(this, R.color.colorMain))
                .setIndicatorView(mBinding.bvIndicator)
                .setPageMargin(0)
                .setRevealWidth(0)
                .setOnPageClickListener(position -> System.out.println("================>" + position))
                .create();
    }

    @Override
    public void initData() {
        super.initData();
        // Lets the Component router library inject into this activity before the extras are read.
        Component.inject(this);
        // getStringExtra returns null when the extra is missing, so id can be null from here on.
        id = getIntent().getStringExtra("INTENT_ID");
    }

    private void initWebView() {
        TFUtils.initWebSettings(this, mBinding.webview);
        // A plain WebViewClient keeps link loads inside this WebView; the chrome client drives the
        // progress bar.
        mBinding.webview.setWebViewClient(new WebViewClient());
        mBinding.webview.setWebChromeClient(new ProgressChromeClient());
    }

    @Override
    protected ProductDetailContract.Presenter createPresenter() {
        return new ProductDetailPresenter();
    }

    @Override
    public void getFreightWithResult(String result) {
        // Template freight from the presenter; fixed freight is written directly in
        // getProductInfo.
        mBinding.tvFreight.setText(result + " 元");
    }

    /**
     * province, city and district must be present, since toString on a missing entry throws; a
     * missing street becomes an empty string.
     */
    private void setSendAddress(Map addressMap) {
        String formatAddress = AddressUtils.getFormatAddress(addressMap.get("province").toString(), addressMap.get("city").toString(), addressMap.get("district").toString(), addressMap.get("street") != null ? addressMap.get("street").toString() : "");
        mBinding.tvSendAddress.setText(formatAddress);
    }

    /**
     * Opens the hybrid "address" page for a result. Guests go to login instead.
     */
    private void onSelectedAddress() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            Router.with(this)
                    .host("main")
                    .path("hybrid")
                    .putString("INTENT_HYBRID_HTML", "address")
                    .requestCode(475)
                    .forwardForResult(new BiCallback.BiCallbackAdapter<ActivityResult>() {
                        @Override
                        public void onSuccess(RouterResult from, ActivityResult result) {
                            super.onSuccess(from, result);
                            // Only this result code carries the address; any other result leaves
                            // address and freight unchanged.
                            if (result.resultCode == HybridActivity.RESULT_WEB_RETURN_PARAMS) {
                                String webReturnParams = result.data.getStringExtra("webReturnParams");
                                // The page returns the address as a JSON string in
                                // "webReturnParams", parsed into a plain Map.
                                Map addressMap = new Gson().fromJson(webReturnParams, Map.class);
                                setSendAddress(addressMap);
                                addressId = addressMap.get("addressId").toString();
                                // Only template freight depends on the address, so it is
                                // re-queried with the current count. Fixed freight is set once
                                // when the product loads; a product that never loaded has none.
                                if (data != null && data.getDetail().getFreight().equals("模板运费")) {
                                    List<FreightGoodsBody> cartList = new ArrayList<>();
                                    // A single-item body: this product with the committed count,
                                    // priced for the chosen address.
                                    cartList.add(new FreightGoodsBody(ProductDetailActivity.this.data.getId(), tempCount));
                                    mPresenter.getFreight(new FreightBody(cartList, addressId));
                                }
                            }
                        }
                    });
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    /**
     * Guests go to login. Without a loaded product the tap does nothing. Otherwise it leads either
     * to the order page or to the spec dialog.
     */
    private void onBuyClick() {
        if (MMKVUtils.INSTANCE.isLogin()) {
            if (data == null) return;
            if (data.getDetail().getNorms().size() < 1) {
                //没有选择规格直接购买
                goToCreateOrderPage();
            } else if (attributeBean != null) {
                //已经选择规格后，跳转下单
                goToCreateOrderPage();
            } else {
                //需要先选择规格
                showSpecificationDialog();
            }
        } else {
            RouterUtils.INSTANCE.toLogin(this);
        }
    }

    /**
     * Reads attributeBean, data and its shop without null checks, so callers need a committed
     * attribute and a loaded product. Returns one shop entry {store, goods:[goods]}. goods carries
     * the product id, the committed count, the attribute's price and attrId, with cid and freight
     * left empty.
     */
    private List<Map> createOrderDataWithGoods() {
        Map goods = new HashMap<>();
        goods.put("cid", "");
        goods.put("goodsId", id);       //商品id
        goods.put("quantity", tempCount);//总量
        Double freightCost = 0.0;//运费
        goods.put("price", attributeBean.getPrice());  //金额
        goods.put("freight", "");
        goods.put("goodsName", data.getName());   //商品名称
        String goodsImg = "";
        // The image prefers the attribute's pic, then the product's first pic, else stays empty.
        if (attributeBean.getPic() != null && attributeBean.getPic().length() > 0) {
            goodsImg = attributeBean.getPic();
        } else {
            if (data.getDetail().getPics().size() > 0) {
                goodsImg = data.getDetail().getPics().get(0);
            }
        }
        goods.put("goodsImg", goodsImg);    //商品icon
        goods.put("attrId", attrId);      //规格id
        List goodsAttrList = new ArrayList<>();
        // Each committed spec becomes one {key, value} entry, e.g. {"Color":"Red"} gives
        // [{key:"Color", value:"Red"}].
        for (String key : specMap.keySet()) {
            Map attr = new HashMap();
            attr.put("key", key);
            attr.put("value", specMap.get(key));
            goodsAttrList.add(attr);
        }
        goods.put("goodsAttr", goodsAttrList);  //商品显示的属性，一般就是规格对应的文字

        Map shopMap = new HashMap<>();
        shopMap.put("store", data.getShop().getShopname());   //店铺名称
        shopMap.put("goods", Arrays.asList(goods));
        return Arrays.asList(shopMap);
    }

    /**
     * 跳转下单页面
     */
    private void goToCreateOrderPage() {
        // Checks attrId, which is set only by a submit with a matched attribute or by the
        // automatic pick in getProductInfo.
        if (TextUtils.isEmpty(attrId)) {
            showToastMsg("attrId为空，请检查API数据是否返回正确");
            return;
        }
        Map dataMap = new HashMap<>();
        dataMap.put("allGoods", createOrderDataWithGoods());
        // Empty when no address was picked yet; the order page receives it as is.
        dataMap.put("addressId", addressId);

        Map finalResult = new HashMap<>();
        // Gson writes map keys with toString, so the JSON becomes
        // {"0":{"allGoods":[...],"addressId":"..."}}.
        finalResult.put(0, dataMap);

        Gson gson = new Gson();
        String jsonStr = gson.toJson(finalResult);
        Log.e("inite data:", jsonStr);
        Router.with(this)
                .host("main")
                .path("hybrid")
                .putString("INTENT_HYBRID_HTML", "comfirmOrder")
                .putString("INTENT_HYBRID_DATA", jsonStr)
                .forward();
    }

    /**
     * Each opening inflates a new layout, shows it as a full-width dialog at the bottom, then
     * fills the header, builds the spec rows and wires the buttons against the new dialogLayout.
     */
    private void showSpecificationDialog() {
        if (detailBean == null) {
            return;
        }
        specDialog = new Dialog(this, R.style.pendant_dialog);
        dialogLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.layout_dialog_spec, null);
        EditText countInput = dialogLayout.findViewById(R.id.specification_nums);
        View closeView = dialogLayout.findViewById(R.id.pop_close);
        // The close actions run only after the rotate animation ends. They hide the keyboard,
        // dismiss the dialog and drop the staged choice, so the committed one stays.
        closeView.setOnClickListener(view -> AnimUtils.clickRotateAnim(view, rotated -> {
            UiViewUtils.INSTANCE.hideSoftKeyboard(view);
            if (specDialog != null) specDialog.dismiss();
            tempSpecMap.clear();
            tempAttributeBean = null;
        }));
        specDialog.setContentView(dialogLayout);
        Window dialogWindow = specDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottomDialogStyle);
        specDialog.show();

        DisplayMetrics metric = new DisplayMetrics();
        dialogWindow.getWindowManager().getDefaultDisplay().getMetrics(metric);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initProductSpecInfo(attributeBean);
        initSpecLayout(detailBean.getNorms());
        setSubmitButtonStatus();
    }

    /**
     * The parameter shadows the field, so the header can preview the staged attribute. The image
     * falls back to the product's first pic, the price falls back to the product price, and the
     * stock line is blank with no attribute.
     */
    private void initProductSpecInfo(GoodsAttributeBean attributeBean) {
        if (dialogLayout != null) {
            ImageView iv_product_image = dialogLayout.findViewById(R.id.iv_product_image);
            String path = "";
            if (attributeBean != null && attributeBean.getPic() != null && attributeBean.getPic().length() >= 1) {
                path = attributeBean.getPic();
            } else if (data.getDetail() != null && data.getDetail().getPics().size() > 0) {
                path = data.getDetail().getPics().get(0);
            }

            GlideHelper.INSTANCE.loadImage(iv_product_image, Api.INSTANCE.getPicUrl(path), R.mipmap.ic_default);
            ((TextView) dialogLayout.findViewById(R.id.tv_tv_product_price)).setText(TFUtils.formatPrice(attributeBean == null ? data.getPrice() : attributeBean.getPrice()));
            ((TextView) dialogLayout.findViewById(R.id.tv_count)).setText(attributeBean != null ? "库存：" + attributeBean.getNum()+"" : "");
        }
    }

    /**
     * For a null attribute it returns "". Otherwise it gives the items written by GsonUtils.toJson
     * plus a space, then the count and 件; an attribute with no items and count 2 gives "2件".
     */
    private String getChooseText(GoodsAttributeBean attributeBean) {
        String result = "";
        if (attributeBean != null) {
            StringBuilder arr = new StringBuilder();
            if (attributeBean.getItems().size() >= 1) {
                arr.append(GsonUtils.INSTANCE.toJson(attributeBean.getItems()) + " ");
            }
            arr.append(tempCount+"件");
            result = arr.toString();
        }
        return result;
    }

    private void initSpecLayout(List<NormBean> normList) {
        if (dialogLayout != null) {
            EditText countInput = dialogLayout.findViewById(R.id.specification_nums);
            // The count field starts from the committed count, not the last typed value.
            countInput.setText(String.valueOf(tempCount));

            // Starts the dialog from the committed choice, so reopening shows what was last
            // submitted, whether the last opening was closed, submitted or dismissed.
            tempSpecMap.clear();
            tempSpecMap.putAll(specMap);

            // The staged attribute starts equal to the committed one, so the add button caps at
            // its stock until a click changes it.
            tempAttributeBean = attributeBean;
            // A product without norms shows only the header, count and submit.
            if (normList == null || normList.isEmpty()) {
                dialogLayout.findViewById(R.id.layout_spec_scrollView).setVisibility(View.GONE);
            } else {
                LinearLayout layout_spec_content = dialogLayout.findViewById(R.id.layout_spec_content);
                // Runs once after the first layout and then removes itself. Content taller than a
                // third of the screen minus 100 px caps the scroll area at a third: with screen
                // height 1800 the limit is 500, so 700 px of rows gives 600 and 450 px wraps.
                layout_spec_content.getViewTreeObserver().addOnGlobalLayoutListener(
                        new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                int height = layout_spec_content.getHeight();
                                ScrollView layout_spec_scrollView = dialogLayout.findViewById(R.id.layout_spec_scrollView);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) layout_spec_scrollView.getLayoutParams();
                                if (height > ScreenUtils.getScreenHeight() / 3 - 100) {
                                    //规格项内容太多，最大高度为屏幕的三分之一
                                    layoutParams.height = ScreenUtils.getScreenHeight() / 3;
                                } else {
                                    layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                                }
                                layout_spec_scrollView.setLayoutParams(layoutParams);
                                layout_spec_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            }
                        });

                // Existing rows are removed and the reveal waits 150 ms; a fresh layout is
                // revealed with no delay.
                int delayTimer = 0;
                if (layout_spec_content.getChildCount() > 0) {
                    layout_spec_content.removeAllViews();
                    delayTimer = 150;
                }
                // Kept invisible while rows are built; the delayed runnable below shows it.
                layout_spec_content.setVisibility(View.INVISIBLE);
                for (NormBean normBean : normList) {
                    View view = getLayoutInflater().inflate(R.layout.layout_product_norm_item, null);
                    layout_spec_content.addView(view);

                    TextView spec_class_name = view.findViewById(R.id.spec_class_name);
                    spec_class_name.setText(normBean.getName());

                    // Lays out the value buttons as a wrapping flow using left and top margins
                    // inside a RelativeLayout, with the row height taken from the first button.
                    RelativeLayout spec_content_list = view.findViewById(R.id.spec_content_list);
                    int screenWidth = ScreenUtils.getScreenWidth();
                    int positionX = 0;
                    int positionY = 0;
                    int rowHeight = 0;
                    int lineWidth = 0;
                    List<TextView> buttonList = new ArrayList<>();
                    for (ValueBean valueBean : normBean.getValue()) {
                        View childView = getLayoutInflater().inflate(R.layout.item_product_spec, null);
                        TextView button = childView.findViewById(R.id.item_spec_btn);
                        button.setText(valueBean.val);
                        // Preselects from the committed map by value text alone, so any norm's
                        // committed value with the same text selects this button.
                        button.setSelected(specMap.containsValue(valueBean.val));
                        // checked mirrors the button state and decides whether the next click
                        // selects or clears.
                        valueBean.checked = button.isSelected();
                        button.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Unchecked value: it becomes the only checked value in its norm,
                                // is staged under the norm name, and becomes the only highlighted
                                // button of this norm.
                                if (!valueBean.checked) {
                                    //未选中的点击即为选中状态
                                    for (ValueBean item : normBean.getValue()) {
                                        if (valueBean.val.equals(item.val)) {
                                            item.checked = !item.checked;
                                        } else {
                                            item.checked = false;
                                        }
                                    }
                                    tempSpecMap.put(normBean.getName(), valueBean.val);
                                    setCheckSpec(buttonList, (TextView) v);
                                } else {
                                    for (ValueBean item : normBean.getValue()) {
                                        item.checked = false;
                                    }
                                    if (tempSpecMap.containsKey(normBean.getName())) {
                                        tempSpecMap.remove(normBean.getName());
                                    }
                                    setCheckSpec(buttonList, (TextView) v);
                                    v.setSelected(false);
                                }
                            }
                        });

                        childView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                        int measuredWidth = childView.getMeasuredWidth();
                        if (rowHeight <= 0) {
                            rowHeight = childView.getMeasuredHeight();
                        }
                        // Wraps when the row would pass the screen width. With width 1080 and
                        // buttons of 400 px, the third starts a new row at x 0, y = rowHeight +
                        // 12.
                        if ((lineWidth + measuredWidth) > screenWidth) {
                            positionY = positionY + rowHeight + 12;
                            lineWidth = 0;
                            positionX = 0;
                        } else {
                            positionX = lineWidth;
                        }
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        layoutParams.leftMargin = positionX;
                        layoutParams.topMargin = positionY;
                        layoutParams.height = rowHeight;
                        spec_content_list.addView(childView, layoutParams);
                        lineWidth = lineWidth + measuredWidth;
                        buttonList.add(button);
                    }
                }

                // 延时展示规格内容
                layout_spec_content.postDelayed(() -> {
                    if (dialogLayout != null) {
                        dialogLayout.findViewById(R.id.layout_spec_content).setVisibility(View.VISIBLE);
                    }
                }, delayTimer);
            }
        }
    }

    /**
     * Returns the first attribute whose items are all non-empty and all among the staged values;
     * attributes with no items are skipped. Staged {Color:Red, Size:L} matches [Red, L] but not
     * [Red, M]. It returns null when none matches.
     */
    private GoodsAttributeBean findSelectedAttribute() {
        if (data != null && data.getGoodsAttributes() != null) {
            for (GoodsAttributeBean goodsAttributeBean : data.getGoodsAttributes()) {
                if (goodsAttributeBean.getItems() != null && !goodsAttributeBean.getItems().isEmpty()) {
                    List<String> strings = goodsAttributeBean.getItems();
                    int checkNum = 0;
                    for (String key : strings) {
                        if (!TextUtils.isEmpty(key) && tempSpecMap.containsValue(key)) {
                            checkNum++;
                        }
                    }
                    if (checkNum > 0 && checkNum == goodsAttributeBean.getItems().size()) {
                        return goodsAttributeBean;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Uses a transparent status bar with automatic dark icons; fontColor goes only to the
     * Flyme-specific font colour setting.
     */
    private void setStatusBar(int fontColor) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.core_transparent)
                .autoStatusBarDarkModeEnable(true, 0.2f)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .flymeOSStatusBarFontColor(fontColor)
                .init();
    }


    /**
     * Makes tv the single selected button of its norm, then recomputes the staged attribute and
     * refreshes the header. An empty list changes no selection but still recomputes.
     */
    private void setCheckSpec(List<TextView> arrayList, TextView tv) {
        if (arrayList != null && !arrayList.isEmpty()) {
            for (TextView textView : arrayList) {
                textView.setSelected(false);
            }
            tv.setSelected(true);
        }
        tempAttributeBean = findSelectedAttribute();
        initProductSpecInfo(tempAttributeBean);
    }

    private void setSubmitButtonStatus() {
        if (dialogLayout == null) return;
        Button submitButton = dialogLayout.findViewById(R.id.btn_submit);
        submitButton.setBackgroundColor(ContextCompat.getColor(this, R.color.colorMain));
        EditText countInput = dialogLayout.findViewById(R.id.specification_nums);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UiViewUtils.INSTANCE.hideSoftKeyboard(v);
                // Compares the number of staged entries with the number of norms: two norms with
                // one chosen shows the incomplete-choice notice.
                if (tempSpecMap.values().size() < data.getDetail().getNorms().size()) {
                    showToastMsg("选择规格不完整，请选完整");
                    return;
                }
                // A cleared or zero count is refused, as the minus button never goes below 1.
                if (TextUtils.isEmpty(countInput.getText()) || Integer.parseInt(countInput.getText().toString()) < 1) {
                    showToastMsg("抱歉,最低购买一件哦");
                    return;
                }

                if (specDialog != null) specDialog.dismiss();
                // putAll merges staged entries into the committed map and removes no key.
                specMap.putAll(tempSpecMap);
                attributeBean = tempAttributeBean;
                tempCount = Integer.parseInt(countInput.getText().toString());
                mBinding.tvChoose.setText(getChooseText(attributeBean));
                // attrId changes only when the staged choice matched an attribute; otherwise the
                // earlier id stays.
                if (tempAttributeBean != null) attrId = tempAttributeBean.getId();
                tempSpecMap.clear();
                tempAttributeBean = null;
            }
        });

        ImageButton subtraction = dialogLayout.findViewById(R.id.specification_sub);
        // The count never drops below 1. Going down from 1, or from an empty field, gives 1 and
        // shows a notice.
        subtraction.setOnClickListener(view -> {
            int result = TextUtils.isEmpty(countInput.getText()) ? 0 : Integer.parseInt(countInput.getText().toString());
            int tempResult = --result;
            if (tempResult <= 0) {
                tempResult = 1;
                showToastMsg("抱歉,最低购买一件哦");
            }
            countInput.setText(String.valueOf(tempResult));
        });

        ImageButton add = dialogLayout.findViewById(R.id.specification_add);
        add.setOnClickListener(view -> {
            int result = TextUtils.isEmpty(countInput.getText()) ? 0 : Integer.parseInt(countInput.getText().toString());
            int tempResult = ++result;
            // The count is capped at the staged attribute's stock, or 99 without one. With stock 5
            // and field 5, a tap gives 6 > 5, so the field stays 5 and a notice shows. An empty
            // field gives 1.
            int maxResult = tempAttributeBean != null ? tempAttributeBean.getNum() : 99;
            if (tempResult > maxResult) {
                tempResult = maxResult;
                showToastMsg("抱歉,不能超过最大购买数量");
            }
            countInput.setText(String.valueOf(tempResult));
        });
    }

    @Override
    public void getProductInfo(ProductBean result) {
        // Every reply, even null, resets the committed choice and count, so a reload never keeps
        // an old selection.
        data = result;
        attributeBean = null;
        tempAttributeBean = null;
        specMap.clear();
        tempCount = 1;
        if (result != null) {
            detailBean = result.getDetail();
            mBinding.tvProductName.setText(result.getName());
            mBinding.tvPrice.setText(TFUtils.formatPrice(result.getPrice()));
            mBinding.tvPriceOld.setText(TFUtils.formatPrice(result.getMarketPrice()));
            UiViewUtils.INSTANCE.setTvCenterLine(mBinding.tvPriceOld);
            if (result.getShop() != null) {
                mBinding.tvShopName.setText(result.getShop().getShopname());
                mBinding.tvFollowNum.setText("关注度：" + result.getShop().getAttentionnum());
                GlideHelper.INSTANCE.loadImage(mBinding.imageView, Api.INSTANCE.getPicUrl(result.getShop().getImg()), R.mipmap.ic_default);
            }
            mBinding.aboutContentTv.setText(result.getDescription());
            mBinding.aboutContentTv.setVisibility(TextUtils.isEmpty(result.getDescription()) ? View.GONE : View.VISIBLE);
            if (detailBean != null) {
                if (detailBean.getPics() != null && !detailBean.getPics().isEmpty())
                    mBinding.bvTop.refreshData(detailBean.getPics());
                if (!TextUtils.isEmpty(detailBean.getSynopsisWeb())) {
                    // TFUtils.imageJs is appended after the HTML synopsis, which is loaded with a
                    // fixed base URL.
                    String htmlContent = detailBean.getSynopsisWeb() + TFUtils.imageJs;
                    mBinding.webview.loadDataWithBaseURL("https://www.shop.example", htmlContent, "text/html", "utf-8", null);
                }
                // Fixed freight is shown right away; template freight waits until an address is
                // chosen in onSelectedAddress.
                if (detailBean.getFreight().equals("固定运费"))
                    mBinding.tvFreight.setText(detailBean.getFreightPrice() + "元");
                mBinding.tvSpecificationInfo.setText(Html.fromHtml(TFUtils.getServiceText(detailBean.getService())));
                if (detailBean.getNorms() != null && !detailBean.getNorms().isEmpty()) {
                    mBinding.tvChoose.setText("请选择数量规格");
                }else{
                    mBinding.tvChoose.setText(chooseText);
                }
                // A product with no norms whose first attribute has no items gets that attribute
                // committed now, so buy and add-to-cart work without opening the dialog.
                if (result.getDetail().getNorms().size() < 1 && result.getGoodsAttributes().size() > 0 && result.getGoodsAttributes().get(0).getItems().size() < 1) {
                    attrId = result.getGoodsAttributes().get(0).getId();
                    attributeBean = result.getGoodsAttributes().get(0);
                    tempAttributeBean = attributeBean;
                }
            }
            // Comments are requested only for a loaded product; the collect status below is asked
            // even for a null reply.
            getComments();
        }
        getGoodsIsCollect();
    }

    @Override
    public void addSuccess(String message) {
        showToastMsg(TextUtils.isEmpty(message) ? "添加购物车成功！" : message);
        // Other EventBus subscribers learn that the cart changed.
        EventBus.getDefault().post(new CartChangeEvent());
    }

    @Override
    public void toImSer(String id) {
        // The parameter shadows the product id field; it is passed as the conversation title,
        // while the target is the shop admin.
        if (data != null && data.getShopAdmin() != null) {
            RongIM.getInstance().startConversation(this, Conversation.ConversationType.PRIVATE, data.getShopAdmin(), id);
        }
    }

    @Override
    public void getGoodsCollectStatus(Boolean status) {
        // status is unboxed, so a null value would throw here.
        mBinding.tvFav.setCompoundDrawablesWithIntrinsicBounds(0, status ? R.mipmap.ic_fav_selected : R.mipmap.ic_fav, 0, 0);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    /**
     * Shows the horizontal bar with the load percent below 100 and hides it at 100.
     */
    private final class ProgressChromeClient extends WebChromeClient {

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            if (newProgress < 100) {
                mBinding.progressHorizontal.setVisibility(View.VISIBLE);
                mBinding.progressHorizontal.setProgress(newProgress);
            } else {
                mBinding.progressHorizontal.setVisibility(View.GONE);
            }
        }
    }

}
