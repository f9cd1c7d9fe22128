/*
 * Checks HomeCategoryPresenter's page feed, and HomePresenter's IM token and region codes, against
 * the ShopServerRule server. getPcasCode has no view callback here, so the region test polls
 * AddressUtils until provinces appear. It compares Realm's local instance count before and after,
 * which shows that every Realm opened while storing and reading the regions was closed.
 */
package com.tf.normeno.mvp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.normeno.api.bean.HomePageRspBean;
import com.tf.normeno.ShopServerRule;
import com.tf.normeno.mvp.contract.HomeCategoryContract;
import com.tf.normeno.mvp.contract.HomeContract;
import com.tf.normeno.mvp.presenter.HomeCategoryPresenter;
import com.tf.normeno.mvp.presenter.HomePresenter;
import com.tf.normeno.utils.AddressUtils;

import io.realm.Realm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** The home tab's feed, IM token and region codes: presenter -> model -> Retrofit -> the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterTest {
    @Rule
    public final ShopServerRule server = new ShopServerRule();

    /**
     * One Screen serves both contracts and records only connectIm and getHomePageInfo.
     */
    static class Screen extends Recorder implements HomeContract.View, HomeCategoryContract.View {
        @Override public void connectIm(String token) { on("connectIm", token); }
        @Override public void getHomePageInfo(HomePageRspBean data) { on("getHomePageInfo", data); }
    }

    private final Screen view = new Screen();

    @Test
    public void aHomeStylePageReachesTheViewAsItsBean() {
        HomeCategoryPresenter presenter = new HomeCategoryPresenter();
        presenter.attachView(view);

        presenter.getHomePageInfo("首页");
        HomePageRspBean page = view.await("getHomePageInfo", 0);
        assertEquals("网上商城", page.getGmenus().get(0).getName());
        assertFalse(page.getBanners_2().isEmpty());
    }

    @Test
    public void theImTokenConnectsAndRegionsAreStoredUnderTheirParents() {
        Recorder.login();
        HomePresenter presenter = new HomePresenter();
        presenter.attachView(view);

        presenter.getImToken();
        assertFalse(view.<String>await("connectIm", 0).isEmpty());

        // Counted before getPcasCode, so any Realm left open by the store or by the AddressUtils
        // reads below would raise the count.
        int open = Realm.getLocalInstanceCount(Realm.getDefaultConfiguration());
        presenter.getPcasCode();
        // Polls until the provinces list is non-empty, because the stored codes are not available
        // when getPcasCode returns.
        ShopServerRule.await(() -> !AddressUtils.getProvinces().isEmpty());
        Map<String, String> beijing = AddressUtils.getProvinces().get(0);
        assertEquals("北京市", beijing.get("label"));
        // A non-empty child list for this parent value shows the entries were stored under their
        // parents.
        assertTrue(AddressUtils.getAreaChildrens("310000").size() > 0);
        // With an empty city and area and a null last argument, the formatted address is the
        // province label alone.
        assertEquals("北京市", AddressUtils.getFormatAddress(beijing.get("value"), "", "", null));
        assertEquals(open, Realm.getLocalInstanceCount(Realm.getDefaultConfiguration())); // each Realm opened is closed
    }
}
