/*
 * Drives ProductDetailPresenter and CartPresenter against the rule's server and checks what
 * reaches one recording Screen that implements both views. Each test attaches its own new
 * presenters. The collect and cart tests log in first; the product, comment, service-agent and
 * freight tests run without a session. Between two answers on the same callback, got is cleared so
 * that await waits for the new answer rather than returning the old one.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normeno.api.bean.CarProductBean;
import com.normeno.api.bean.CartBean;
import com.normeno.api.bean.CartTotalInfoBean;
import com.normeno.api.bean.CartUpdateCountBean;
import com.normeno.api.bean.CommentBean;
import com.normeno.api.bean.ProductBean;
import com.normeno.api.body.FreightBody;
import com.normeno.api.body.FreightGoodsBody;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.CartContract;
import com.tf.normeno.mvp.contract.ProductDetailContract;
import com.tf.normeno.mvp.presenter.CartPresenter;
import com.tf.normeno.mvp.presenter.ProductDetailPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The product page and the cart: presenter -> model -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProductCartPresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * One recorder serves both contracts, so a test can attach the product and cart presenters to
     * the same object and read either one's callbacks.
     */
    static class Screen extends Recorder implements ProductDetailContract.View, CartContract.View {
        @Override public void getProductInfo(ProductBean result) { on("getProductInfo", result); }
        @Override public void getCommentWithResult(List<CommentBean> result) { on("getCommentWithResult", result); }
        @Override public void getFreightWithResult(String result) { on("getFreightWithResult", result); }
        @Override public void getGoodsCollectStatus(Boolean status) { on("getGoodsCollectStatus", status); }
        @Override public void addSuccess(String message) { on("addSuccess", message); }
        @Override public void toImSer(String id) { on("toImSer", id); }
        @Override public void getCartListSuccess(List<CartBean> data) { on("getCartListSuccess", data); }
        @Override public void updateCartCountSuccess(CartUpdateCountBean data) { on("updateCartCountSuccess", data); }
        @Override public void delCarSuccess(String msg, List<String> id) { on("delCarSuccess", msg, id); }
        @Override public void showTotalInfo(CartTotalInfoBean info) { on("showTotalInfo", info); }
    }

    private final Screen view = new Screen();

    @Test
    public void aProductComesWithItsLatestComment() {
        ProductDetailPresenter presenter = new ProductDetailPresenter();
        presenter.attachView(view);

        presenter.getProductInfo("1");
        ProductBean product = view.await("getProductInfo", 0);
        assertEquals("赣南脐橙 新鲜当季", product.getName());
        assertEquals("果然鲜旗舰店", product.getShop().getShopname());

        presenter.getCommentAll("1", 1, 1);
        List<CommentBean> comments = view.await("getCommentWithResult", 0);
        assertEquals(1, comments.size());
        assertEquals("橙子很甜，水分足", comments.get(0).getComment().getDescription());
    }

    @Test
    public void theShopsServiceAgentIsFoundByName() {
        ProductDetailPresenter presenter = new ProductDetailPresenter();
        presenter.attachView(view);

        presenter.getShopAdminInfo("shop1_admin");
        assertEquals("果然鲜客服", view.await("toImSer", 0));
    }

    @Test
    public void templateFreightFollowsTheCount() {
        ProductDetailPresenter presenter = new ProductDetailPresenter();
        presenter.attachView(view);

        // One goods line of product 2 with count 3, plus "1" as the FreightBody's second argument.
        // The answer arrives as a String, so "14" is compared as text, not as a number.
        presenter.getFreight(new FreightBody(List.of(new FreightGoodsBody("2", 3)), "1"));
        assertEquals("14", view.await("getFreightWithResult", 0));
    }

    @Test
    public void collectingToggles() {
        Recorder.login();
        ProductDetailPresenter presenter = new ProductDetailPresenter();
        presenter.attachView(view);

        // The status starts false, is true after the toggle, and a fresh query confirms it. That
        // last query shows the change was stored, not only echoed by the toggle call.
        presenter.getGoodsIsCollect("1", "1");
        assertEquals(false, view.await("getGoodsCollectStatus", 0));
        view.got.clear();
        presenter.doGoodsToggleCollect("1", "1", "1");
        assertEquals(true, view.await("getGoodsCollectStatus", 0));
        view.got.clear();
        presenter.getGoodsIsCollect("1", "1");
        assertEquals(true, view.await("getGoodsCollectStatus", 0));
    }

    @Test
    public void addedGoodsAreListedCountedTotalledAndDeleted() {
        Recorder.login();
        ProductDetailPresenter product = new ProductDetailPresenter();
        product.attachView(view);
        CartPresenter cart = new CartPresenter();
        cart.attachView(view);

        // The 2 here is the quantity the listed cart line is later expected to hold.
        product.addCard("3", 2, "301", Map.of());
        assertEquals("添加购物车成功！", view.await("addSuccess", 0));

        cart.getCartList();
        List<CartBean> stores = view.await("getCartListSuccess", 0);
        // The cart answers with a list of stores, each holding its lines. The final assertion, an
        // empty list after one delete, shows this was the only line.
        CarProductBean line = stores.get(0).getCarts().get(0);
        assertEquals(2, line.getQuantity());

        // Sets the line to 3, the quantity that the later update check and the totals bean are
        // built on.
        cart.updateCartCount(line.getId(), 3);
        assertEquals(3, view.<CartUpdateCountBean>await("updateCartCountSuccess", 0).getQuantity());

        // One line with quantity 3 and unit price 12.8 is passed in, so the expected goods amount
        // is 3 × 12.8 = 38.4. It is compared with a 0.001 tolerance for floating-point error.
        cart.getCartTotalInfo(List.of(new CarProductBean(line.getId(), "3", "301", 3, true, "", "", 12.8, null, null)));
        CartTotalInfoBean total = view.await("showTotalInfo", 0);
        assertEquals(3, total.getTotalCount());
        assertEquals(38.4, total.getGoodsAmount(), 0.001);

        cart.delCar(List.of(line.getId()));
        // Index 1 of delCarSuccess is the list of deleted ids, which must equal the single id that
        // was sent.
        assertEquals(List.of(line.getId()), view.await("delCarSuccess", 1));
        view.got.clear();
        cart.getCartList();
        assertTrue(view.<List<CartBean>>await("getCartListSuccess", 0).isEmpty());
    }
}
