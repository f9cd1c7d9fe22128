/*
 * Exercises the logistics list and detail presenters and LivePresenter against the ShopServerRule
 * server, all reporting to one recording Screen. The first test chains the two logistics
 * presenters: the detail request uses the id of the first shipped order that the list returned.
 * The live test walks through a room: its info and goods, then follow, like and report. The like
 * and the report are checked only by the toast text that Recorder records, since Screen declares
 * no callback for them.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normeno.api.bean.LogisticsDetailBean;
import com.normeno.api.bean.LogisticsInfoBean;
import com.normeno.api.bean.RoomGoodsBean;
import com.normeno.api.bean.RoomInfoBean;
import com.normeno.api.bean.RoomUserBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.LiveContract;
import com.tf.normeno.mvp.contract.LogisticsContract;
import com.tf.normeno.mvp.contract.LogisticsDetailContract;
import com.tf.normeno.mvp.presenter.LivePresenter;
import com.tf.normeno.mvp.presenter.LogisticsDetailPresenter;
import com.tf.normeno.mvp.presenter.LogisticsPresenter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Logistics and the live room, the code/msg envelope's presenters -> models -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsLivePresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    static class Screen extends Recorder implements LogisticsContract.View, LogisticsDetailContract.View, LiveContract.View {
        @Override public void showLogistics(List<LogisticsInfoBean> list) { on("showLogistics", list); }
        @Override public void showInfo(LogisticsDetailBean bean) { on("showInfo", bean); }
        @Override public void showRoom(RoomInfoBean bean) { on("showRoom", bean); }
        @Override public void setGoods(List<RoomGoodsBean> list) { on("setGoods", list); }
        @Override public void showUser(List<RoomUserBean> users) { on("showUser", users); }
        @Override public void showFollow(boolean isFollow) { on("showFollow", isFollow); }
    }

    private final Screen view = new Screen();

    /**
     * Every test in this class logs in first through Recorder.
     */
    @Before
    public void login() {
        Recorder.login();
    }

    @Test
    public void theShippedOrdersAreListedAndOneIsTracked() {
        LogisticsPresenter list = new LogisticsPresenter();
        list.attachView(view);
        LogisticsDetailPresenter detail = new LogisticsDetailPresenter();
        detail.attachView(view);

        list.getLogisticsInfo();
        List<LogisticsInfoBean> shipped = view.await("showLogistics", 0);
        // The list must be non-empty before its first id is used below.
        assertTrue(shipped.size() > 0);

        // The detail is fetched by an id taken from the list, so the two calls must agree on the
        // same order.
        detail.doGetLogisticsDetail(shipped.get(0).getId());
        LogisticsDetailBean info = view.await("showInfo", 0);
        assertTrue(info.getExpressNO().length() > 0);
    }

    @Test
    public void aLiveRoomShowsItsShopAndGoodsAndTakesFollowsLikesAndReports() {
        LivePresenter presenter = new LivePresenter();
        presenter.attachView(view);

        presenter.getRoomInfo("1001");
        assertEquals("果然鲜旗舰店", view.<RoomInfoBean>await("showRoom", 0).getShop().getName());
        presenter.doGetGoodsApi("1001");
        assertEquals(3, view.<List<RoomGoodsBean>>await("setGoods", 0).size());

        // Passing true asks to follow, and the view receives the resulting follow state.
        presenter.doActionFollowApi("1001", true);
        assertEquals(true, view.await("showFollow", 0));
        presenter.doActionLikeApi("1001", true);
        assertEquals("点赞成功", view.await("toast", 0));
        // Cleared because both the like and the report answer with a toast; otherwise await would
        // return the like's message again.
        view.got.clear();
        presenter.doActionReportApi("1001");
        assertEquals("举报成功", view.await("toast", 0));
    }
}
