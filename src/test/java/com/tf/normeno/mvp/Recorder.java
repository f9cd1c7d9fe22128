package com.tf.normeno.mvp;

import com.tf.normeno.ShopServerRule;

import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.mvp.IView;
import com.normeno.network.bean.ResponseBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A screen's side of a contract, recorded: each callback by name, with the arguments it last got. */
public abstract class Recorder implements IView {
    public final List<String> calls = new ArrayList<>();
    public final Map<String, Object[]> got = new HashMap<>();

    protected void on(String name, Object... args) {
        calls.add(name);
        got.put(name, args);
    }

    public void await(String name) {
        ShopServerRule.await(() -> got.containsKey(name));
    }

    /** Waits for the callback and gives its argument i. */
    @SuppressWarnings("unchecked")
    public <T> T await(String name, int i) {
        await(name);
        return (T) got.get(name)[i];
    }

    /** Logs the seed user in; the session cookie then carries the calls that need it. */
    public static void login() {
        TFRetrofitManager.INSTANCE.getService().doPasswordLogin("13800000001", "123456", "").blockingFirst();
    }

    @Override public void showLoading() { on("showLoading"); }
    @Override public void hideLoading() { on("hideLoading"); }
    @Override public void showDialogMsg(String msg) { on("showDialogMsg", msg); }
    @Override public void showCodeError(String status, ResponseBean bean) { on("showCodeError", bean.getMessage()); }
    @Override public void showToastMsg(String msg) { on("toast", msg); }
    @Override public void showEmptyView(String emptyText) { on("showEmptyView", emptyText); }
    @Override public void showErrorView() { on("showErrorView"); }
    @Override public void showLoadingView() { on("showLoadingView"); }
}
