/*
 * Checks the page, shop home, category goods, classify and home tab presenters against the rule's
 * server, reading their answers from two recorders. Page records the callbacks of four view
 * contracts. Goods also answers the isNew and isSortId questions its presenter asks, so each call
 * in the goods test is preceded by setting those flags. No test here logs in.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.normeno.api.bean.HomePageData;
import com.normeno.api.bean.HomeTabBean;
import com.normeno.api.bean.MenuData;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.bean.ShopBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.CategoryGoodsContract;
import com.tf.normeno.mvp.contract.ClassifyContract;
import com.tf.normeno.mvp.contract.HomeTabContract;
import com.tf.normeno.mvp.contract.PageContract;
import com.tf.normeno.mvp.contract.ShopHomeContract;
import com.tf.normeno.mvp.presenter.CategoryGoodsPresenter;
import com.tf.normeno.mvp.presenter.ClassifyPresenter;
import com.tf.normeno.mvp.presenter.HomeTabPresenter;
import com.tf.normeno.mvp.presenter.PagePresenter;
import com.tf.normeno.mvp.presenter.ShopHomePresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** Menu pages, shop home, category lists and home tabs: presenter -> model -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ShopPagesPresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * One recorder for four contracts. Each test that uses it creates a new instance and attaches
     * a single presenter to it.
     */
    static class Page extends Recorder implements PageContract.View, ShopHomeContract.View, ClassifyContract.View, HomeTabContract.View {
        @Override public void getPageInfo(HomePageData data) { on("getPageInfo", data); }
        @Override public void getShopInfo(ShopBean data) { on("getShopInfo", data); }
        @Override public void getClassifyList(MenuData data) { on("getClassifyList", data); }
        @Override public void showData(HomeTabBean bean, String subId) { on("showData", bean, subId); }
    }

    static class Goods extends Recorder implements CategoryGoodsContract.View {
        /**
         * Plain fields returned by isNew() and isSortId(). Both start false, and the third call of
         * the goods test runs with both false again.
         */
        boolean isNew, isSortId;
        @Override public boolean isNew() { return isNew; }
        @Override public boolean isSortId() { return isSortId; }
        /**
         * Recorded as "list" with (data, pageNum, totalRows), so index 1 is the page number and
         * index 2 is the total row count.
         */
        @Override public void getCategoryGoodsListSuccess(List<ProductBean> data, int pageNum, int totalRows) { on("list", data, pageNum, totalRows); }
    }

    /**
     * Reduces a page answer to its shop names in order, so the tests can compare orderings as
     * lists.
     */
    private static List<String> shopNames(HomePageData data) {
        return data.getShops().stream().map(ShopBean::getShopname).collect(Collectors.toList());
    }

    @Test
    public void aMenuPageListsItsShopsAndSortsThemByDistanceFromTheGivenPlace() {
        Page view = new Page();
        PagePresenter presenter = new PagePresenter();
        presenter.attachView(view);

        presenter.getPageInfo("2");
        HomePageData page = view.await("getPageInfo", 0);
        assertEquals(List.of("果然鲜旗舰店", "优品数码专营店", "家居生活馆"), shopNames(page));

        view.got.clear();
        // Passing the two coordinates reorders the same three shops. The expected order is nearest
        // first, so the first shop of the plain page becomes the last.
        presenter.getShopList("2", 113.95, 22.54);
        page = view.await("getPageInfo", 0);
        assertEquals(List.of("优品数码专营店", "家居生活馆", "果然鲜旗舰店"), shopNames(page));
    }

    @Test
    public void aShopHomeHoldsItsBannersAndGoodsListsAndAnUnknownShopGivesNull() {
        Page view = new Page();
        ShopHomePresenter presenter = new ShopHomePresenter();
        presenter.attachView(view);

        presenter.getShopInfo("1");
        ShopBean shop = view.await("getShopInfo", 0);
        assertEquals("果然鲜旗舰店", shop.getShopname());
        assertEquals("当季鲜果", shop.getGoods_arr().get(0).getListName());

        view.got.clear();
        // A null shop id still produces a getShopInfo callback, with null data, so the await sees
        // the callback and assertNull checks its argument.
        presenter.getShopInfo(null);
        assertNull(view.await("getShopInfo", 0));
    }

    @Test
    public void theViewPicksTheListByWidBySortIdOrBySearch() {
        Goods view = new Goods();
        CategoryGoodsPresenter presenter = new CategoryGoodsPresenter();
        presenter.attachView(view);

        view.isNew = true;
        // Three products come back while index 2, the total row count, is 4. So the answer is one
        // page of a longer list.
        presenter.getCategoryGoodsList("hot", 1, 3);
        List<ProductBean> hot = view.await("list", 0);
        assertEquals(List.of("1", "2", "4"), hot.stream().map(ProductBean::getId).collect(Collectors.toList()));
        assertEquals(4, (int) view.await("list", 2));

        view.isNew = false;
        view.isSortId = true;
        view.got.clear();
        presenter.getCategoryGoodsList("12", 1, 20);
        assertEquals("有机西兰花 500g", view.<List<ProductBean>>await("list", 0).get(0).getName());

        view.isSortId = false;
        view.got.clear();
        // The "22" list is read with the numbers 2 and 1. Index 1 of the answer, the page number,
        // must be 2, and the single item on that page is product 6.
        presenter.getCategoryGoodsList("22", 2, 1);
        List<ProductBean> second = view.await("list", 0);
        assertEquals(List.of("6"), second.stream().map(ProductBean::getId).collect(Collectors.toList()));
        assertEquals(2, (int) view.await("list", 1));
    }

    @Test
    public void theCategoryMenuComesInSections() {
        Page view = new Page();
        ClassifyPresenter presenter = new ClassifyPresenter();
        presenter.attachView(view);

        presenter.getClassifyList();
        MenuData menu = view.await("getClassifyList", 0);
        // The three top-level names must arrive in this order. The first section's first child is
        // then checked to show that sections carry their children.
        assertEquals(List.of("生鲜水果", "数码电器", "家居日用"), menu.getList().stream().map(MenuData.Section::getName).collect(Collectors.toList()));
        assertEquals("水果", menu.getList().get(0).getChildren().get(0).getName());
    }

    @Test
    public void aHomeTabShowsTheChosenChipsGoodsAndAFailureGivesNull() {
        Page view = new Page();
        HomeTabPresenter presenter = new HomeTabPresenter();
        presenter.attachView(view);

        presenter.getHomeTabList("2", "22", "list");
        HomeTabBean tab = view.await("showData", 0);
        // Index 1 of showData is the subId, which must come back as the "22" that was asked for.
        assertEquals("22", view.await("showData", 1));
        assertEquals("好物清单", tab.getTitle());
        assertEquals(List.of("降噪蓝牙耳机", "快充充电宝 20000mAh"), tab.getList().stream().map(g -> g.getName()).collect(Collectors.toList()));

        view.got.clear();
        // An unknown tab with an empty sub id still calls showData, with null. The server's
        // message arrives through showCodeError, which the recorder stores as the ResponseBean's
        // message.
        presenter.getHomeTabList("9", "", "list");
        assertNull(view.await("showData", 0));
        assertEquals("标签不存在", view.await("showCodeError", 0));
    }
}
