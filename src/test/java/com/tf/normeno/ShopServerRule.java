package com.tf.normeno;

import com.normeno.base.api.LiveRetrofitManager;
import com.normeno.base.api.TFRetrofitManager;
import com.tf.normeno.app.App;
import com.tf.normeno.server.ShopServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonObject;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;

/** Starts the shop server stand-in around a test and points the app at it as LoginActivity's URL field does. */
public class ShopServerRule extends ExternalResource {
    private ShopServer server;

    public ShopServer server() {
        return server;
    }

    /** The stand-in's live state, for a test that needs data the seed lacks. */
    public JsonObject data() throws ReflectiveOperationException {
        Field db = ShopServer.class.getDeclaredField("db");
        db.setAccessible(true);
        return (JsonObject) db.get(server);
    }

    @Override
    protected void before() {
        server = ShopServer.start();
        String url = server.url();
        App.Companion.setConfigUrl(url);
        TFRetrofitManager.INSTANCE.initRetrofit(url);
        LiveRetrofitManager.INSTANCE.initRetrofit(url);
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Runs the main looper until the condition holds (answers arrive on an IO thread). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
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
}
