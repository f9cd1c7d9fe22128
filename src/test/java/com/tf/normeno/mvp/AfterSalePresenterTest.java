/*
 * Checks four after-sale presenters against the server behind ShopServerRule, with one Screen
 * object acting as the view for all of them. Screen records each callback through Recorder's on,
 * giving a name and the call's arguments. The tests then wait for that name with await and read
 * one argument by its position. A @Before method logs in before each test. got.clear() empties the
 * record, so a second call of the same callback is not confused with the first.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normeno.api.bean.AddressObjBean;
import com.normeno.api.bean.AfterSaleGoodsInfoBean;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.api.bean.AfterSaleProgressBean;
import com.normeno.api.bean.AfterSaleReasonBean;
import com.normeno.api.bean.GoodsAttrBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.AfterSaleApplyContract;
import com.tf.normeno.mvp.contract.AfterSaleDetailContract;
import com.tf.normeno.mvp.contract.AfterSaleListContract;
import com.tf.normeno.mvp.contract.AfterSaleTypeContract;
import com.tf.normeno.mvp.presenter.AfterSaleApplyPresenter;
import com.tf.normeno.mvp.presenter.AfterSaleDetailPresenter;
import com.tf.normeno.mvp.presenter.AfterSaleListPresenter;
import com.tf.normeno.mvp.presenter.AfterSaleTypePresenter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/** After-sale list, kinds and express: presenter -> model -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSalePresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Two of these contracts declare notifyList with different parameter lists, so both overloads
     * appear here. The progress overload records under "logs" so the two do not share a name.
     */
    static class Screen extends Recorder implements AfterSaleListContract.View, AfterSaleTypeContract.View, AfterSaleDetailContract.View,
            AfterSaleApplyContract.View {
        @Override public void notifyList(List<AfterSaleListBean> list, int pageNum, int pageRows) { on("notifyList", list, pageNum, pageRows); }
        @Override public void setAfterSaleTypeData(AfterSaleGoodsInfoBean data) { on("setAfterSaleTypeData", data); }
        @Override public void notifyList(List<AfterSaleProgressBean> list) { on("logs", list); }
        @Override public void updateExpResult(String msg) { on("updateExpResult", msg); }
        @Override public void updateAfterSaleReason(List<AfterSaleReasonBean> list) { on("updateAfterSaleReason", list); }
        @Override public void updateAfterSaleDetail(List<GoodsAttrBean> list) { on("updateAfterSaleDetail", list); }
        @Override public void toAfterSaleDetail(AfterSaleListBean bean) { on("toAfterSaleDetail", bean); }
        @Override public void setAddress(AddressObjBean address, String addressInfo) { on("setAddress", address, addressInfo); }
    }

    /**
     * JUnit creates a new test instance for each test method, so recordings never carry over
     * between tests.
     */
    private final Screen view = new Screen();

    @Before
    public void login() {
        Recorder.login();
    }

    /** The list stops paging on a page shorter than 20, so each page reports its own row count. */
    @Test
    public void eachPageReportsItsOwnRowCount() {
        AfterSaleListPresenter presenter = new AfterSaleListPresenter();
        presenter.attachView(view);

        presenter.getAfterSaleList("1", "0", "", 1);
        List<AfterSaleListBean> list = view.await("notifyList", 0);
        assertEquals("待寄回商品", list.get(0).getAftersalestatus());
        // Index 2 is pageRows, the row count of this page: 1 here, which is below 20, so paging
        // stops.
        assertEquals(1, (int) view.await("notifyList", 2));

        // Cleared so that the awaits below cannot return page 1's notifyList.
        view.got.clear();
        presenter.getAfterSaleList("1", "0", "", 2);
        // Index 1 is pageNum, so page 2 comes back as 2, together with 0 rows.
        assertEquals(2, (int) view.await("notifyList", 1));
        assertEquals(0, (int) view.await("notifyList", 2));
    }

    @Test
    public void aShippedOrderLineAllowsEveryKind() {
        AfterSaleTypePresenter presenter = new AfterSaleTypePresenter();
        presenter.attachView(view);

        presenter.doFindGoodsInfo("5001");
        assertEquals(List.of(0, 1, 2), view.<AfterSaleGoodsInfoBean>await("setAfterSaleTypeData", 0).getCanAftersaleType());
    }

    @Test
    public void theExpressSentBackIsConfirmedAndLogged() {
        AfterSaleDetailPresenter presenter = new AfterSaleDetailPresenter();
        presenter.attachView(view);

        // Passes an express company code and a tracking number. The log fetched next must contain
        // that tracking number.
        presenter.doUpdateExpress("1", "SF", "SF9000000001");
        assertEquals("提交成功", view.await("updateExpResult", 0));

        presenter.doGetAfterSaleLog("1");
        List<AfterSaleProgressBean> logs = view.await("logs", 0);
        assertTrue(logs.get(0).getLogcontent().contains("SF9000000001"));
    }

    /** A refund form: reasons and specs to choose from, the order's address, then the form with a photo. */
    @Test
    public void anApplicationIsFiledWithItsPhoto() throws Exception {
        AfterSaleApplyPresenter presenter = new AfterSaleApplyPresenter();
        presenter.attachView(view);

        presenter.doGetAfterSaleReason("0");
        assertEquals("不想要了", view.<List<AfterSaleReasonBean>>await("updateAfterSaleReason", 0).get(0).getContent());
        presenter.doGetGoodsAttr("1");
        assertEquals(List.of("5斤装"), view.<List<GoodsAttrBean>>await("updateAfterSaleDetail", 0).get(0).getItems());
        presenter.doFindGoodsInfo("5001");
        // setAddress receives the address bean at index 0 and a formatted address string at index
        // 1.
        assertEquals("张三", view.<AddressObjBean>await("setAddress", 0).getConsignee());
        assertTrue(view.<String>await("setAddress", 1).endsWith("世纪大道100号"));

        // The apply call takes file paths, so a real file with a few bytes is written and removed
        // when the JVM exits.
        File photo = File.createTempFile("photo", ".jpg");
        photo.deleteOnExit();
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        // The form goes as a JSON string and the photo as a path list. The resulting bean is what
        // reaches toAfterSaleDetail.
        presenter.doAfterSaleApply("{\"suoId\":\"5001\",\"type\":0,\"reasonId\":\"1\",\"description\":\"坏了两个\"}", List.of(photo.getPath()));
        assertEquals("仅退款处理中", view.<AfterSaleListBean>await("toAfterSaleDetail", 0).getAftersalestatus());
    }
}
