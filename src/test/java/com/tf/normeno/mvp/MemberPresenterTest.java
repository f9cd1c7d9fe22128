/*
 * Walks through the member sign-up with two presenters that share one Screen. BuyMemberPresenter
 * lists the plans. MemberRegisterPresenter checks the id card kind, then sends an SMS code to the
 * referrer's phone and verifies it, which yields an order number. That order number then goes into
 * the member form JSON and into doRegisterMember along with a plan id, so the steps must run in
 * this order. The card list test does no login.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;

import com.normeno.api.bean.CardBean;
import com.normeno.api.bean.CardType;
import com.normeno.api.bean.VipMenuBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.BuyMemberContract;
import com.tf.normeno.mvp.contract.CardListContract;
import com.tf.normeno.mvp.contract.MemberRegisterContract;
import com.tf.normeno.mvp.presenter.BuyMemberPresenter;
import com.tf.normeno.mvp.presenter.CardListPresenter;
import com.tf.normeno.mvp.presenter.MemberRegisterPresenter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Member plans, the member form and the shopping cards on sale: presenter -> model -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberPresenterTest {
    /**
     * The referrer's phone both receives the SMS code and is named in the form, so one constant
     * keeps the two equal.
     */
    private static final String REFERRER = "13800000002";

    @Rule
    public final ShopServerRule server = new ShopServerRule();

    static class Screen extends Recorder implements BuyMemberContract.View, MemberRegisterContract.View, CardListContract.View {
        @Override public void successWithResult(List<VipMenuBean> result) { on("successWithResult", result); }
        /**
         * The two registerWithSuccess overloads come from different contracts. The one without
         * arguments is recorded as planChosen so the tests can tell them apart.
         */
        @Override public void registerWithSuccess() { on("planChosen"); }
        @Override public void registerWithSuccess(String orderNmu) { on("registerWithSuccess", orderNmu); }
        @Override public void codeChcekResultWithSuccess(String orderId) { on("codeChcekResultWithSuccess", orderId); }
        @Override public void checkIdCard(boolean isCardCheck) { on("checkIdCard", isCardCheck); }
        @Override public void updateTypeList(List<CardType> list) { on("updateTypeList", list); }
        @Override public void updateCountDown(String msg, int status) { on("updateCountDown", msg, status); }
        @Override public void getCardList(List<CardBean> data) { on("getCardList", data); }
    }

    private final Screen view = new Screen();

    @Test
    public void aPlanIsChosenTheReferrerVerifiedAndTheFormApplied() {
        Recorder.login();
        BuyMemberPresenter plans = new BuyMemberPresenter();
        plans.attachView(view);
        MemberRegisterPresenter form = new MemberRegisterPresenter();
        form.attachView(view);

        plans.getVipMenuList();
        assertEquals("白银会员", view.<List<VipMenuBean>>await("successWithResult", 0).get(0).getName());

        form.doCheckIdCard("3");
        assertEquals(true, view.await("checkIdCard", 0));
        form.getCarTypeList();
        assertEquals("身份证", view.<List<CardType>>await("updateTypeList", 0).get(0).getName());

        form.sendVipCode(REFERRER);
        // Index 1 is the status passed with the countdown message; the test expects 1 right after
        // sending.
        assertEquals(1, (int) view.await("updateCountDown", 1));
        // The code is read back from the rule's server by the phone number it was sent to.
        form.doCheckVipCode(REFERRER, server.server().smsCode(REFERRER));
        // The order number from a verified code is used by both registration calls that follow.
        String order = view.await("codeChcekResultWithSuccess", 0);

        form.doRegisterMemberJson("{\"type\":\"1\",\"idcardnumber\":\"\",\"base64Img\":\"\",\"base64Img2\":\"\",\"recomname\":\"李四\",\"recomphone\":\""
                + REFERRER + "\",\"username\":\"张三\",\"ordernum\":\"" + order + "\",\"menuId\":\"1\"}");
        // A successful form returns the same order number it was given.
        assertEquals(order, view.await("registerWithSuccess", 0));

        plans.doRegisterMember(order, "2");
        view.await("planChosen");
        // Stops the countdown that sendVipCode started.
        form.cancelCountDown();
    }

    @Test
    public void theCardsOnSaleAreListed() {
        CardListPresenter presenter = new CardListPresenter();
        presenter.attachView(view);

        presenter.getCardList();
        assertEquals("100元购物卡", view.<List<CardBean>>await("getCardList", 0).get(0).getCardName());
    }
}
