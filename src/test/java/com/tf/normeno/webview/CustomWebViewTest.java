/*
 * Launches the app, finds the My tab's web view through the fragment manager, and calls the bridge
 * object registered under CustomWebView.EXPORT by reflection, passing the same JSON envelope a
 * page would. Each call gets a new callback id (cb1, cb2 and so on) from the calls counter. Its
 * answer is read back from the last script the web view evaluated.
 */
package com.tf.normeno.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.tf.normeno.LaunchApp;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.fragment.MyFragment;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;

/** Drives the JS bridge of the My tab the way its page does, and reads the answers the page gets. */
@RunWith(RobolectricTestRunner.class)
public class CustomWebViewTest {
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    private ShadowWebView web;
    private int calls;

    @Before
    public void openMyTab() throws Exception {
        FragmentActivity activity = LaunchApp.launchLauncher();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MyFragment) web = shadowOf(((MyFragment) fragment).getWebView());
        }
    }

    /** Calls the bridge as the page does and returns the page's callback script (null if none). */
    private String call(String method, JSONObject params) throws Exception {
        Object bridge = web.getJavascriptInterface(CustomWebView.EXPORT);
        Method call = bridge.getClass().getMethod("call", String.class);
        // Lets the reflective invoke succeed even when the bridge's class is not public.
        call.setAccessible(true);
        String before = web.getLastEvaluatedJavascript();
        call.invoke(bridge, new JSONObject().put("method", method).put("params", params)
                .put("callbackId", "cb" + ++calls).toString());
        LaunchApp.settle();
        String script = web.getLastEvaluatedJavascript();
        // A call that evaluates no new script leaves the last script unchanged, and that case is
        // returned as null.
        return script == null || script.equals(before) ? null : script;
    }

    private static JSONObject answer(String script) throws Exception {
        String prefix = "window." + CustomWebView.EXPORT + "Callback(";
        // Strips the window.<EXPORT>Callback( prefix and the last two characters, taken as the
        // closing parenthesis and the semicolon, which leaves the JSON answer.
        return new JSONObject(script.substring(prefix.length(), script.length() - 2));
    }

    @Test
    public void pageGetsLoginStateAndServerAddressByItsCallbackId() throws Exception {
        JSONObject hasLogin = answer(call("hasLogin", new JSONObject()));
        assertEquals("cb1", hasLogin.getString("callbackId"));
        assertEquals("OK", hasLogin.getString("status"));
        assertFalse(hasLogin.getJSONObject("data").getBoolean("hasLogin"));

        JSONObject baseUrl = answer(call("getBaseUrl", null));
        assertEquals("cb2", baseUrl.getString("callbackId"));
        // The base URL the page gets must be exactly the address of the rule's server.
        assertEquals(shop.server().url(), baseUrl.getJSONObject("data").getString("baseUrl"));
    }

    @Test
    public void unknownMethodIsAnsweredWithAnErrorAndADroppedCallNotAtAll() throws Exception {
        JSONObject unknown = answer(call("noSuchMethod", null));
        assertEquals("ERROR", unknown.getString("status"));
        assertEquals("400", unknown.getString("code"));

        // backToRootPage goes to the main screen and drops its call
        assertEquals(null, call("backToRootPage", null));
    }
}
