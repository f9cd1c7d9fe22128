/*
 * Shows the IM kit's conversation list inside container, configured by the URI from listUri. As in
 * the chat screen, a root activity with an unconnected IM client redirects to MainActivity and
 * closes. When this is the task root, the back button opens MainActivity first.
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityConversationListBinding;
import com.tf.normeno.mvp.contract.ConversationListContract;
import com.tf.normeno.mvp.presenter.ConversationListPresenter;
import com.normeno.base.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.ConversationListFragment;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * 会话列表
 */
public class ConversationListActivity extends BaseActivity<ConversationListContract.View, ConversationListContract.Presenter, ActivityConversationListBinding> implements ConversationListContract.View {

    @Override
    protected ConversationListContract.Presenter createPresenter() {
        return new ConversationListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    public void initView() {

        RongIMClient.ConnectionStatusListener.ConnectionStatus connectionStatus = RongIM.getInstance().getCurrentConnectionStatus();
        if (isTaskRoot() && RongIMClient.ConnectionStatusListener.ConnectionStatus.UNCONNECTED == connectionStatus) {
            Intent intent = new Intent(this, MainActivity.class);
            // Only this redirect adds isFromConversationList=true; the back-button path starts
            // MainActivity without it.
            intent.putExtra("isFromConversationList", true);
            startActivity(intent);
            finish();
        }
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> {
            if (isTaskRoot()) {
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
        });

        //会话列表
        ConversationListFragment listFragment = new ConversationListFragment();

        // The URI is set before the commit so that the fragment has it when it is attached.
        listFragment.setUri(listUri(this));
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, listFragment);
        transaction.commit();
    }

    /**
     * The conversation list the IM kit shows (also used by ChatListFragment).
     */
    public static Uri listUri(Context context) {
        return Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversationlist")
                .appendQueryParameter(Conversation.ConversationType.PRIVATE.getName(), "false") //私聊
                .appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")//群组
                .appendQueryParameter(Conversation.ConversationType.PUBLIC_SERVICE.getName(), "false")//公共服务号
                .appendQueryParameter(Conversation.ConversationType.APP_PUBLIC_SERVICE.getName(), "false")//订阅号
                .appendQueryParameter(Conversation.ConversationType.SYSTEM.getName(), "true")//系统
                .build();
    }

}
