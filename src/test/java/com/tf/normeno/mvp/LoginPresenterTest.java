package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.normeno.api.bean.UserInfoData;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.bean.BaseRequest;
import com.normeno.network.bean.ResponseBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.LoginContract;
import com.tf.normeno.mvp.presenter.LoginPresenter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** The login jobs: LoginPresenter -> LoginModel -> Retrofit -> the shop server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private static final String PHONE = "13800000001";

    @Rule
    public final ShopServerRule server = new ShopServerRule();

    private final Screen screen = new Screen();
    private final LoginPresenter presenter = new LoginPresenter();

    @Before
    public void attach() {
        presenter.attachView(screen);
    }

    @Test
    public void codeLoginAfterSendCodeStoresTheUser() {
        presenter.sendCode(PHONE);
        await(() -> screen.calls.contains("sendCodeResult true"));
        String code = server.server().smsCode(PHONE);

        presenter.loginWithCode(PHONE, code);
        await(() -> screen.user != null);

        assertEquals(PHONE, screen.user.getPhone());
        assertEquals(PHONE, MMKVUtils.INSTANCE.getUser().getPhone());
        assertTrue(screen.calls.contains("updateCountDown 获取验证码"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        presenter.sendCode(PHONE);
        await(() -> screen.calls.contains("sendCodeResult true"));
        String wrong = server.server().smsCode(PHONE).equals("000000") ? "111111" : "000000";

        presenter.loginWithCode(PHONE, wrong);
        await(() -> screen.calls.contains("loginFail 0"));

        assertTrue(screen.calls.contains("showCodeError 验证码错误或已失效"));
        assertNull(screen.user);
        assertFalse(MMKVUtils.INSTANCE.isLogin());
    }

    @Test
    public void passwordLoginStoresTheUserAndItsSessionCookieCarriesTheNextCall() {
        presenter.loginWithPassword(PHONE, "123456", "");
        await(() -> screen.user != null);
        assertEquals("1", MMKVUtils.INSTANCE.getUser().getId());
        assertTrue(screen.calls.contains("saveAccount " + PHONE));

        BaseRequest<UserInfoData> info = TFRetrofitManager.INSTANCE.getService().getUserInfo().blockingFirst();
        assertEquals("success", info.getStatus());
        assertEquals("1", info.getData().getId());
    }

    /** Runs the main looper until the condition holds (answers arrive on an IO thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) fail("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The login screen's side of the contract, recorded. */
    public static class Screen implements LoginContract.View {
        public final List<String> calls = new ArrayList<>();
        UserInfoData user;

        @Override public void sendCodeResult(boolean result) { calls.add("sendCodeResult " + result); }
        @Override public void updateCountDown(String msg, int status) { calls.add("updateCountDown " + msg); }
        @Override public void loginSuccess(UserInfoData data) { user = data; }
        @Override public void loginFail(int status) { calls.add("loginFail " + status); }
        @Override public void toFaceLogin(String phone) { calls.add("toFaceLogin " + phone); }
        @Override public void saveAccount(String account) { calls.add("saveAccount " + account); }
        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showDialogMsg(String msg) { }
        @Override public void showCodeError(String status, ResponseBean bean) { calls.add("showCodeError " + bean.getMessage()); }
        @Override public void showToastMsg(String msg) { calls.add("toast " + msg); }
        @Override public void showEmptyView(String emptyText) { }
        @Override public void showErrorView() { calls.add("showErrorView"); }
        @Override public void showLoadingView() { }
    }
}
