/*
 * Static helpers for the app's screens: permission checks and a jump to the app's settings page,
 * turning a JSON object into a query string, WebView setup, price and text formatting, bitmap and
 * Base64 conversion, and building list and banner views from menu, area and block data. Menu lists
 * are cut into pages of eight by getMenuBeanList or getGMenuBeanList before they go to a
 * BannerViewPager. That pager shows its indicator only when the source list has more than one
 * entry. Areas are paired two per row, and each product slot is filled through setGoodsInfo. The
 * only field is the public imageJs string.
 */
package com.tf.normeno.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.tofuls.shop.app.R;

import com.orhanobut.logger.Logger;
import com.tf.normeno.activity.CategoryProductsActivity;
import com.tf.normeno.adapter.GMenuBannerAdapter;
import com.tf.normeno.adapter.MenuBannerAdapter;
import com.tf.normeno.adapter.base.MultiViewRecycleAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.adapter.entity.QuickMultipleEntity;
import com.normeno.api.Api;
import com.normeno.api.bean.AreaBean;
import com.normeno.api.bean.AreasListData;
import com.normeno.api.bean.GMenuBean;
import com.normeno.api.bean.Gmenu;
import com.normeno.api.bean.KeyValueBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ShopBlockBean;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.GsonUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.glide.GlideHelper;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 对外工具类
 */
public final class TFUtils {
    /**
     * Script snippet that sets every img element to full width with automatic height; callers can
     * append it to HTML they load into a WebView.
     */
    public static String imageJs = "<script type=\"text/javascript\">var imgs = document.getElementsByTagName('img');" +
            "for(var i = 0; i<imgs.length; i++){imgs[i].style.width = '100%';imgs[i].style.height = 'auto';}</script>";

