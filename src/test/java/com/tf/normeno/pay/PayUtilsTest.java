/*
 * Runs both payment paths of PayUtils from one host activity and checks how each one reports back.
 * The WeChat call answers by starting WXPayEntryActivity, which the test creates itself and which
 * then posts one WechatPayEvent on EventBus. The Alipay call answers through the PayListener, and
 * the test idles the main looper until a call is recorded.
 */
package com.tf.normeno.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.normeno.api.bean.WeChatPayBean;
import com.tf.normeno.event.WechatPayEvent;
import com.tf.normeno.wxapi.WXPayEntryActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Paying through PayUtils: with the payment stand-ins an order always comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayUtilsTest {
    private final List<String> calls = new ArrayList<>();
    private final List<WechatPayEvent> events = new ArrayList<>();

    /**
     * Records each listener callback as text, so which callback fired and with what message can be
     * checked against one list.
     */
    private final PayUtils.PayListener listener = new PayUtils.PayListener() {
        @Override
        public void payOrderSuccess() {
            calls.add("success");
        }

        @Override
        public void payOrderFail(String msg) {
            calls.add("fail " + msg);
        }

        @Override
        public void payOrderFailShowDialog(String msg) {
            calls.add("dialog " + msg);
        }
    };

    @Subscribe
    public void onWechatPayEvent(WechatPayEvent event) {
        events.add(event);
    }

    @Test
    public void weChatAnswersThroughTheEntryScreenAndAlipayThroughTheListener() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // Registering lets onWechatPayEvent collect the events. The finally block unregisters, so
        // the default bus keeps no reference to this test after the WeChat part, even if an
        // assertion fails.
        EventBus.getDefault().register(this);
        try {
            new PayUtils(host, listener).wechatPay(new WeChatPayBean("app", "partner", "prepay", "Sign=WXPay", "nonce", "1", "sign"));
            Intent answer = shadowOf(host).getNextStartedActivity();
            assertEquals(WXPayEntryActivity.class.getName(), answer.getComponent().getClassName());
            // Robolectric only records started intents, so the captured intent is turned into the
            // entry activity by hand. create() is enough for it to post its event.
            Robolectric.buildActivity(WXPayEntryActivity.class, answer).create();
            assertEquals(1, events.size());
            assertFalse(events.get(0).getResult());
            assertEquals("支付已取消", events.get(0).getMsg());
            // The WeChat result goes only through EventBus; the listener must not have been
            // called.
            assertTrue(calls.isEmpty());
        } finally {
            EventBus.getDefault().unregister(this);
        }

        new PayUtils(host, listener).aliPay("order-info");
        // The Alipay answer arrives asynchronously, so the main looper is idled in a loop until
        // the listener records something. The test fails after ten seconds.
        long end = System.currentTimeMillis() + 10_000;
        while (calls.isEmpty()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("fail 支付已取消", calls.get(0));
    }
}
