/*
 * Maps an inflated view and a layout resource id from R.layout to the matching ViewDataBinding
 * implementation for 83 layouts, and maps tag strings back to layout ids. getDataBinder turns the
 * resource id into a dense internal id 1..83 through INTERNAL_LAYOUT_ID_LOOKUP and reads the root
 * view's tag. It then hands off to internalGetViewDataBinding0 or internalGetViewDataBinding1 in
 * blocks of 50 ids, where each case accepts exactly one tag string before constructing the
 * binding. getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString
 * resolves the one registered variable id. The tables are filled in static initializers and only
 * read afterwards, so constants, table entries, switch cases and tag strings must change together.
 */
package com.tf.normeno;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tf.normeno.databinding.ActivityAfterSaleApplyBindingImpl;
import com.tf.normeno.databinding.ActivityAfterSaleApplyTypeBindingImpl;
import com.tf.normeno.databinding.ActivityAfterSaleDetailBindingImpl;
import com.tf.normeno.databinding.ActivityAfterSaleListBindingImpl;
import com.tf.normeno.databinding.ActivityBuyMemberBindingImpl;
import com.tf.normeno.databinding.ActivityCityPickerBindingImpl;
import com.tf.normeno.databinding.ActivityClassifyBindingImpl;
import com.tf.normeno.databinding.ActivityCommentListBindingImpl;
import com.tf.normeno.databinding.ActivityConversationBindingImpl;
import com.tf.normeno.databinding.ActivityConversationListBindingImpl;
import com.tf.normeno.databinding.ActivityFillProfileBindingImpl;
import com.tf.normeno.databinding.ActivityGoodsListBindingImpl;
import com.tf.normeno.databinding.ActivityHomeMallBindingImpl;
import com.tf.normeno.databinding.ActivityHomePageBindingImpl;
import com.tf.normeno.databinding.ActivityHomePageNewBindingImpl;
import com.tf.normeno.databinding.ActivityHybridBindingImpl;
import com.tf.normeno.databinding.ActivityLiveBindingImpl;
import com.tf.normeno.databinding.ActivityLoginBindingImpl;
import com.tf.normeno.databinding.ActivityLogisticsDetailBindingImpl;
import com.tf.normeno.databinding.ActivityMainBindingImpl;
import com.tf.normeno.databinding.ActivityMallBindingImpl;
import com.tf.normeno.databinding.ActivityMemberRegisterBindingImpl;
import com.tf.normeno.databinding.ActivityPrivacyLayoutBindingImpl;
import com.tf.normeno.databinding.ActivityProductDetailBindingImpl;
import com.tf.normeno.databinding.ActivityRegisterLayoutBindingImpl;
import com.tf.normeno.databinding.ActivitySearchBindingImpl;
import com.tf.normeno.databinding.ActivitySettingBindingImpl;
import com.tf.normeno.databinding.ActivityShopHomeBindingImpl;
import com.tf.normeno.databinding.ActivitySubConversationListBindingImpl;
import com.tf.normeno.databinding.ActivityWelcomeBindingImpl;
import com.tf.normeno.databinding.DialogBottomAttrBindingImpl;
import com.tf.normeno.databinding.DialogBottomBindingImpl;
import com.tf.normeno.databinding.DialogBottomDiscountBindingImpl;
import com.tf.normeno.databinding.DialogBottomExpBindingImpl;
import com.tf.normeno.databinding.DialogBottomReasonBindingImpl;
import com.tf.normeno.databinding.DialogGoodsListBindingImpl;
import com.tf.normeno.databinding.DialogTopMenuBindingImpl;
import com.tf.normeno.databinding.FragmentClassifyBindingImpl;
import com.tf.normeno.databinding.FragmentHomeBindingImpl;
import com.tf.normeno.databinding.FragmentHomeClassifyBindingImpl;
import com.tf.normeno.databinding.FragmentHomeMallBindingImpl;
import com.tf.normeno.databinding.FragmentHomeTabBindingImpl;
import com.tf.normeno.databinding.FragmentLogisticsBindingImpl;
import com.tf.normeno.databinding.FragmentMyBindingImpl;
import com.tf.normeno.databinding.FragmentShoppingCarBindingImpl;
import com.tf.normeno.databinding.ItemAfterSaleGoodsBindingImpl;
import com.tf.normeno.databinding.ItemAfterSaleListBindingImpl;
import com.tf.normeno.databinding.ItemAttrBindingImpl;
import com.tf.normeno.databinding.ItemBrandShopBindingImpl;
import com.tf.normeno.databinding.ItemClassifyBindingImpl;
import com.tf.normeno.databinding.ItemExpStatusBindingImpl;
import com.tf.normeno.databinding.ItemExpressCompanyBindingImpl;
import com.tf.normeno.databinding.ItemGmenuImgTextBindingImpl;
import com.tf.normeno.databinding.ItemGoodsListBindingImpl;
import com.tf.normeno.databinding.ItemGoodsListTagBindingImpl;
import com.tf.normeno.databinding.ItemHomeProductBindingImpl;
import com.tf.normeno.databinding.ItemHomeProductNewBindingImpl;
import com.tf.normeno.databinding.ItemHomeShopBindingImpl;
import com.tf.normeno.databinding.ItemHomeTagBindingImpl;
import com.tf.normeno.databinding.ItemImageBindingImpl;
import com.tf.normeno.databinding.ItemImgTextViewBindingImpl;
import com.tf.normeno.databinding.ItemLiveMsgBindingImpl;
import com.tf.normeno.databinding.ItemLogisticsExpressListBindingImpl;
import com.tf.normeno.databinding.ItemLogisticsListBindingImpl;
import com.tf.normeno.databinding.ItemReaseonBindingImpl;
import com.tf.normeno.databinding.ItemRecycleViewTitleBindingImpl;
import com.tf.normeno.databinding.ItemSearchProductListBindingImpl;
import com.tf.normeno.databinding.ItemSearchProductListNewBindingImpl;
import com.tf.normeno.databinding.ItemSearchShopBindingImpl;
import com.tf.normeno.databinding.ItemShopCarBindingImpl;
import com.tf.normeno.databinding.ItemShopInfoBindingImpl;
import com.tf.normeno.databinding.ItemShopProductBindingImpl;
import com.tf.normeno.databinding.ItemShoppingCarProductBindingImpl;
import com.tf.normeno.databinding.ItemShoppingCardBindingImpl;
import com.tf.normeno.databinding.ItemStarBindingImpl;
import com.tf.normeno.databinding.ItemTabGridBindingImpl;
import com.tf.normeno.databinding.ItemTabListBindingImpl;
import com.tf.normeno.databinding.ItemTitleLeftRightViewBindingImpl;
import com.tf.normeno.databinding.ItemTopModuleRvBindingImpl;
import com.tf.normeno.databinding.ItemVipMenuBindingImpl;
import com.tf.normeno.databinding.LayoutBannerBindingImpl;
import com.tf.normeno.databinding.LayoutCommentBindingImpl;
import com.tf.normeno.databinding.LayoutGmenuBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every override here answers only for this module's own layouts. Anything it does not recognise
 * gets null or 0, and collectDependencies names four other mappers besides this one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 upward with no gaps, and 1..82 follow the alphabetical order of the
   * layout names. The value decides which dispatch method owns a layout, because getDataBinder
   * computes (id − 1) / 50. For example, id 50 gives 49 / 50 = 0 and id 51 gives 50 / 50 = 1.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEAPPLY = 1;

  /**
   * activity_after_sale_apply_type sorts after activity_after_sale_apply, so the longer name gets
   * the next id.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEAPPLYTYPE = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAIL = 3;

  private static final int LAYOUT_ACTIVITYAFTERSALELIST = 4;

  private static final int LAYOUT_ACTIVITYBUYMEMBER = 5;

  private static final int LAYOUT_ACTIVITYCITYPICKER = 6;

  private static final int LAYOUT_ACTIVITYCLASSIFY = 7;

  private static final int LAYOUT_ACTIVITYCOMMENTLIST = 8;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 9;

  private static final int LAYOUT_ACTIVITYCONVERSATIONLIST = 10;

  private static final int LAYOUT_ACTIVITYFILLPROFILE = 11;

  private static final int LAYOUT_ACTIVITYGOODSLIST = 12;

  /**
   * activity_home_page (13) and activity_home_page_new (14) are different layouts from
   * activity_home (83). Each of the three has its own constant, case and tag string.
   */
  private static final int LAYOUT_ACTIVITYHOMEPAGE = 13;

  private static final int LAYOUT_ACTIVITYHOMEPAGENEW = 14;

  private static final int LAYOUT_ACTIVITYHYBRID = 15;

  private static final int LAYOUT_ACTIVITYLIVE = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYLOGISTICSDETAIL = 18;

  /**
   * activity_main is one entry among the others with no special handling; its id only places it in
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMALL = 20;

  private static final int LAYOUT_ACTIVITYMEMBERREGISTER = 21;

  private static final int LAYOUT_ACTIVITYPRIVACYLAYOUT = 22;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAIL = 23;

  private static final int LAYOUT_ACTIVITYREGISTERLAYOUT = 24;

  private static final int LAYOUT_ACTIVITYSEARCH = 25;

  private static final int LAYOUT_ACTIVITYSETTING = 26;

  private static final int LAYOUT_ACTIVITYSHOPHOME = 27;

  private static final int LAYOUT_ACTIVITYSUBCONVERSATIONLIST = 28;

  /**
   * Id 29 ends the activity_* run that is in alphabetical order; the only activity layout outside
   * it is activity_home at 83.
   */
  private static final int LAYOUT_ACTIVITYWELCOME = 29;

  /**
   * Ids 30..36 are the dialog_* layouts. dialog_bottom sorts before dialog_bottom_attr, so the
   * shorter name gets the lower id.
   */
  private static final int LAYOUT_DIALOGBOTTOM = 30;

  private static final int LAYOUT_DIALOGBOTTOMATTR = 31;

  private static final int LAYOUT_DIALOGBOTTOMDISCOUNT = 32;

  private static final int LAYOUT_DIALOGBOTTOMEXP = 33;

  private static final int LAYOUT_DIALOGBOTTOMREASON = 34;

  private static final int LAYOUT_DIALOGGOODSLIST = 35;

  private static final int LAYOUT_DIALOGTOPMENU = 36;

  /**
   * Ids 37..44 are the fragment_* layouts.
   */
  private static final int LAYOUT_FRAGMENTCLASSIFY = 37;

  private static final int LAYOUT_FRAGMENTHOME = 38;

  private static final int LAYOUT_FRAGMENTHOMECLASSIFY = 39;

  private static final int LAYOUT_FRAGMENTHOMEMALL = 40;

  private static final int LAYOUT_FRAGMENTHOMETAB = 41;

  private static final int LAYOUT_FRAGMENTLOGISTICS = 42;

  private static final int LAYOUT_FRAGMENTMY = 43;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAR = 44;

  /**
   * From 45 on come the item_* layouts, running to 79.
   */
  private static final int LAYOUT_ITEMAFTERSALEGOODS = 45;

  private static final int LAYOUT_ITEMAFTERSALELIST = 46;

  private static final int LAYOUT_ITEMATTR = 47;

  private static final int LAYOUT_ITEMBRANDSHOP = 48;

  private static final int LAYOUT_ITEMCLASSIFY = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 − 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMEXPSTATUS = 50;

  /**
   * Id 51 is the first one routed to internalGetViewDataBinding1, since (51 − 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMEXPRESSCOMPANY = 51;

  private static final int LAYOUT_ITEMGMENUIMGTEXT = 52;

  private static final int LAYOUT_ITEMGOODSLIST = 53;

  /**
   * item_goods_list (53) and item_goods_list_tag (54) are separate layouts with separate binding
   * classes and tag strings.
   */
  private static final int LAYOUT_ITEMGOODSLISTTAG = 54;

  private static final int LAYOUT_ITEMHOMEPRODUCT = 55;

  /**
   * item_home_product_new gets its own id (56) right after item_home_product (55). The two are
   * never treated as variants of one layout.
   */
  private static final int LAYOUT_ITEMHOMEPRODUCTNEW = 56;

  private static final int LAYOUT_ITEMHOMESHOP = 57;

  private static final int LAYOUT_ITEMHOMETAG = 58;

  private static final int LAYOUT_ITEMIMAGE = 59;

  private static final int LAYOUT_ITEMIMGTEXTVIEW = 60;

  private static final int LAYOUT_ITEMLIVEMSG = 61;

  private static final int LAYOUT_ITEMLOGISTICSEXPRESSLIST = 62;

  private static final int LAYOUT_ITEMLOGISTICSLIST = 63;

  /**
   * The constant, the R.layout field and the tag string all follow the resource name item_reaseon
   * exactly as spelled. Changing the spelling in one place alone breaks the match between them.
   */
  private static final int LAYOUT_ITEMREASEON = 64;

  private static final int LAYOUT_ITEMRECYCLEVIEWTITLE = 65;

  private static final int LAYOUT_ITEMSEARCHPRODUCTLIST = 66;

  /**
   * item_search_product_list_new (67) follows item_search_product_list (66) under the same
   * alphabetical rule as the other _new pairs.
   */
  private static final int LAYOUT_ITEMSEARCHPRODUCTLISTNEW = 67;

  private static final int LAYOUT_ITEMSEARCHSHOP = 68;

  private static final int LAYOUT_ITEMSHOPCAR = 69;

  private static final int LAYOUT_ITEMSHOPINFO = 70;

  private static final int LAYOUT_ITEMSHOPPRODUCT = 71;

  private static final int LAYOUT_ITEMSHOPPINGCARPRODUCT = 72;

  /**
   * ITEMSHOPPINGCARPRODUCT (72) and ITEMSHOPPINGCARD (73) differ only in their endings. They stand
   * for item_shopping_car_product and item_shopping_card respectively.
   */
  private static final int LAYOUT_ITEMSHOPPINGCARD = 73;

  private static final int LAYOUT_ITEMSTAR = 74;

  private static final int LAYOUT_ITEMTABGRID = 75;

  private static final int LAYOUT_ITEMTABLIST = 76;

  private static final int LAYOUT_ITEMTITLELEFTRIGHTVIEW = 77;

  private static final int LAYOUT_ITEMTOPMODULERV = 78;

  private static final int LAYOUT_ITEMVIPMENU = 79;

  /**
   * Ids 80..82 are the layout_* layouts, the last names in alphabetical order.
   */
  private static final int LAYOUT_LAYOUTBANNER = 80;

  private static final int LAYOUT_LAYOUTCOMMENT = 81;

  /**
   * Id 82 is the largest id in the alphabetical run; 83 follows it.
   */
  private static final int LAYOUT_LAYOUTGMENUBANNER = 82;

  /**
   * Highest internal id. The capacity of 83 used by both lookup tables equals this count.
   * activity_home (ActivityHomeMallBinding) comes last, outside the alphabetical order.
   */
  private static final int LAYOUT_ACTIVITYHOME = 83;

  /**
   * Maps a resource id from R.layout to the dense internal id 1..83 used by the switches below.
   * SparseIntArray.get returns 0 for a missing key, so internal ids must start at 1: 0 is kept to
   * mean "not one of this mapper's layouts". The initial capacity of 83 equals the number of
   * entries, so the array does not grow during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(83);

  static {
    // Each put pairs an R.layout resource id with its internal id. SparseIntArray keeps its keys
    // sorted and get uses a binary search, so the order of these calls does not affect lookups. If
    // the same resource id were put twice, only the last value would remain.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_apply, LAYOUT_ACTIVITYAFTERSALEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_apply_type, LAYOUT_ACTIVITYAFTERSALEAPPLYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_detail, LAYOUT_ACTIVITYAFTERSALEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_after_sale_list, LAYOUT_ACTIVITYAFTERSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy_member, LAYOUT_ACTIVITYBUYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_city_picker, LAYOUT_ACTIVITYCITYPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify, LAYOUT_ACTIVITYCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_list, LAYOUT_ACTIVITYCOMMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_conversation_list, LAYOUT_ACTIVITYCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fill_profile, LAYOUT_ACTIVITYFILLPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_goods_list, LAYOUT_ACTIVITYGOODSLIST);
    // activity_home_page and activity_home_page_new have distinct resource ids, so both keys
    // coexist in the table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page_new, LAYOUT_ACTIVITYHOMEPAGENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hybrid, LAYOUT_ACTIVITYHYBRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_live, LAYOUT_ACTIVITYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_logistics_detail, LAYOUT_ACTIVITYLOGISTICSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall, LAYOUT_ACTIVITYMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_member_register, LAYOUT_ACTIVITYMEMBERREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_layout, LAYOUT_ACTIVITYPRIVACYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_detail, LAYOUT_ACTIVITYPRODUCTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register_layout, LAYOUT_ACTIVITYREGISTERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shop_home, LAYOUT_ACTIVITYSHOPHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sub_conversation_list, LAYOUT_ACTIVITYSUBCONVERSATIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    // The dialog_* entries start here with internal id 30.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom, LAYOUT_DIALOGBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_attr, LAYOUT_DIALOGBOTTOMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_discount, LAYOUT_DIALOGBOTTOMDISCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_exp, LAYOUT_DIALOGBOTTOMEXP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottom_reason, LAYOUT_DIALOGBOTTOMREASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_goods_list, LAYOUT_DIALOGGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_top_menu, LAYOUT_DIALOGTOPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_classify, LAYOUT_FRAGMENTCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_classify, LAYOUT_FRAGMENTHOMECLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_mall, LAYOUT_FRAGMENTHOMEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_tab, LAYOUT_FRAGMENTHOMETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_logistics, LAYOUT_FRAGMENTLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_car, LAYOUT_FRAGMENTSHOPPINGCAR);
    // The item_* entries start here with internal id 45 and continue to 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_sale_goods, LAYOUT_ITEMAFTERSALEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_after_sale_list, LAYOUT_ITEMAFTERSALELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_attr, LAYOUT_ITEMATTR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_shop, LAYOUT_ITEMBRANDSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_classify, LAYOUT_ITEMCLASSIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exp_status, LAYOUT_ITEMEXPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_express_company, LAYOUT_ITEMEXPRESSCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gmenu_img_text, LAYOUT_ITEMGMENUIMGTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list, LAYOUT_ITEMGOODSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_goods_list_tag, LAYOUT_ITEMGOODSLISTTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product, LAYOUT_ITEMHOMEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_product_new, LAYOUT_ITEMHOMEPRODUCTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_shop, LAYOUT_ITEMHOMESHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_tag, LAYOUT_ITEMHOMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img_text_view, LAYOUT_ITEMIMGTEXTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_msg, LAYOUT_ITEMLIVEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_express_list, LAYOUT_ITEMLOGISTICSEXPRESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_logistics_list, LAYOUT_ITEMLOGISTICSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reaseon, LAYOUT_ITEMREASEON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recycle_view_title, LAYOUT_ITEMRECYCLEVIEWTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product_list, LAYOUT_ITEMSEARCHPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_product_list_new, LAYOUT_ITEMSEARCHPRODUCTLISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_shop, LAYOUT_ITEMSEARCHSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_car, LAYOUT_ITEMSHOPCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_info, LAYOUT_ITEMSHOPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shop_product, LAYOUT_ITEMSHOPPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_car_product, LAYOUT_ITEMSHOPPINGCARPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shopping_card, LAYOUT_ITEMSHOPPINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_star, LAYOUT_ITEMSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_grid, LAYOUT_ITEMTABGRID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_list, LAYOUT_ITEMTABLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_title_left_right_view, LAYOUT_ITEMTITLELEFTRIGHTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_top_module_rv, LAYOUT_ITEMTOPMODULERV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_vip_menu, LAYOUT_ITEMVIPMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_banner, LAYOUT_LAYOUTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_comment, LAYOUT_LAYOUTCOMMENT);
    // Last entry of the alphabetical run, id 82.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_gmenu_banner, LAYOUT_LAYOUTGMENUBANNER);
    // activity_home is put last, in line with its id 83. Like every entry here, it also needs a
    // case in the dispatch methods and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
  }

  /**
   * Binds a layout with a single root view. Resource ids not in the table return null before the
   * tag is even read. Known ids need a non-null tag and then either return a new binding or throw.
   * Example: R.layout.item_star looks up to 74, (74 − 1) / 50 = 1, and internalGetViewDataBinding1
   * builds ItemStarBindingImpl if the tag equals "layout/item_star_0".
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not in the table yields 0, which the next test treats as not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values pass, which is why internal ids start at 1.
    if(localizedLayoutId > 0) {
      // The cases below compare this tag to a fixed string, so the binding class is checked
      // against the view actually passed in, not only against layoutId.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag fails with a RuntimeException instead of returning
        // null. This keeps a missing tag distinct from a layout that is simply not in the table.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across methods in groups of 50; internal ids start at 1.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // With 83 ids, only indexes 0 and 1 occur. An id of 101 or more would give index 2 or more,
      // match no case and fall through to return null.
      switch(methodIndex) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Index 1 covers ids 51..100, of which 51..83 exist.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP and for any methodIndex
    // without a case.
    return null;
  }

  /**
   * Handles internal ids 1..50, from activity_after_sale_apply to item_exp_status. Each case
   * either returns a new binding built over view when the tag matches exactly, or throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // An id of 51 or above placed here would never be reached, because getDataBinder sends those
    // ids to internalGetViewDataBinding1.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAFTERSALEAPPLY: {
        // The literal's String.equals returns false for any tag that is not a String, so such a
        // tag reaches the throw below. The whole string must match, including the trailing _0; any
        // other suffix for the same name also throws.
        if ("layout/activity_after_sale_apply_0".equals(tag)) {
          return new ActivityAfterSaleApplyBindingImpl(component, view);
        }
        // String concatenation renders the tag with String.valueOf, so a tag of any type appears
        // in the message.
        throw new IllegalArgumentException("The tag for activity_after_sale_apply is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEAPPLYTYPE: {
        // layout/activity_after_sale_apply_0 does not match here, even though it shares most of
        // its text with this tag, because equals compares whole strings.
        if ("layout/activity_after_sale_apply_type_0".equals(tag)) {
          return new ActivityAfterSaleApplyTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_apply_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEDETAIL: {
        if ("layout/activity_after_sale_detail_0".equals(tag)) {
          return new ActivityAfterSaleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALELIST: {
        if ("layout/activity_after_sale_list_0".equals(tag)) {
          return new ActivityAfterSaleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sale_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUYMEMBER: {
        if ("layout/activity_buy_member_0".equals(tag)) {
          return new ActivityBuyMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy_member is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCITYPICKER: {
        if ("layout/activity_city_picker_0".equals(tag)) {
          return new ActivityCityPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_city_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLASSIFY: {
        if ("layout/activity_classify_0".equals(tag)) {
          return new ActivityClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTLIST: {
        if ("layout/activity_comment_list_0".equals(tag)) {
          return new ActivityCommentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATION: {
        if ("layout/activity_conversation_0".equals(tag)) {
          return new ActivityConversationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONVERSATIONLIST: {
        if ("layout/activity_conversation_list_0".equals(tag)) {
          return new ActivityConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_conversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILLPROFILE: {
        if ("layout/activity_fill_profile_0".equals(tag)) {
          return new ActivityFillProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fill_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSLIST: {
        if ("layout/activity_goods_list_0".equals(tag)) {
          return new ActivityGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGE: {
        if ("layout/activity_home_page_0".equals(tag)) {
          return new ActivityHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGENEW: {
        if ("layout/activity_home_page_new_0".equals(tag)) {
          return new ActivityHomePageNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHYBRID: {
        if ("layout/activity_hybrid_0".equals(tag)) {
          return new ActivityHybridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hybrid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVE: {
        if ("layout/activity_live_0".equals(tag)) {
          return new ActivityLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSDETAIL: {
        if ("layout/activity_logistics_detail_0".equals(tag)) {
          return new ActivityLogisticsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_detail is invalid. Received: " + tag);
      }
      // Same rule as every case: one exact tag string, otherwise an exception. No fallback to
      // another binding class exists.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALL: {
        if ("layout/activity_mall_0".equals(tag)) {
          return new ActivityMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBERREGISTER: {
        if ("layout/activity_member_register_0".equals(tag)) {
          return new ActivityMemberRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_member_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYLAYOUT: {
        if ("layout/activity_privacy_layout_0".equals(tag)) {
          return new ActivityPrivacyLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTDETAIL: {
        if ("layout/activity_product_detail_0".equals(tag)) {
          return new ActivityProductDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTERLAYOUT: {
        if ("layout/activity_register_layout_0".equals(tag)) {
          return new ActivityRegisterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOPHOME: {
        if ("layout/activity_shop_home_0".equals(tag)) {
          return new ActivityShopHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBCONVERSATIONLIST: {
        if ("layout/activity_sub_conversation_list_0".equals(tag)) {
          return new ActivitySubConversationListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sub_conversation_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWELCOME: {
        if ("layout/activity_welcome_0".equals(tag)) {
          return new ActivityWelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
      }
      // dialog_bottom's name is a prefix of the dialog_bottom_* names, but a tag such as
      // layout/dialog_bottom_attr_0 fails this whole-string comparison and throws here. It is
      // accepted only in its own case, 31.
      case  LAYOUT_DIALOGBOTTOM: {
        if ("layout/dialog_bottom_0".equals(tag)) {
          return new DialogBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMATTR: {
        if ("layout/dialog_bottom_attr_0".equals(tag)) {
          return new DialogBottomAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMDISCOUNT: {
        if ("layout/dialog_bottom_discount_0".equals(tag)) {
          return new DialogBottomDiscountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_discount is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMEXP: {
        if ("layout/dialog_bottom_exp_0".equals(tag)) {
          return new DialogBottomExpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_exp is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMREASON: {
        if ("layout/dialog_bottom_reason_0".equals(tag)) {
          return new DialogBottomReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottom_reason is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGGOODSLIST: {
        if ("layout/dialog_goods_list_0".equals(tag)) {
          return new DialogGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTOPMENU: {
        if ("layout/dialog_top_menu_0".equals(tag)) {
          return new DialogTopMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_top_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCLASSIFY: {
        if ("layout/fragment_classify_0".equals(tag)) {
          return new FragmentClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        // fragment_home and fragment_home_classify are told apart by the full tag, not by the
        // shared fragment_home prefix.
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMECLASSIFY: {
        if ("layout/fragment_home_classify_0".equals(tag)) {
          return new FragmentHomeClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEMALL: {
        if ("layout/fragment_home_mall_0".equals(tag)) {
          return new FragmentHomeMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMETAB: {
        if ("layout/fragment_home_tab_0".equals(tag)) {
          return new FragmentHomeTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGISTICS: {
        if ("layout/fragment_logistics_0".equals(tag)) {
          return new FragmentLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMY: {
        if ("layout/fragment_my_0".equals(tag)) {
          return new FragmentMyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCAR: {
        if ("layout/fragment_shopping_car_0".equals(tag)) {
          return new FragmentShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERSALEGOODS: {
        if ("layout/item_after_sale_goods_0".equals(tag)) {
          return new ItemAfterSaleGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_sale_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERSALELIST: {
        if ("layout/item_after_sale_list_0".equals(tag)) {
          return new ItemAfterSaleListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_after_sale_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTR: {
        if ("layout/item_attr_0".equals(tag)) {
          return new ItemAttrBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attr is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDSHOP: {
        if ("layout/item_brand_shop_0".equals(tag)) {
          return new ItemBrandShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSIFY: {
        if ("layout/item_classify_0".equals(tag)) {
          return new ItemClassifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_classify is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEXPSTATUS: {
        if ("layout/item_exp_status_0".equals(tag)) {
          // Last case of this method, id 50.
          return new ItemExpStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exp_status is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the cases above, for example an id above 50
    // passed in directly.
    return null;
  }

  /**
   * Handles internal ids 51..83, from item_express_company through activity_home, under the
   * same exact-tag rule as internalGetViewDataBinding0. The constants are shared between both
   * methods, so a case placed in the wrong method never matches and the call returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of this method, id 51.
      case  LAYOUT_ITEMEXPRESSCOMPANY: {
        if ("layout/item_express_company_0".equals(tag)) {
          return new ItemExpressCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_express_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGMENUIMGTEXT: {
        if ("layout/item_gmenu_img_text_0".equals(tag)) {
          return new ItemGmenuImgTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gmenu_img_text is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSLIST: {
        // "layout/item_goods_list_0" is accepted here, and "layout/item_goods_list_tag_0" only in
        // the next case.
        if ("layout/item_goods_list_0".equals(tag)) {
          return new ItemGoodsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGOODSLISTTAG: {
        if ("layout/item_goods_list_tag_0".equals(tag)) {
          return new ItemGoodsListTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_list_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRODUCT: {
        if ("layout/item_home_product_0".equals(tag)) {
          return new ItemHomeProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEPRODUCTNEW: {
        // The _new layout has its own binding class and tag, so a view inflated from
        // item_home_product fails this check.
        if ("layout/item_home_product_new_0".equals(tag)) {
          return new ItemHomeProductNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_product_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMESHOP: {
        if ("layout/item_home_shop_0".equals(tag)) {
          return new ItemHomeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMETAG: {
        if ("layout/item_home_tag_0".equals(tag)) {
          return new ItemHomeTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMAGE: {
        if ("layout/item_image_0".equals(tag)) {
          return new ItemImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMGTEXTVIEW: {
        if ("layout/item_img_text_view_0".equals(tag)) {
          return new ItemImgTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img_text_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVEMSG: {
        if ("layout/item_live_msg_0".equals(tag)) {
          return new ItemLiveMsgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_msg is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICSEXPRESSLIST: {
        if ("layout/item_logistics_express_list_0".equals(tag)) {
          return new ItemLogisticsExpressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_express_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLOGISTICSLIST: {
        if ("layout/item_logistics_list_0".equals(tag)) {
          return new ItemLogisticsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_logistics_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREASEON: {
        // The tag string keeps the resource name item_reaseon as spelled.
        if ("layout/item_reaseon_0".equals(tag)) {
          return new ItemReaseonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reaseon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECYCLEVIEWTITLE: {
        if ("layout/item_recycle_view_title_0".equals(tag)) {
          return new ItemRecycleViewTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recycle_view_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPRODUCTLIST: {
        if ("layout/item_search_product_list_0".equals(tag)) {
          return new ItemSearchProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHPRODUCTLISTNEW: {
        // Only the exact _new tag passes here; a view tagged for item_search_product_list throws.
        if ("layout/item_search_product_list_new_0".equals(tag)) {
          return new ItemSearchProductListNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_product_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHSHOP: {
        if ("layout/item_search_shop_0".equals(tag)) {
          return new ItemSearchShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPCAR: {
        if ("layout/item_shop_car_0".equals(tag)) {
          return new ItemShopCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_car is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPINFO: {
        if ("layout/item_shop_info_0".equals(tag)) {
          return new ItemShopInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPRODUCT: {
        if ("layout/item_shop_product_0".equals(tag)) {
          return new ItemShopProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCARPRODUCT: {
        if ("layout/item_shopping_car_product_0".equals(tag)) {
          return new ItemShoppingCarProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_car_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPPINGCARD: {
        // "layout/item_shopping_card_0" and "layout/item_shopping_car_product_0" share a prefix
        // but differ as whole strings, so each tag matches only its own case.
        if ("layout/item_shopping_card_0".equals(tag)) {
          return new ItemShoppingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAR: {
        if ("layout/item_star_0".equals(tag)) {
          return new ItemStarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_star is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABGRID: {
        if ("layout/item_tab_grid_0".equals(tag)) {
          return new ItemTabGridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_grid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTABLIST: {
        if ("layout/item_tab_list_0".equals(tag)) {
          return new ItemTabListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTITLELEFTRIGHTVIEW: {
        if ("layout/item_title_left_right_view_0".equals(tag)) {
          return new ItemTitleLeftRightViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_title_left_right_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPMODULERV: {
        if ("layout/item_top_module_rv_0".equals(tag)) {
          return new ItemTopModuleRvBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_top_module_rv is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIPMENU: {
        if ("layout/item_vip_menu_0".equals(tag)) {
          return new ItemVipMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_vip_menu is invalid. Received: " + tag);
      }
      // Ids 80..82, the layout_* layouts, follow the same single-tag rule as the item_* cases.
      case  LAYOUT_LAYOUTBANNER: {
        if ("layout/layout_banner_0".equals(tag)) {
          return new LayoutBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMENT: {
        if ("layout/layout_comment_0".equals(tag)) {
          return new LayoutCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGMENUBANNER: {
        if ("layout/layout_gmenu_banner_0".equals(tag)) {
          return new LayoutGmenuBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_gmenu_banner is invalid. Received: " + tag);
      }
      // Case for id 83, the highest id. Its layout name activity_home differs from the name of the
      // class it builds.
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          // The layout is activity_home but the binding class is ActivityHomeMallBindingImpl. The
          // pairing is fixed here and by the tag check, not by the names matching.
          return new ActivityHomeMallBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case here. That includes ids 84..100, which
    // getDataBinder would route here by index.
    return null;
  }

  /**
   * Overload for a layout bound over several root views. Only the first view's tag is checked for
   * the whole array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-to-internal id lookup as the single-view overload; 0 means not one of this
    // mapper's layouts.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of views[0] is read; the other elements are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // As in the single-view form, a known layout without a tag throws rather than returning
        // null.
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no layout ids, so every call that passes the tag check falls through to
      // return null. A layout handled in this file gets a binding only from the single-view
      // getDataBinder.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag string such as "layout/item_star_0" to
   * R.layout.item_star. It returns 0 for null and for any string not in the table, tags of other
   * modules included.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning here also leaves InnerLayoutIdLookup untouched, since its table is built only when
    // sKeys is first read.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs that class's static initializer, so the
    // 83-entry map is built on the first call with a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only for a non-null Integer. A missing key gives 0, the same "absent" value
    // that INTERNAL_LAYOUT_ID_LOOKUP uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name of a variable id. Only id 0 is registered, mapping to "_all"; SparseArray.get
   * returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding four newly constructed mappers from other packages.
   * The capacity of 4 matches the four adds, so the list never grows.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.normeno.api.DataBinderMapperImpl());
    result.add(new com.normeno.base.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class whose static block runs on the first access to sKeys, which is the first
   * convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 for the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is named "_all"; no other id is put into this table.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Must list the same 83 layouts, with the same tag strings, as INTERNAL_LAYOUT_ID_LOOKUP and the
   * switch cases. A layout missing here still binds through getDataBinder, but getLayoutId returns
   * 0 for its tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity of 83 up to a 128-slot table with a resize threshold of 128 ×
     * 0.75 = 96. All 83 puts therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(83);

    static {
      // Keys are the exact tag strings the switch cases accept, and values are the R.layout ids
      // that INTERNAL_LAYOUT_ID_LOOKUP maps the other way. A duplicate key would overwrite the
      // earlier value.
      sKeys.put("layout/activity_after_sale_apply_0", R.layout.activity_after_sale_apply);
      sKeys.put("layout/activity_after_sale_apply_type_0", R.layout.activity_after_sale_apply_type);
      sKeys.put("layout/activity_after_sale_detail_0", R.layout.activity_after_sale_detail);
      sKeys.put("layout/activity_after_sale_list_0", R.layout.activity_after_sale_list);
      sKeys.put("layout/activity_buy_member_0", R.layout.activity_buy_member);
      sKeys.put("layout/activity_city_picker_0", R.layout.activity_city_picker);
      sKeys.put("layout/activity_classify_0", R.layout.activity_classify);
      sKeys.put("layout/activity_comment_list_0", R.layout.activity_comment_list);
      sKeys.put("layout/activity_conversation_0", R.layout.activity_conversation);
      sKeys.put("layout/activity_conversation_list_0", R.layout.activity_conversation_list);
      sKeys.put("layout/activity_fill_profile_0", R.layout.activity_fill_profile);
      sKeys.put("layout/activity_goods_list_0", R.layout.activity_goods_list);
      // Tags for activity_home_page and activity_home_page_new are distinct keys. Neither one
      // collides with activity_home's tag at the end of the block.
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_home_page_new_0", R.layout.activity_home_page_new);
      sKeys.put("layout/activity_hybrid_0", R.layout.activity_hybrid);
      sKeys.put("layout/activity_live_0", R.layout.activity_live);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_logistics_detail_0", R.layout.activity_logistics_detail);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mall_0", R.layout.activity_mall);
      sKeys.put("layout/activity_member_register_0", R.layout.activity_member_register);
      sKeys.put("layout/activity_privacy_layout_0", R.layout.activity_privacy_layout);
      sKeys.put("layout/activity_product_detail_0", R.layout.activity_product_detail);
      sKeys.put("layout/activity_register_layout_0", R.layout.activity_register_layout);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_shop_home_0", R.layout.activity_shop_home);
      sKeys.put("layout/activity_sub_conversation_list_0", R.layout.activity_sub_conversation_list);
      sKeys.put("layout/activity_welcome_0", R.layout.activity_welcome);
      // dialog_bottom's tag is a separate key from the dialog_bottom_* tags below; HashMap matches
      // whole strings only.
      sKeys.put("layout/dialog_bottom_0", R.layout.dialog_bottom);
      sKeys.put("layout/dialog_bottom_attr_0", R.layout.dialog_bottom_attr);
      sKeys.put("layout/dialog_bottom_discount_0", R.layout.dialog_bottom_discount);
      sKeys.put("layout/dialog_bottom_exp_0", R.layout.dialog_bottom_exp);
      sKeys.put("layout/dialog_bottom_reason_0", R.layout.dialog_bottom_reason);
      sKeys.put("layout/dialog_goods_list_0", R.layout.dialog_goods_list);
      sKeys.put("layout/dialog_top_menu_0", R.layout.dialog_top_menu);
      sKeys.put("layout/fragment_classify_0", R.layout.fragment_classify);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_classify_0", R.layout.fragment_home_classify);
      sKeys.put("layout/fragment_home_mall_0", R.layout.fragment_home_mall);
      sKeys.put("layout/fragment_home_tab_0", R.layout.fragment_home_tab);
      sKeys.put("layout/fragment_logistics_0", R.layout.fragment_logistics);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_shopping_car_0", R.layout.fragment_shopping_car);
      sKeys.put("layout/item_after_sale_goods_0", R.layout.item_after_sale_goods);
      sKeys.put("layout/item_after_sale_list_0", R.layout.item_after_sale_list);
      sKeys.put("layout/item_attr_0", R.layout.item_attr);
      sKeys.put("layout/item_brand_shop_0", R.layout.item_brand_shop);
      sKeys.put("layout/item_classify_0", R.layout.item_classify);
      sKeys.put("layout/item_exp_status_0", R.layout.item_exp_status);
      sKeys.put("layout/item_express_company_0", R.layout.item_express_company);
      sKeys.put("layout/item_gmenu_img_text_0", R.layout.item_gmenu_img_text);
      sKeys.put("layout/item_goods_list_0", R.layout.item_goods_list);
      sKeys.put("layout/item_goods_list_tag_0", R.layout.item_goods_list_tag);
      sKeys.put("layout/item_home_product_0", R.layout.item_home_product);
      sKeys.put("layout/item_home_product_new_0", R.layout.item_home_product_new);
      sKeys.put("layout/item_home_shop_0", R.layout.item_home_shop);
      sKeys.put("layout/item_home_tag_0", R.layout.item_home_tag);
      sKeys.put("layout/item_image_0", R.layout.item_image);
      sKeys.put("layout/item_img_text_view_0", R.layout.item_img_text_view);
      sKeys.put("layout/item_live_msg_0", R.layout.item_live_msg);
      sKeys.put("layout/item_logistics_express_list_0", R.layout.item_logistics_express_list);
      sKeys.put("layout/item_logistics_list_0", R.layout.item_logistics_list);
      // Keyed by the resource name item_reaseon as spelled, in line with its case and its R.layout
      // field.
      sKeys.put("layout/item_reaseon_0", R.layout.item_reaseon);
      sKeys.put("layout/item_recycle_view_title_0", R.layout.item_recycle_view_title);
      sKeys.put("layout/item_search_product_list_0", R.layout.item_search_product_list);
      sKeys.put("layout/item_search_product_list_new_0", R.layout.item_search_product_list_new);
      sKeys.put("layout/item_search_shop_0", R.layout.item_search_shop);
      sKeys.put("layout/item_shop_car_0", R.layout.item_shop_car);
      sKeys.put("layout/item_shop_info_0", R.layout.item_shop_info);
      sKeys.put("layout/item_shop_product_0", R.layout.item_shop_product);
      sKeys.put("layout/item_shopping_car_product_0", R.layout.item_shopping_car_product);
      sKeys.put("layout/item_shopping_card_0", R.layout.item_shopping_card);
      sKeys.put("layout/item_star_0", R.layout.item_star);
      sKeys.put("layout/item_tab_grid_0", R.layout.item_tab_grid);
      sKeys.put("layout/item_tab_list_0", R.layout.item_tab_list);
      sKeys.put("layout/item_title_left_right_view_0", R.layout.item_title_left_right_view);
      sKeys.put("layout/item_top_module_rv_0", R.layout.item_top_module_rv);
      sKeys.put("layout/item_vip_menu_0", R.layout.item_vip_menu);
      sKeys.put("layout/layout_banner_0", R.layout.layout_banner);
      sKeys.put("layout/layout_comment_0", R.layout.layout_comment);
      sKeys.put("layout/layout_gmenu_banner_0", R.layout.layout_gmenu_banner);
      // activity_home comes last here too, mirroring INTERNAL_LAYOUT_ID_LOOKUP. Insertion order
      // has no effect on HashMap lookups.
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
    }
  }
}