    /**
     * 判断是否有某些权限，没有权限返回false，有，返回true
     *
     * @param context     上下文
     * @param permissions 权限数组
     * @return 是否拥有全部权限
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        // Below Android 6.0 permissions are granted at install time, so every permission counts as
        // held.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Stops at the first permission that is not granted; an empty array therefore returns
        // true.
        for (String permission : permissions) {
            boolean hasPermission = ContextCompat.checkSelfPermission(context, permission)
                    == PackageManager.PERMISSION_GRANTED;
            Log.i("PermissionUtil", "hasPermission:" + permission + " ->" + hasPermission);
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * 判断这些权限是否都应显示请求说明，有一个不需要则返回false
     *
     * @param activity    上下文
     * @param permissions 权限数组
     * @return 是否全部应显示请求说明
     */
    public static boolean canRequestPermissions(Activity activity, String... permissions) {
        // Below Android 6.0 there is no runtime prompt, so true is returned without checking.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Returns false as soon as any permission has no rationale to show, which includes
        // permissions never requested before; an empty array returns true.
        for (String permission : permissions) {
            boolean canRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(activity,
                    permission);
            Log.i("PermissionUtil", "can Permission:" + permission + " ->" + canRequestPermission);
            if (!canRequestPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * 前往权限设置页面
     *
     * @param context context
     */
    public static void gotoPermissionSetting(Context context) {
        // A null context is ignored; otherwise the intent opens the system details page for this
        // app's own package.
        if (context != null) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
            context.startActivity(intent);
        }
    }

    /**
     * 获取get参数
     *
     * @return 参数
     */
    public static String getParams(String jsonStr) {
        // Null, empty and the literal "{}" all give an empty query string without any parsing.
        if (TextUtils.isEmpty(jsonStr) || "{}".equals(jsonStr)) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(jsonStr);
            // Pairs follow the key iterator's order and are joined by &, e.g. {"a":"x y","n":2}
            // gives a=x+y&n=2 when a comes first.
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = jsonObject.get(key);
                // An & goes before every pair after the first, judged by whether anything has been
                // written yet.
                if (!TextUtils.isEmpty(result.toString())) {
                    result.append("&");
                }
                if (value instanceof String) {
                    // String values that read "[]" or "{}" are sent with an empty value, e.g.
                    // tags=.
                    if ("[]".equals(value) || "{}".equals(value)) {
                        result.append(key).append("=").append("");
                    } else {
                        try {
                            // Only String values are URL-encoded as UTF-8; numbers, booleans and
                            // nested objects or arrays are appended in their toString form.
                            value = URLEncoder.encode((String) value, "utf-8");
                            result.append(key).append("=").append(value);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    result.append(key).append("=").append(value);
                }
            }
        } catch (JSONException e) {
            // A malformed string fails in the JSONObject constructor, before any pair is written,
            // so the result is an empty string.
            e.printStackTrace();
        }

        return result.toString();
    }

    /**
     * 跳至聊天会话列表
     */
    public static void toConversationList(Activity activity) {
        // A guest is sent to the login screen instead, and the chat list is not opened.
        if (!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }
        RongIM.getInstance().getCurrentConnectionStatus();
        //会话类型，传入其他类型不会在会话列表中展示。
        Map<String, Boolean> supportedList = new HashMap<>();
        // Only private, group and system conversations are listed, each keyed by the library's
        // type name with true as its value.
        supportedList.put(Conversation.ConversationType.PRIVATE.getName(), true);
        supportedList.put(Conversation.ConversationType.GROUP.getName(), true);
        supportedList.put(Conversation.ConversationType.SYSTEM.getName(), true);
        RongIM.getInstance().startConversationList(activity, supportedList);
    }

    /**
     * 通用金刚区排序
     */
    public static void sort(List<GMenuBean> list) {
        // Null or empty lists are left untouched; otherwise the list is sorted in place by idx,
        // ascending.
        if (null == list || list.isEmpty()) return;

        Collections.sort(list, (first, second) -> {
            // A null item or a null idx makes the pair compare as equal instead of throwing.
            if (first == null || second == null || first.getIdx() == null || second.getIdx() == null) {
                return 0;
            }
            return first.getIdx().compareTo(second.getIdx());
        });
    }


    /**
     * Same in-place ascending sort by idx as sort, applied to Gmenu items, with the same handling
     * of nulls.
     */
    public static void sortGmenu(List<Gmenu> list) {
        if (null == list || list.isEmpty()) return;
        Collections.sort(list, (first, second) -> {
            if (first == null || second == null || first.getIdx() == null || second.getIdx() == null) {
                return 0;
            }

            return first.getIdx().compareTo(second.getIdx());
        });
    }

    /**
     * 将热销爆款列表排版参数设置进去
     * 规则：总数为单数时第一个显示大图，其余显示小图
     *
     * @param shopBlockBeanList 需要显示的热销爆款列表
     * @return QuickMultipleEntity
     */
    public static List<QuickMultipleEntity> BlockList2QuickMultipleList(List<ShopBlockBean> shopBlockBeanList) {
        // A new list is always returned; it is empty for null or empty input.
        List<QuickMultipleEntity> result = new ArrayList<>();
        if (null == shopBlockBeanList || shopBlockBeanList.isEmpty()) {
            return result;
        }
        // With an odd count the first item spans two columns so the rest fill pairs: 5 items give
        // spans 2,1,1,1,1, while 4 items all get span 1.
        boolean oddDataCount = shopBlockBeanList.size() % 2 != 0;
        int count = 0;
        for (ShopBlockBean item : shopBlockBeanList) {
            int spanSize = 1;
            if (count == 0 && oddDataCount) {
                //总数为单数时，第一个占满2列
                spanSize = 2;
            }
            // Every entry uses item type 2; only the span size differs.
            result.add(new QuickMultipleEntity(
                    2,
                    spanSize,
                    item
            ));
            count++;
        }
        return result;
    }

    /**
     * Builds "key:value  " for each non-null attribute, e.g. color=red and size=L give "color:red
     * size:L  " with the trailing spaces kept; an empty key or value drops just that part.
     */
    public static String getSelectGoodsAttr(List<KeyValueBean> selectAttrs) {
        StringBuilder result = new StringBuilder();
        if (null == selectAttrs || selectAttrs.isEmpty()) {
            return result.toString();
        }
        for (KeyValueBean attr : selectAttrs) {
            if (null == attr) continue;
            if (!TextUtils.isEmpty(attr.getKey())) {
                result.append(attr.getKey()).append(":");
            }
            if (!TextUtils.isEmpty(attr.getValue())) {
                result.append(attr.getValue()).append("  ");
            }
        }
        return result.toString();
    }

    /**
     * 初始化webSettings
     *
     * @param ctx     context
     * @param webView webView
     */
    public static void initWebSettings(Context ctx, WebView webView) {
        webView.requestFocus();
        webView.setVerticalScrollBarEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_NONE, null);
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setSupportMultipleWindows(true);
        settings.setSupportMultipleWindows(true);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        //给webView配置webSettings
        settings.setAllowFileAccess(true);//设置webView仍支持本机文件访问
        settings.setBlockNetworkImage(false);
        settings.setDatabaseEnabled(true);
        // The database and app-cache folders are private app directories named db and cache, and
        // the app cache is capped at 5 MB (1024*1024*5 bytes).
        settings.setDatabasePath(ctx.getDir("db", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheEnabled(true);
        settings.setAppCachePath(ctx.getDir("cache", Context.MODE_PRIVATE).getPath());
        settings.setAppCacheMaxSize(1024 * 1024 * 5);
        //设置webView支持javaScript
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        //设置webView的settings支持编码格式为utf-8
        settings.setDefaultTextEncodingName("utf-8");
        //设置为不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Replaces the whole default user agent, so pages see the fixed string androidGlobal
        // instead of the device's WebView agent.
        settings.setUserAgentString("androidGlobal");
        // Mixed-content mode exists only from Lollipop on; compatibility mode lets some non-HTTPS
        // subresources load inside HTTPS pages.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }


    /**
     * 展示商品服务
     *
     * @param service 服务列表
     * @return html文本
     */
    public static String getServiceText(List<String> service) {
        // Each service becomes an orange bullet, its text and two non-breaking spaces; null or
        // empty input gives "".
        StringBuilder sb = new StringBuilder();
        if (service != null && !service.isEmpty()) {
            for (String s : service) {
                sb.append("<font color='#FF6609'>•</font> ").append(s).append("&nbsp;&nbsp;");
            }
        }
        return sb.toString();
    }

    /**
     * Prefixes the full-width yuan sign to a two-decimal value, e.g. 12.5 becomes ￥12.50.
     */
    public static String formatPrice(double price) {
        return "￥" + formatPriceVal(price);
    }

    public static String formatPriceVal(double price) {
        // The pattern always shows two decimals and at least one integer digit, so 0.5 gives 0.50
        // and 3 gives 3.00; DecimalFormat rounds HALF_EVEN and uses the default locale's symbols.
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        return df.format(price);
    }

    public static String formatVal(double price) {
        // One decimal place with HALF_EVEN rounding, e.g. 4.25 gives 4.2 and 4 gives 4.0.
        DecimalFormat df = new DecimalFormat("0.0");//格式化小数
        return df.format(price);
    }

    /**
     * BitMap转bytes数组
     *
     * @param bm bitmap
     * @return byte[]
     */
    public static byte[] bitmapToBytes(Bitmap bm) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // JPEG at quality 100, so any alpha channel is dropped and the bytes are an encoded JPEG,
        // not raw pixels.
        bm.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }

    /**
     * Base64转bitmap
     *
     * @param base64Data Base64字符串
     * @return Bitmap
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on bad input, and decodeByteArray returns
        // null when the bytes are not an image it can decode.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 图片转成base64字符串
     *
     * @param imagePath 图片本地路径
     * @return base64字符串
     */
    public static String imageToBase64(String imagePath) {
        // A null or empty path returns null, and any read failure also returns null after the
        // stack trace is printed.
        if (TextUtils.isEmpty(imagePath)) {
            return null;
        }
        FileInputStream is = null;
        byte[] data;
        String result = null;
        try {
            is = new FileInputStream(imagePath);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //用默认的编码格式进行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The stream is closed in finally whether or not reading succeeded.
            if (null != is) {
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }

    /**
     * 获取服务区
     *
     * @param areasView 服务区布局
     * @return 传入的布局
     */
    public static View getAreasView(View areasView, Activity context, List<AreaBean> areaListBefore) {
        // Builds one row per pair of areas, e.g. five areas give rows (0,1), (2,3) and (4,null),
        // then binds them to the rv list inside the passed layout.
        RecyclerView rv = areasView.findViewById(R.id.rv);
        // Maps each view type from getCustomItemViewType to its layout: 0 to the top-area layout,
        // 1 to the part layout.
        SparseIntArray mDataType = new SparseIntArray();
        mDataType.put(0, com.tf.normeno.R.layout.item_home_area_top);
        mDataType.put(1, com.tf.normeno.R.layout.item_home_area_part);
        List<AreasListData> mData = new ArrayList<>();

        // areaListBefore must not be null; an empty list gives an adapter with no rows.
        int areaListBeforeSize = areaListBefore.size();
        for (int i = 0; i < areaListBeforeSize; i += 2) {
            AreaBean leftBean = areaListBefore.get(i);
            AreaBean rightBean = null;
            int rightIndex = i + 1;
            if (rightIndex < areaListBeforeSize) {
                rightBean = areaListBefore.get(rightIndex);
            }
            mData.add(new AreasListData(leftBean, rightBean));
        }
        // The anonymous adapter keeps the activity so that card clicks can start the category
        // screen.
        MultiViewRecycleAdapter<AreasListData> adapter = new MultiViewRecycleAdapter<AreasListData>(context, mDataType, mData) {
            @Override
            public void convert(RvViewHolder holder, AreasListData item, int position, int itemViewType) {
                //左侧
                AreaBean left = item.getLeftBean();
                // The left card fills product slots 0 and 1, plus slot 4 for a third product only
                // when itemViewType is 0.
                if (null != left) {
                    holder.getView(com.tf.normeno.R.id.card_left).setVisibility(View.VISIBLE);
                    holder.setText(com.tf.normeno.R.id.tv_title_left, left.getName());
                    // getGoods must not return null, since its size is read right away.
                    List<ProductBean> productBeans = left.getGoods();
                    if (productBeans.size() > 0) {
                        ProductBean goods0 = productBeans.get(0);
                        TFUtils.setGoodsInfo(
                                holder.getView(com.tf.normeno.R.id.iv_product_pic0),
                                holder.getView(com.tf.normeno.R.id.tv_name0),
                                holder.getView(com.tf.normeno.R.id.tv_price0),
                                holder.getView(com.tf.normeno.R.id.tv_decimal0),
                                goods0
                        );
                    }
                    if (productBeans.size() > 1) {
                        ProductBean goods1 = productBeans.get(1);
                        TFUtils.setGoodsInfo(
                                holder.getView(com.tf.normeno.R.id.iv_product_pic1),
                                holder.getView(com.tf.normeno.R.id.tv_name1),
                                holder.getView(com.tf.normeno.R.id.tv_price1),
                                holder.getView(com.tf.normeno.R.id.tv_decimal1),
                                goods1
                        );
                    }
                    if (productBeans.size() > 2 && itemViewType == 0) {
                        ProductBean goods4 = productBeans.get(2);
                        TFUtils.setGoodsInfo(
                                holder.getView(com.tf.normeno.R.id.iv_product_pic4),
                                holder.getView(com.tf.normeno.R.id.tv_name4),
                                holder.getView(com.tf.normeno.R.id.tv_price4),
                                holder.getView(com.tf.normeno.R.id.tv_decimal4),
                                goods4
                        );
                    }
                    // Tapping the card opens the category screen with the area's name and wid.
                    holder.getView(com.tf.normeno.R.id.card_left).setOnClickListener(view -> {
                        CategoryProductsActivity.start(context, left.getName(), left.getWid(), true);
                    });
                } else {
                    // A missing left area hides its card completely instead of leaving an empty
                    // space.
                    holder.getView(com.tf.normeno.R.id.card_left).setVisibility(View.GONE);
                }
                //右侧
                AreaBean right = item.getRightBean();
                // The right card fills only slots 2 and 3; it has no third product slot for any
                // view type.
                if (null != right) {
                    holder.getView(com.tf.normeno.R.id.card_right).setVisibility(View.VISIBLE);
                    holder.setText(com.tf.normeno.R.id.tv_title_right, right.getName());
                    List<ProductBean> productBeans = right.getGoods();
                    if (productBeans.size() > 0) {
                        ProductBean goods2 = productBeans.get(0);
                        TFUtils.setGoodsInfo(
                                holder.getView(com.tf.normeno.R.id.iv_product_pic2),
                                holder.getView(com.tf.normeno.R.id.tv_name2),
                                holder.getView(com.tf.normeno.R.id.tv_price2),
                                holder.getView(com.tf.normeno.R.id.tv_decimal2),
                                goods2
                        );
                    }
                    if (productBeans.size() > 1) {
                        ProductBean goods3 = productBeans.get(1);
                        TFUtils.setGoodsInfo(
                                holder.getView(com.tf.normeno.R.id.iv_product_pic3),
                                holder.getView(com.tf.normeno.R.id.tv_name3),
                                holder.getView(com.tf.normeno.R.id.tv_price3),
                                holder.getView(com.tf.normeno.R.id.tv_decimal3),
                                goods3
                        );
                    }
                    holder.getView(com.tf.normeno.R.id.card_right).setOnClickListener(view -> {
                        CategoryProductsActivity.start(context, right.getName(), right.getWid(), true);
                    });
                } else {
                    holder.getView(com.tf.normeno.R.id.card_right).setVisibility(View.GONE);
                }
            }

            @Override
            public int getCustomItemViewType(int type, int position, AreasListData item) {
                // A type argument of 0 keeps layout 0; every other value falls back to layout 1.
                if (type == 0) {
                    return 0;
                }
                return 1;
            }
        };
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Nested scrolling is turned off so the list moves with its scrolling parent instead of on
        // its own.
        rv.setNestedScrollingEnabled(false);
        rv.setAdapter(adapter);
        return areasView;
    }

    /**
     * Loads the product image from Api.getPicUrl with ic_default as placeholder, then shows the
     * price split into whole yuan and a two-digit fraction in separate views.
     */
    public static void setGoodsInfo(ImageView ivProductPic, TextView tvName, TextView tvPrice, TextView tvDecimal, ProductBean goodsInfo) {
        //商品图片
        GlideHelper.INSTANCE.loadImage(ivProductPic, Api.INSTANCE.getPicUrl(goodsInfo.getImgPath()), com.tf.normeno.R.mipmap.ic_default);

        tvName.setText(goodsInfo.getName());
        double price = goodsInfo.getPrice();
        // The cast truncates toward zero, leaving the whole-yuan part.
        int priceInt = (int) price;
        // Cents are the rounded total minus whole yuan times 100: for 12.3, round(1230.0) is 1230,
        // minus 1200 gives 30.
        int decimalInt = (int) Math.round(price * 100) - priceInt * 100;
        // Tens and units digits are written separately so a one-digit fraction keeps its leading
        // zero: 5 becomes .05, and 30 becomes .30.
        String decimalVal = "." + decimalInt / 10 + "" + decimalInt % 10;
        tvPrice.setText(String.format("￥%s", priceInt));
        tvDecimal.setText(decimalVal);
    }


    /**
     * 设置通用金刚区样式
     */
    public static View getGMenuBannerView(View menuLayout, List<GMenuBean> gmenus, Lifecycle lifecycle) {
        // gmenus must not be null; the indicator depends on the item count, not the page count, so
        // 3 items make a single page yet still show it.
        setupGMenuViewPager(menuLayout, getGMenuBeanList(gmenus), lifecycle, gmenus.size() > 1);
        return menuLayout;
    }

    /**
     * 轮播广告位 - 设置入口
     */
    public static View getMenuView(View view, List<Gmenu> menuList, Lifecycle lifecycle) {
        // Same as getGMenuBannerView for Gmenu items, using the home menu pager setup and the same
        // item-count rule for the indicator.
        setupHomeMenuViewPager(view, getMenuBeanList(menuList), lifecycle, menuList.size() > 1);
        return view;
    }

    /**
     * 轮播广告位 - 设置多个主题集合
     */
    private static void setupHomeMenuViewPager(View view, List<List<Gmenu>> bannerViews, Lifecycle lifecycle, boolean indicator) {
        // Sets up the pager with no autoplay or looping, tied to the given lifecycle, with
        // indicator colours gray_e8 and colorMain, and then creates one page per inner list.
        IndicatorView indicatorView = view.findViewById(com.tf.normeno.R.id.bv_indicator);
        BannerViewPager bannerViewPager = view.findViewById(com.tf.normeno.R.id.bv_top);
        bannerViewPager.setAutoPlay(false)
                .setCanLoop(false)
                .setAdapter(new MenuBannerAdapter())
                .setLifecycleRegistry(lifecycle)
                .setIndicatorStyle(0)
                .setIndicatorVisibility(indicator ? View.VISIBLE : View.GONE)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(ContextCompat.getColor(view.getContext(), com.tf.normeno.R.color.gray_e8), ContextCompat.getColor(view.getContext(), com.tf.normeno.R.color.colorMain))
                .setIndicatorView(indicatorView)
                .create(bannerViews);
    }

    /**
     * 轮播广告位 - 设置多个主题集合
     */
    private static void setupGMenuViewPager(View view, List<List<GMenuBean>> bannerViews, Lifecycle lifecycle, boolean indicator) {
        // Same setup as setupHomeMenuViewPager, but pages are drawn by GMenuBannerAdapter from
        // GMenuBean lists.
        IndicatorView indicatorView = view.findViewById(com.tf.normeno.R.id.bv_indicator);
        BannerViewPager bannerViewPager = view.findViewById(com.tf.normeno.R.id.bv_top);
        bannerViewPager.setAutoPlay(false)
                .setCanLoop(false)
                .setAdapter(new GMenuBannerAdapter())
                .setLifecycleRegistry(lifecycle)
                .setIndicatorStyle(0)
                .setIndicatorVisibility(indicator ? View.VISIBLE : View.GONE)
                .setIndicatorSlideMode(3)
                .setIndicatorSliderColor(ContextCompat.getColor(view.getContext(), com.tf.normeno.R.color.gray_e8), ContextCompat.getColor(view.getContext(), com.tf.normeno.R.color.colorMain))
                .setIndicatorView(indicatorView)
                .create(bannerViews);
    }

    /**
     * 通用金刚区分割成二维集合
     */
    private static List<List<GMenuBean>> getGMenuBeanList(List<GMenuBean> gMenuBeansList) {
        List<List<GMenuBean>> gMenuBeansListList = new ArrayList<>();
        // Pages of eight: 19 items give 19/8 = 2 plus 1 for the remainder, so 3 pages of 8, 8 and
        // 3; 16 give exactly 2; an empty list gives none.
        int count = 8;  //每页显示8个
        //总页数
        int pageCount = gMenuBeansList.size() / count + (gMenuBeansList.size() % count == 0 ? 0 : 1);
        for (int i = 0; i < pageCount; i++) {
            int begin = i * count;
            int end = (i + 1) * count;
            final List<GMenuBean> gMenuBeanList = new ArrayList<>();
            // The size check cuts the last page short when fewer than eight items remain.
            for (int j = begin; j < end && j < gMenuBeansList.size(); j++) {
                gMenuBeanList.add(gMenuBeansList.get(j));
            }
            // Each page is logged as JSON at error level before it is added.
            Logger.e("gMenuBeanList==>", GsonUtils.INSTANCE.toJson(gMenuBeanList));
            gMenuBeansListList.add(gMenuBeanList);
        }
        return gMenuBeansListList;
    }

    /**
     * 轮播广告位 - 分割成二维集合
     */
    public static List<List<Gmenu>> getMenuBeanList(List<Gmenu> menuBeanList) {
        // Public counterpart of getGMenuBeanList for Gmenu items, with the same eight-per-page
        // split and logging.
        List<List<Gmenu>> listList = new ArrayList<>();
        int count = 8;  //每页显示8个
        //总页数
        int pageCount = menuBeanList.size() / count + (menuBeanList.size() % count == 0 ? 0 : 1);
        for (int i = 0; i < pageCount; i++) {
            int begin = i * count;
            int end = (i + 1) * count;
            final List<Gmenu> menuBeans = new ArrayList<>();
            for (int j = begin; j < end && j < menuBeanList.size(); j++) {
                menuBeans.add(menuBeanList.get(j));
            }
            Logger.e("gMenuBeanList==>", GsonUtils.INSTANCE.toJson(menuBeans));
            listList.add(menuBeans);
        }
        return listList;
    }
}
