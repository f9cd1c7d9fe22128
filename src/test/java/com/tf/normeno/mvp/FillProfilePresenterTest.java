/*
 * Registers a new phone number through FillProfilePresenter, then logs in with it. The test checks
 * the three results of that login: the loginResult callback, a LoginEvent posted on the default
 * EventBus, and the user saved in MMKVUtils. A refused login must report false and leave MMKVUtils
 * logged out.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.utils.MMKVUtils;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.FillProfileContract;
import com.tf.normeno.mvp.presenter.FillProfilePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Registering, then the login that follows: presenter -> model -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FillProfilePresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    public static class Screen extends Recorder implements FillProfileContract.View {
        @Override public void registerSuccess() { on("registerSuccess"); }
        @Override public void loginResult(boolean result) { on("loginResult", result); }

        @Subscribe public void onLogin(LoginEvent event) { on("LoginEvent", event.isLogin()); }
    }

    @Test
    public void aNewMemberIsRegisteredThenLoggedInAndAnnounced() {
        Screen view = new Screen();
        // Registered before the login so that the LoginEvent posted during it is received. It is
        // unregistered at the end so the default bus keeps no reference to this test's Screen.
        EventBus.getDefault().register(view);
        FillProfilePresenter presenter = new FillProfilePresenter();
        presenter.attachView(view);

        presenter.doRegister(Map.of("registphone", "13900000009", "password", "654321", "name", "王五"));
        // The login starts only after the registration is recorded, because it uses the new
        // account.
        view.await("registerSuccess");
        presenter.loginWithPassword("13900000009", "654321", "");

        assertEquals(true, view.await("loginResult", 0));
        assertEquals(true, view.await("LoginEvent", 0));
        assertEquals("13900000009", MMKVUtils.INSTANCE.getUser().getPhone());
        assertFalse(server.server().targets().toString().contains("654321")); // the password goes in the body
        EventBus.getDefault().unregister(view);
    }

    @Test
    public void aRefusedLoginReportsFalse() {
        // This Screen is not registered on EventBus; only the callback and the stored login state
        // are checked.
        Screen view = new Screen();
        FillProfilePresenter presenter = new FillProfilePresenter();
        presenter.attachView(view);

        presenter.loginWithPassword("13800000001", "wrong", "");
        assertEquals(false, view.await("loginResult", 0));
        assertFalse(MMKVUtils.INSTANCE.isLogin());
    }
}
