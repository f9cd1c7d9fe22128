/*
 * Exercises MinePresenter against the server the ShopServerRule provides. Each test calls a
 * presenter method, then waits on the Screen recorder for the named view callback and reads that
 * callback's arguments by position. The @Before step logs the seed user in before attaching the
 * view, so every call here is made with that session.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.normeno.api.bean.AliPayBean;
import com.normeno.api.bean.CollectNumBean;
import com.normeno.api.bean.PointBean;
import com.normeno.api.bean.StatusCountBean;
import com.normeno.api.bean.UserInfoData;
import com.normeno.api.bean.WeChatPayBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.MineContract;
import com.tf.normeno.mvp.presenter.MinePresenter;
import com.tf.normeno.webview.BridgeModel;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** The user-center page's calls: MinePresenter (and the HybridPresenter it drives) -> models -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MinePresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Records every MineContract.View callback under its method name with all its arguments in
     * order, so index i in await(name, i) is the parameter position; for example, index 3 of
     * getAnyListResults is its BridgeModel.
     */
    static class Screen extends Recorder implements MineContract.View {
        @Override public void getUserInfoSuccess(UserInfoData data, BridgeModel model) { on("getUserInfoSuccess", data, model); }
        @Override public void getCollectNumSuccess(CollectNumBean data) { on("getCollectNumSuccess", data); }
        @Override public void getAnyResult(Object data, boolean result, String msg, BridgeModel model) { on("getAnyResult", data, result, msg, model); }
        @Override public void getAnyListResults(List<?> data, boolean result, String msg, BridgeModel model) { on("getAnyListResults", data, result, msg, model); }
        @Override public void getPointSuccess(PointBean data) { on("getPointSuccess", data); }
        @Override public void getAliPayInfoResult(AliPayBean data, boolean result, BridgeModel model) { on("getAliPayInfoResult", data, result, model); }
        @Override public void getWechatPayInfoResult(WeChatPayBean data, boolean result, BridgeModel model) { on("getWechatPayInfoResult", data, result, model); }
        @Override public void getOrderStatusResult(Object data, boolean result, String msg, BridgeModel model) { on("getOrderStatusResult", data, result, msg, model); }
        @Override public void getStatusNumSuccess(StatusCountBean data) { on("getStatusNumSuccess", data); }
        @Override public void toPublicSer(String name, String id) { on("toPublicSer", name, id); }
    }

    private final Screen view = new Screen();
    private final MinePresenter presenter = new MinePresenter();

    @Before
    public void attach() {
        // Runs before attachView, so the session already exists when each test makes its first
        // presenter call.
        Recorder.login();
        presenter.attachView(view);
    }

    /** The page's calls shared with the web container answer this view; shopogan lists come as any-list results. */
    @Test
    public void thePagesCallsAnswerWithTheirBridgeModel() throws Exception {
        // The third BridgeModel argument is the callback id a page would use. The callback's
        // second argument must equal this model, which shows the presenter hands it back unchanged
        // with the answer.
        BridgeModel info = new BridgeModel("doGetUserInfo", null, "1");
        presenter.getUserInfo(info);
        assertEquals("1", view.<UserInfoData>await("getUserInfoSuccess", 0).getId());
        assertEquals(info, view.await("getUserInfoSuccess", 1));

        BridgeModel types = new BridgeModel("getShopoganType", new JSONObject().put("username", "13800000001"), "2");
        presenter.getShopoganType(types);
        // For getAnyListResults(data, result, msg, model), index 1 is the result flag and index 3
        // is the model.
        assertEquals(true, view.await("getAnyListResults", 1));
        assertEquals(types, view.await("getAnyListResults", 3));
        assertTrue(view.<List<?>>await("getAnyListResults", 0).size() > 0);

        presenter.getUserPoints(new BridgeModel("doGetUserPoints", new JSONObject().put("id", "1"), "3"));
        // This passes only if the map holds the Double 120.0. A generic map keeps the parsed
        // number as a double, not an int.
        assertEquals(120.0, view.<Map<?, ?>>await("getAnyResult", 0).get("points"));
    }

    @Test
    public void faceLoginIsRegisteredThenRemoved() {
        presenter.doFaceRegister("aGVsbG8=");
        assertEquals("人脸录入成功", view.await("toast", 0));
        // Clearing got drops the first toast. Without it, the next await would return the stored
        // registration toast at once instead of waiting for the delete's toast.
        view.got.clear();
        presenter.doFaceDelete();
        assertEquals("人脸信息已删除", view.await("toast", 0));
    }
}
