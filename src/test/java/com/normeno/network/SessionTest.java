/*
 * Runs the real login model and Retrofit service against the ShopServerRule server under
 * Robolectric. login() signs in, stores the user through MMKVUtils and returns it.
 * userInfoMessage() fetches the user info synchronously and returns only the server's message. The
 * tests check that message against "success" or HttpStatus.isTokenInvalid.
 */
package com.normeno.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normeno.api.bean.UserInfoData;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.network.interceptor.HeaderInterceptor;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.model.LoginModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The session: the login cookie is kept per host; logout drops it and the token header. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    private UserInfoData login() {
        UserInfoData user = new LoginModel().doRequestLoginWithPasswordApi("13800000001", "123456", "").blockingFirst().getData();
        MMKVUtils.INSTANCE.setUser(user);
        return user;
    }

    private static String userInfoMessage() {
        return TFRetrofitManager.INSTANCE.getService().getUserInfo().blockingFirst().getMessage();
    }

    @Test
    public void theCookieIsSentBackOnlyToTheHostThatSetIt() {
        login();
        assertEquals("success", userInfoMessage());
        TFRetrofitManager.INSTANCE.initRetrofit(server.server().url().replace("127.0.0.1", "localhost"));
        assertTrue(HttpStatus.INSTANCE.isTokenInvalid(userInfoMessage()));
    }

    @Test
    public void anEmptyUserKeepsTheLoginAndLogoutEndsTheSession() {
        UserInfoData user = login();
        HeaderInterceptor.Companion.setToken(user.getToken());
        // Storing a null user does not log out: isLogin stays true.
        MMKVUtils.INSTANCE.setUser(null);
        assertTrue(MMKVUtils.INSTANCE.isLogin());

        MMKVUtils.INSTANCE.logout();
        assertFalse(MMKVUtils.INSTANCE.isLogin());
        assertEquals("", HeaderInterceptor.Companion.getToken());
        // After logout the token header is empty, and the server again reports an invalid token.
        assertTrue(HttpStatus.INSTANCE.isTokenInvalid(userInfoMessage()));
    }
}
