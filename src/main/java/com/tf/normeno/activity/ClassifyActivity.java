/*
 * Opens the category screen. The title bar gets its text and a back button, the search bar opens
 * SearchActivity, and a ClassifyFragment created with newInstance(true) fills llContainer. start
 * is the way in from other screens.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityClassifyBinding;
import com.tf.normeno.fragment.ClassifyFragment;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.mvp.empty.EmptyContract;
import com.normeno.base.mvp.empty.EmptyPresenter;

/**
 * 首页 分类
 */
public class ClassifyActivity extends BaseActivity<EmptyContract.View, EmptyContract.Presenter, ActivityClassifyBinding> implements EmptyContract.View {

    public static void start(Context context) {
        Intent intent = new Intent(context, ClassifyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_classify;
    }

    @Override
    public void initView() {

        mBinding.navigationBar.getCenterTextView().setText("分类");
        addClick(mBinding.layoutHomeSearch, v -> {
            //搜索
            SearchActivity.start(this);
        });

        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace puts this fragment in llContainer in place of anything already there, and commit
        // runs the transaction asynchronously.
        ClassifyFragment classifyFragment =  ClassifyFragment.newInstance(true);
        transaction.replace(R.id.llContainer,classifyFragment);
        transaction.commit();
    }

    @Override
    public void initData() {
        super.initData();

    }

    @Override
    protected EmptyContract.Presenter createPresenter() {
        // The screen has no presenter logic of its own, so it uses the empty contract.
        return new EmptyPresenter();
    }

}
