/*
 * Drives the after-sale record list and detail screens against the rule's server, logging the
 * seeded user in first so the list request returns that user's records. records() builds the list,
 * waits for its first page and lays it out so rows exist as child views, and every test starts
 * from it. The detail tests follow the intent the row's detail button started into
 * AfterSaleDetailActivity, pick a courier and number in the express dialog, and wait for the
 * success toast; one test first strips the record down to its id and status.
 */
package com.tf.normeno.activity;

import static com.tf.normeno.ShopServerRule.await;
import static com.tf.normeno.activity.AfterSaleApplyActivityTest.laidOut;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.normeno.api.bean.AfterSaleListBean;
import com.tf.normeno.R;
import com.tf.normeno.ShopServerRule;

import java.time.Duration;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The after-sale records: tabs and search, a record's detail with its progress, and the return courier sent in. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleActivityTest {
    /**
     * Before each test the rule starts the server and repoints both retrofit managers at it, so
     * the login and list requests below reach it.
     */
    @Rule
    public ShopServerRule shop = new ShopServerRule();

    /**
     * The id must name a TextView under root; a missing id or another view type ends in an
     * exception, not a failed assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The records screen as the page's toAfterSelling opens it, once its first page is on screen. */
    private static AfterSaleListActivity records() {
        // The list request needs a logged-in user, so login runs before the activity is built.
        AfterSaleApplyActivityTest.login();
        AfterSaleListActivity list = Robolectric.buildActivity(AfterSaleListActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Answers arrive on an IO thread, so await idles the main looper until the adapter holds
        // rows; laidOut then gives the list a size so getChildAt returns bound rows.
        await(() -> rv.getAdapter().getItemCount() > 0);
        laidOut(rv);
        return list;
    }

    @Test
    public void recordsAreListedByTabAndSearched() {
        AfterSaleListActivity list = records();
        RecyclerView rv = list.findViewById(R.id.rv);
        // Idles one more second so any delayed change to the list's visibility happens before it
        // is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the list stays on screen
        assertEquals(View.VISIBLE, list.findViewById(R.id.refreshLayout).getVisibility());
        View row = rv.getChildAt(0);
        assertEquals("降噪蓝牙耳机", text(row, R.id.tv_name));
        assertEquals("待寄回商品", text(row, R.id.tv_status));
        assertEquals("商家已同意，请寄回商品", text(row, R.id.tv_last_status));

        // The finished tab yields no rows in the seed, and switching back to the record tab
        // reloads the single record.
        list.findViewById(R.id.rd_finish).performClick();
        await(() -> rv.getAdapter().getItemCount() == 0);
        list.findViewById(R.id.rd_record).performClick();
        await(() -> rv.getAdapter().getItemCount() == 1);
        TextView search = list.findViewById(R.id.edit_search);
        // A term not in the goods name empties the list; the search button and the keyboard's
        // search action are both exercised, each through its own listener.
        search.setText("手机");
        list.findViewById(R.id.tv_search).performClick();
        await(() -> rv.getAdapter().getItemCount() == 0);
        search.setText("耳机");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        await(() -> rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRecordShowsItsProgressAndTakesTheReturnCourier() {
        AfterSaleListActivity list = records();
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        // The detail screen is built from the list's own start intent, so it receives the same
        // serialized record under "bean".
        AfterSaleDetailActivity screen = Robolectric.buildActivity(AfterSaleDetailActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        View root = screen.getWindow().getDecorView();
        assertEquals("降噪蓝牙耳机", text(root, R.id.tv_name));
        assertEquals("已选：颜色 白色", text(root, R.id.tv_specs));
        // The progress list is laid out once; its first row is the newest status.
        RecyclerView progress = laidOut(screen.findViewById(R.id.rv));
        assertEquals("商家已同意，请寄回商品", text(progress.getChildAt(0), R.id.tv_status));

        // The courier dialog's row 0 is chosen before the number is typed, so the submission
        // carries both.
        screen.findViewById(R.id.tv_exp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.rv)).getChildAt(0).performClick(); // 顺丰速运
        ((TextView) dialog.findViewById(R.id.et_express_num)).setText("SF1400000001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The toast is the sign the submit answer came back; the dialog must already be closed by
        // then.
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(dialog.isShowing());
        // After submitting, the progress reloads to three entries with the buyer's return on top,
        // naming courier and number.
        await(() -> progress.getAdapter().getItemCount() == 3);
        assertEquals("买家已寄回商品：顺丰速运 SF1400000001", text(laidOut(progress).getChildAt(0), R.id.tv_status));
    }

    @Test
    public void aRecordWithoutItsProgressListTakesTheReturnCourierToo() {
        AfterSaleListActivity list = records();
        ((RecyclerView) list.findViewById(R.id.rv)).getChildAt(0).findViewById(R.id.tv_detail).performClick();
        // Only id and status are copied, the other three constructor fields passed as null, so the
        // detail screen opens without progress data and the courier submit must still succeed.
        AfterSaleListBean record = (AfterSaleListBean) shadowOf(list).getNextStartedActivity().getSerializableExtra("bean");
        Intent intent = new Intent(list, AfterSaleDetailActivity.class)
                .putExtra("bean", new AfterSaleListBean(record.getId(), record.getAftersalestatus(), null, null, null));
        AfterSaleDetailActivity screen = Robolectric.buildActivity(AfterSaleDetailActivity.class, intent).setup().get();
        screen.findViewById(R.id.tv_exp).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        laidOut(dialog.findViewById(R.id.rv)).getChildAt(0).performClick();
        ((TextView) dialog.findViewById(R.id.et_express_num)).setText("SF1400000001");
        dialog.findViewById(R.id.tv_confirm).performClick();
        await(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
    }
}
