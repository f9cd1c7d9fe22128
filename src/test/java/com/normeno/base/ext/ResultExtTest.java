/*
 * Drives ResultExtKt's handleResult, handleJsonResult and result on single-item or failing
 * observables under Robolectric. A recording IView lets each test compare the exact order of view
 * calls and callbacks in one list. handle() binds both callbacks to write the data or the message
 * into that same list. Results arrive asynchronously, so each case waits with await for its last
 * expected entry before comparing.
 */
package com.normeno.base.ext;

import static com.tf.normeno.ShopServerRule.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.normeno.base.mvp.BaseModel;
import com.normeno.network.bean.BaseRequest;
import com.normeno.network.bean.BaseResp;
import com.normeno.network.bean.ResponseBean;
import com.normeno.base.mvp.IView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ConnectException;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/** The rules every presenter's answer goes through: success, server error, network error, cancel. */
@RunWith(RobolectricTestRunner.class)
public class ResultExtTest {
    private final Screen view = new Screen();
    /**
     * An anonymous BaseModel, so the last test can call its onDetach and check that the running
     * call is disposed.
     */
    private final BaseModel model = new BaseModel() { };

    private <T> void handle(Observable<BaseRequest<T>> answer, boolean showLoading, boolean showError) {
        ResultExtKt.handleResult(answer, model, view, showLoading,
                it -> { view.calls.add("success " + it.getData()); return Unit.INSTANCE; },
                it -> { view.calls.add("error " + it.getMessage()); return Unit.INSTANCE; }, showError);
    }

    @Test
    public void successEvenWithoutDataElseTheErrorIsShownThenCalledBack() {
        // Status "success" with null data still reaches the success callback. It falls between
        // showLoading and hideLoading because showLoading is true.
        handle(Observable.just(new BaseRequest<>("success", "", null, 0)), true, true);
        await(() -> view.calls.contains("hideLoading"));
        assertEquals(List.of("showLoading", "success null", "hideLoading"), view.calls);

        view.calls.clear();
        // With loading off and showError on, the message goes to showCodeError before the error
        // callback runs.
        handle(Observable.just(new BaseRequest<>("error", "库存不足", "x", 0)), false, true);
        await(() -> view.calls.size() == 2);
        assertEquals(List.of("showCodeError 库存不足", "error 库存不足"), view.calls);

        view.calls.clear();
        // With showError off, the view is not told, and only the callback runs.
        handle(Observable.just(new BaseRequest<>("error", "库存不足", "x", 0)), false, false);
        await(() -> view.calls.size() == 1);
        assertEquals(List.of("error 库存不足"), view.calls);
    }

    @Test
    public void aNetworkErrorShowsTheErrorViewAndReachesTheErrorCallback() {
        // A ConnectException becomes the fixed network message. It is shown as the error view and
        // as a code error, then passed to the callback.
        handle(Observable.error(new ConnectException("refused")), false, true);
        await(() -> view.calls.size() == 3);
        assertEquals(List.of("showErrorView", "showCodeError 网络连接失败，请检查网络", "error 网络连接失败，请检查网络"), view.calls);
    }

    @Test
    public void jsonResultsTurnJsonNullIntoNoData() {
        ResultExtKt.handleJsonResult(Observable.just(new BaseRequest<JsonElement>("success", "", JsonNull.INSTANCE, 0)),
                model, view, false, it -> { view.calls.add("data " + it.getData()); return Unit.INSTANCE; },
                it -> Unit.INSTANCE, true);
        await(() -> !view.calls.isEmpty());
        assertEquals(List.of("data null"), view.calls);
    }

    @Test
    public void respResultsSucceedOnCode200Only() {
        BaseResp<String> ok = new BaseResp<>("d");
        ok.setCode(200);
        BaseResp<String> failed = new BaseResp<>(null);
        failed.setCode(500);
        failed.setMsg("直播间不存在");
        for (BaseResp<String> resp : List.of(ok, failed)) {
            // The count is taken before each case, so the wait below covers only that case's new
            // entries.
            int before = view.calls.size();
            ResultExtKt.result(Observable.just(resp), model, view, false,
                    it -> { view.calls.add("callback " + it.getData()); return Unit.INSTANCE; },
                    it -> { view.calls.add("errBack " + it.getStatus() + " " + it.getMessage()); return Unit.INSTANCE; }, true);
            // For the failed response showCodeError is logged first, so the wait holds out until
            // the errBack entry follows it.
            await(() -> view.calls.size() > before && !view.calls.get(view.calls.size() - 1).startsWith("showCodeError"));
        }
        assertEquals(List.of("callback d", "showCodeError 直播间不存在", "errBack 500 直播间不存在"), view.calls);
    }

    @Test
    public void detachingTheModelCancelsTheRunningCall() {
        // never() emits nothing and never completes, so the call is still running when the model
        // detaches.
        Disposable call = ResultExtKt.handleResult(Observable.<BaseRequest<Object>>never(), model, view, true,
                it -> Unit.INSTANCE, it -> Unit.INSTANCE, true);
        await(() -> view.calls.contains("showLoading"));
        model.onDetach();
        assertTrue(call.isDisposed());
        // Disposing the call also ends the loading state that showLoading opened.
        assertTrue(view.calls.contains("hideLoading"));
    }

    /** A screen's side of the calls, recorded. */
    static class Screen implements IView {
        final List<String> calls = new ArrayList<>();

        @Override public void showLoading() { calls.add("showLoading"); }
        @Override public void hideLoading() { calls.add("hideLoading"); }
        @Override public void showDialogMsg(String msg) { }
        /**
         * Only the message is logged, not the status, so the assertions match on text alone.
         */
        @Override public void showCodeError(String status, ResponseBean bean) { calls.add("showCodeError " + bean.getMessage()); }
        @Override public void showToastMsg(String msg) { }
        @Override public void showEmptyView(String emptyText) { }
        @Override public void showErrorView() { calls.add("showErrorView"); }
        @Override public void showLoadingView() { }
    }
}
