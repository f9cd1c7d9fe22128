/*
 * Shows the IM library's SubConversationListFragment under a navigation bar whose back button
 * finishes the activity. initView places the fragment into R.id.container, and the presenter only
 * satisfies the base activity's contract.
 */
package com.tf.normeno.activity;

import androidx.fragment.app.FragmentTransaction;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivitySubConversationListBinding;
import com.tf.normeno.mvp.contract.SubConversationListContract;
import com.tf.normeno.mvp.presenter.SubConversationListPresenter;
import com.normeno.base.base.BaseActivity;

import io.rong.imkit.fragment.SubConversationListFragment;

public class SubConversationListActivity extends BaseActivity<SubConversationListContract.View, SubConversationListContract.Presenter, ActivitySubConversationListBinding>
        implements SubConversationListContract.View {

    @Override
    public void initView() {
        addClick(mBinding.navigationBar.getLeftImageButton(), view -> finish());
        SubConversationListFragment subConversationListFragment = new SubConversationListFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.container, subConversationListFragment);
        // A plain commit throws IllegalStateException if it runs after the activity state has been
        // saved.
        transaction.commit();
    }

    @Override
    protected SubConversationListContract.Presenter createPresenter() {
        return new SubConversationListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sub_conversation_list;
    }
}
