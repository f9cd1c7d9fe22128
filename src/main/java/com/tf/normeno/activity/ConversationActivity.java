/*
 * Shows one chat by placing the IM kit's ConversationFragment in container, with the title text
 * taken from the "title" query parameter of the launching Intent's data URI. When the activity is
 * the root of its task and the IM client is unconnected, it opens MainActivity and closes. When
 * the activity is the root, the back icon also opens MainActivity first, so backing out of a root
 * chat lands on MainActivity.
 */
package com.tf.normeno.activity;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityConversationBinding;
import com.tf.normeno.mvp.contract.ConversationContract;
import com.tf.normeno.mvp.presenter.ConversationPresenter;
import com.normeno.base.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationFragment;
import io.rong.imlib.RongIMClient;

public class ConversationActivity extends BaseActivity<ConversationContract.View, ConversationContract.Presenter, ActivityConversationBinding> implements ConversationContract.View {

    @Override
    protected ConversationContract.Presenter createPresenter() {
        return new ConversationPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    public void initView() {

        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
        if (isTaskRoot() && RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED == connectionStatus) {
            startActivity(new Intent(this, MainActivity.class));
            // finish only schedules the close, so the rest of initView still runs and the fragment
            // is still committed.
            finish();
        }

        addClick(mBinding.ivBack, v -> {
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });
        Intent intent = getIntent();
        Uri data = intent.getData();
        if (data != null) {
            String title = data.getQueryParameter("title");
            // A missing URI or an empty title leaves the layout's own title text in place.
            if (!TextUtils.isEmpty(title)) {
                mBinding.tvTitle.setText(title);
            }
        }
        //聊天
        FragmentManager fm = getSupportFragmentManager();
        ConversationFragment conversationFragment = new ConversationFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, conversationFragment);
        transaction.commit();

    }

}
