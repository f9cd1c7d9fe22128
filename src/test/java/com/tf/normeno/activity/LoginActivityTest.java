/*
 * Exercises login against the server the rule provides: code login, a wrong code, password login
 * with its session, the account remembered for the next screen, and a session the server no longer
 * knows. Each test works on one LoginActivity built with the test object, fills fields through
 * type and taps through tap, then polls with await until finishing, a toast or changed text shows
 * the asynchronous answer. Logged-in state is read back from MMKVUtils.INSTANCE.
 */
package com.tf.normeno.activity;

import static com.tf.normeno.ShopServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.normeno.api.bean.UserInfoData;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.bean.BaseRequest;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.model.LoginModel;
import com.tf.normeno.server.ShopServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/** Logging in on the login screen (LoginPresenter -> LoginModel -> the shop server stand-in), and a lost session. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * Phone number used by most tests; the server's SMS code for it is read back with smsCode.
     */
    private static final String PHONE = "13800000001";

    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Built when JUnit creates the test object, so each test gets its own screen.
     */
    private final LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();

    private void type(int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private void tap(int id) {
        screen.findViewById(id).performClick();
    }

    /**
     * Waits until the code button's text ends with the countdown suffix, which shows the send went
     * through, before asking the server for the code it issued.
     */
    private String sendCode() {
        type(R.id.tv_account, PHONE);
        tap(R.id.tv_get_code);
        await(() -> ((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString().endsWith("秒后重发"));
        return server.server().smsCode(PHONE);
    }

    @Test
    public void codeLoginAfterSendCodeStoresTheUserAndCloses() {
        type(R.id.et_code, sendCode());
        tap(R.id.tv_login);
        await(screen::isFinishing);
        assertEquals(PHONE, MMKVUtils.INSTANCE.getUser().getPhone());
    }

    @Test
    public void aWrongCodeIsRefused() {
        String code = sendCode();
        // Chooses a code sure to differ from the real one: 111111 when the real code is 000000,
        // else 000000.
        type(R.id.et_code, code.equals("000000") ? "111111" : "000000");
        tap(R.id.tv_login);
        await(() -> "验证码错误或已失效".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(screen.isFinishing());
        assertFalse(MMKVUtils.INSTANCE.isLogin());
        // After the refusal the code button shows its initial label, not a countdown.
        assertEquals("获取验证码", ((TextView) screen.findViewById(R.id.tv_get_code)).getText().toString());
    }

    @Test
    public void passwordLoginStoresTheUserAndItsSessionCookieCarriesTheNextCall() {
        // Switches the screen to password login before typing.
        tap(R.id.tv_login_left);
        type(R.id.tv_account, PHONE);
        type(R.id.et_password, "123456");
        tap(R.id.tv_login);
        await(screen::isFinishing);
        assertEquals("1", MMKVUtils.INSTANCE.getUser().getId());
        // targets() holds the request targets the server saw; the password must appear in none of
        // them.
        assertFalse(server.server().targets().toString().contains("123456")); // the password goes in the body

        // The call passes no credentials of its own, so answering as user 1 shows the client still
        // holds the session from the login above.
        BaseRequest<UserInfoData> info = TFRetrofitManager.INSTANCE.getService().getUserInfo().blockingFirst();
        assertEquals("success", info.getStatus());
        assertEquals("1", info.getData().getId());
    }

    @Test
    public void theNextLoginScreenShowsTheAccountLastLoggedIn() {
        tap(R.id.tv_login_left);
        type(R.id.tv_account, "13800000002");
        type(R.id.et_password, "654321");
        tap(R.id.tv_login);
        await(screen::isFinishing);
        // A second screen built after the first finished must fill its account field with the
        // phone last used.
        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        assertEquals("13800000002", ((TextView) next.findViewById(R.id.tv_account)).getText().toString());
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsTheUserOutAndGoesHome() {
        // Logs in through LoginModel directly and stores the user, with no screen involved.
        MMKVUtils.INSTANCE.setUser(new LoginModel().doRequestLoginWithPasswordApi(PHONE, "123456", "").blockingFirst().getData());
        // A second server that never saw that login; pointing Retrofit at it makes the stored
        // session unknown.
        ShopServer restarted = ShopServer.start();
        try {
            TFRetrofitManager.INSTANCE.initRetrofit(restarted.url());
            // Opening AfterSaleListActivity makes a call with that session, and the app's reply
            // must clear the login, show the token toast and start MainActivity.
            Activity list = Robolectric.buildActivity(AfterSaleListActivity.class).setup().get();
            await(() -> !MMKVUtils.INSTANCE.isLogin());
            assertEquals("token失效，请重新登录", ShadowToast.getTextOfLatestToast());
            assertEquals(MainActivity.class.getName(), shadowOf(list).getNextStartedActivity().getComponent().getClassName());
        } finally {
            // Stops the second server even when an assertion above fails.
            restarted.stop();
        }
    }
}
