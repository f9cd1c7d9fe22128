/*
 * Tests the apply side of after-sale: AfterSaleListActivity opened with an order's JSON lists its
 * goods lines with their specs, and AfterSaleApplyActivity submits an exchange and opens the new
 * case. It also holds helpers other tests import: laidOut sizes a RecyclerView so its rows bind,
 * login stores the seeded user from a blocking password login, and shownDialog finds the app
 * dialog now open.
 */
package com.tf.normeno.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normeno.api.TFApiService;
import com.normeno.api.bean.AfterSaleListBean;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.utils.MMKVUtils;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.dialog.BaseDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** An exchange asked for one order line: reason, new spec, the order's address, submitted to a new case. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleApplyActivityTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * Measures exactly 1080 by 2000 and lays out at the origin; without a size a RecyclerView
     * binds no rows, so getChildAt and findViewHolderForAdapterPosition depend on this. Rows past
     * 2000 pixels stay unbound.
     */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 2000);
        return rv;
    }

    private static Dialog shownDialog() {
        // getShownDialogs also returns dialogs already dismissed, so only a BaseDialog still
        // showing counts; null while none is, which await polls for.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BaseDialog && d.isShowing()) return d;
        }
        return null;
    }

    public static void login() {
        // Blocks on the first emission of the login call and stores its data as the current user,
        // which later requests then use.
        MMKVUtils.INSTANCE.setUser(((TFApiService) TFRetrofitManager.INSTANCE.getService())
                .doPasswordLogin("13800000001", "123456", "").blockingFirst().getData());
    }

    @Test
    public void eachOrderLineToApplyForShowsItsOwnSpecs() {
        // The first line has a norms entry, the second none, so a row rebound from one to the
        // other must clear its spec text.
        String order = "{\"goodlist\":[{\"suoId\":\"5001\",\"gname\":\"赣南脐橙\",\"gprice\":39.9,\"norms\":[{\"key\":\"规格\",\"value\":\"5斤装\"}]},"
                + "{\"suoId\":\"5003\",\"gname\":\"有机西兰花\",\"gprice\":12.8}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleListActivity.class).putExtra("bean", order);
        RecyclerView rv = laidOut(Robolectric.buildActivity(AfterSaleListActivity.class, intent).setup().get().findViewById(R.id.rv));
        RecyclerView.ViewHolder row = rv.findViewHolderForAdapterPosition(0);
        assertEquals("已选：规格 5斤装", ((TextView) row.itemView.findViewById(R.id.tv_specs)).getText().toString());
        ((RecyclerView.Adapter) rv.getAdapter()).bindViewHolder(row, 1); // the row reused for the line without specs
        assertEquals("有机西兰花", ((TextView) row.itemView.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("", ((TextView) row.itemView.findViewById(R.id.tv_specs)).getText().toString());
    }

    @Test
    public void anExchangeIsSubmittedAndItsCaseOpens() {
        login();
        String order = "{\"goodlist\":[{\"suoId\":\"5001\",\"goodsId\":\"1\",\"gname\":\"赣南脐橙\",\"gprice\":39.9}]}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AfterSaleApplyActivity.class)
                .putExtra("type", 1).putExtra("index", 0).putExtra("bean", order);
        AfterSaleApplyActivity activity = Robolectric.buildActivity(AfterSaleApplyActivity.class, intent).setup().get();
        TextView address = activity.findViewById(R.id.tv_address);
        // The address is fetched from the server, so the test waits until it is filled before
        // touching the form.
        ShopServerRule.await(() -> address.getText().length() > 0);

        activity.findViewById(R.id.tv_reason).performClick();
        ShopServerRule.await(() -> shownDialog() != null);
        Dialog reasons = shownDialog();
        // The first reason is chosen and the dialog dismissed by the test, so the next shownDialog
        // finds only the spec dialog.
        laidOut(reasons.findViewById(R.id.rv)).getChildAt(0).performClick();
        reasons.dismiss();
        activity.findViewById(R.id.tv_attr).performClick();
        ShopServerRule.await(() -> shownDialog() != null);
        // The second spec row is picked and its text must show in tv_attr on the form.
        laidOut(shownDialog().findViewById(R.id.rv)).getChildAt(1).findViewById(R.id.tv_attr).performClick();
        assertEquals("10斤装", ((TextView) activity.findViewById(R.id.tv_attr)).getText().toString());

        activity.findViewById(R.id.tv_submit).performClick();
        // Submission is asynchronous; the wait ends when another screen is started, which must be
        // the detail screen carrying the new case.
        ShopServerRule.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(AfterSaleDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertTrue(((AfterSaleListBean) detail.getSerializableExtra("bean")).getAftersalestatus().startsWith("换货"));
    }
}
