/*
 * Hosts a four-tab screen like the main one, with a mall home page, a chat list, the shopping cart
 * and the personal page. The mall page is configured by a title and type passed in through start.
 * It has no presenter logic of its own and only wires an EmptyPresenter to satisfy the base
 * activity.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import com.tf.normeno.R;
import com.tf.normeno.adapter.MainPageAdapter;
import com.tf.normeno.databinding.ActivityMallBinding;
import com.tf.normeno.fragment.ChatListFragment;
import com.tf.normeno.fragment.MallHomeFragment;
import com.tf.normeno.fragment.MyFragment;
import com.tf.normeno.fragment.ShoppingCarFragment;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.mvp.empty.EmptyContract;
import com.normeno.base.mvp.empty.EmptyPresenter;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.NavigationController;
import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;
import me.majiajie.pagerbottomtabstrip.item.NormalItemView;

public class MallActivity extends BaseActivity<EmptyContract.View, EmptyContract.Presenter,
    ActivityMallBinding>
    implements EmptyContract.View {
    /**
     * Extra keys shared by start, which writes them, and initView, which reads them.
     */
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_TITLE = "key_title";

    private MainPageAdapter adapter;
    private MyFragment myFragment;
    private String type = "";
    private String title = "";

    public static void start(Context context, String title, String type) {
        // Returns without starting anything if either value is null or empty, so the caller gets
        // no screen and no error.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(type)) return;
        Intent intent = new Intent(context, MallActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_TYPE, type);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        // Both extras must be read before initFragment, because the mall home fragment is built
        // from them. The empty-string defaults are replaced here, and getStringExtra yields null
        // for a missing key.
        type = getIntent().getStringExtra(KEY_TYPE);
        title = getIntent().getStringExtra(KEY_TITLE);
        // The adapter is created before initFragment fills it. Only the visible page's fragment is
        // resumed.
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
        // A limit of 4 keeps all four pages in memory while switching tabs.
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

    @Override
    public void initData() {
        super.initData();
    }

    private void initFragment() {
        List<Fragment> list = new ArrayList<>();
        // The mall home fragment gets the title and type from the launch intent. The order of
        // these four fragments must match the four tab items added in initView.
        list.add(MallHomeFragment.newInstance(title, type));
        list.add(ChatListFragment.newInstance());
        list.add(new ShoppingCarFragment());
        myFragment = new MyFragment();
        list.add(myFragment);
        adapter.setData(list);
    }

    @Nullable
    @Override
    protected EmptyContract.Presenter createPresenter() {
        return new EmptyPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_mall;
    }

}
