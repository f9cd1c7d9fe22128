/*
 * Hosts four fragments in a ViewPager tied to a four-item bottom tab bar. The tab order in
 * initView must match the fragment order in initFragment. Back presses on the last tab first ask
 * that fragment's web view, through JavaScript, whether it has its own history to pop. Leaving the
 * screen otherwise takes two back presses within 3 seconds, tracked in clickTime.
 */
package com.tf.normeno.activity;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tf.normeno.R;
import com.tf.normeno.adapter.MainPageAdapter;
import com.tf.normeno.databinding.ActivityMainBinding;
import com.tf.normeno.fragment.HomeFragment;
import com.tf.normeno.fragment.LogisticsFragment;
import com.tf.normeno.fragment.MyFragment;
import com.tf.normeno.fragment.ShoppingCarFragment;
import com.tf.normeno.mvp.contract.MainContract;
import com.tf.normeno.mvp.presenter.MainPresenter;
import com.tf.normeno.webview.CustomWebView;
import com.normeno.base.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(host = "main", path = "home")
public class MainActivity extends BaseActivity<MainContract.View,
    MainContract.Presenter, ActivityMainBinding>
    implements MainContract.View {
    /**
     * Time of the last back press that showed the exit hint. It starts at 0, so the first press
     * always shows the hint.
     */
    private long clickTime;
    private HomeFragment homeFragment;
    private MainPageAdapter adapter;
    private MyFragment myFragment;

    @Override
    public void initView() {
        // The adapter must exist before initFragment, which fills it with setData. With this
        // behavior, only the visible page's fragment is resumed; the others stop at started.
        adapter = new MainPageAdapter(getSupportFragmentManager(),
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        initFragment();

        NavigationController navigationController = mBinding.bottomView.custom()
            .addItem(newItem(R.mipmap.tabbar_home, R.mipmap.tabbar_home_selected,
                getString(R.string.tabbar_home_title)))
            .addItem(newItem(R.mipmap.tabbar_msg, R.mipmap.tabbar_msg_selected,
                getString(R.string.tabbar_msg_title)))
            .addItem(
                newItem(R.mipmap.tabbar_shopping_car, R.mipmap.tabbar_shopping_car_selected,
                    getString(R.string.tabbar_shopping_car_title)))
            .addItem(newItem(R.mipmap.tabbar_my, R.mipmap.tabbar_my_selected,
                getString(R.string.tabbar_my_title)))
            .enableAnimateLayoutChanges()
            .build();
        mBinding.pagerMain.setAdapter(adapter);
        navigationController.setupWithViewPager(mBinding.pagerMain);
        // With four pages, a limit of 4 keeps every page alive instead of destroying off-screen
        // ones.
        mBinding.pagerMain.setOffscreenPageLimit(4);
    }

    private BaseTabItem newItem(int drawable, int checkedDrawable, String text) {
        NormalItemView normalItemView = new NormalItemView(this);
        normalItemView.initialize(drawable, checkedDrawable, text);
        // Unselected tab text uses the normal tab title color, and the selected tab uses the main
        // color.
        normalItemView.setTextDefaultColor(ContextCompat.getColor(this, R.color.colorTabbarTitleNormal));
        normalItemView.setTextCheckedColor(ContextCompat.getColor(this, R.color.colorMain));
        return normalItemView;
    }

    public void setClassifyPage() {
        // Jumps with a smooth scroll to index 1, the second fragment added in initFragment. The
        // count check avoids selecting a page that doesn't exist.
        if (adapter.getCount() > 1) {
            mBinding.pagerMain.setCurrentItem(1, true);
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        // The home and logistics fragments both receive this activity's launch extras.
        homeFragment = HomeFragment.getInstance(getIntent().getExtras());
        list.add(homeFragment);
        list.add(LogisticsFragment.getInstance(getIntent().getExtras()));
        list.add(new ShoppingCarFragment());
        myFragment = new MyFragment();
        list.add(myFragment);
        adapter.setData(list);
    }

    @Nullable
    @Override
    protected MainContract.Presenter createPresenter() {
        return new MainPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    /**
     * Shows or hides the bottom tab bar.
     */
    public void setBottomViewVisible(Boolean visible) {
        // Posting through runOnUiThread lets callers on any thread change the bar. A null argument
        // throws when it is unboxed.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mBinding.bottomView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The JavaScript check applies only when the last page, index count − 1, is showing and
        // the fragment is attached.
        if (myFragment != null && myFragment.isAdded()
            && mBinding.pagerMain.getCurrentItem() == adapter.getCount() - 1) {
            CustomWebView customWebView = myFragment.getWebView();
            // evaluateJavascript answers asynchronously with the result as a string. "1" leads to
            // the exit path; any other answer asks the page to go back instead.
            customWebView.evaluateJavascript("window.instance.$root.numOfHistory();", result -> {
                if ("1".equals(result)) {
                    exit();
                } else {
                    customWebView.evaluateJavascript("window.instance.$root.goBack();", null);
                }
            });
        } else {
            exit();
        }
    }

    private void exit() {
        // A press more than 3000 ms after the last recorded one only resets the timer and shows
        // the hint. For example, presses at 0 and 2000 ms close the screen, while a second press
        // at 3500 ms shows the hint again.
        if ((System.currentTimeMillis() - clickTime) > 3000) {
            clickTime = System.currentTimeMillis();
            showToastMsg("\u518d\u6309\u4e00\u6b21\u9000\u51fa");
        } else {
            super.onBackPressed();
        }
    }

}
