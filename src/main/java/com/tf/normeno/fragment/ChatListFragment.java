/*
 * Builds its view in code: a FrameLayout with a generated id that holds a full-size login prompt.
 * On each resume it shows or hides the prompt from the stored login state. Once logged in, it puts
 * a ConversationListFragment, pointed at the URI from ConversationListActivity, into the container
 * as a child fragment, but only if none is there yet.
 */
package com.tf.normeno.fragment;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.MMKVUtils;
import com.tf.normeno.activity.ConversationListActivity;

import io.rong.imkit.fragment.ConversationListFragment;

/**
 * Messages tab of MallActivity: the IM conversation list once logged in, else a prompt that opens
 * the login screen.
 */
public class ChatListFragment extends Fragment {
    private FrameLayout container;
    private TextView loginPrompt;

    public static ChatListFragment newInstance() {
        return new ChatListFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        container = new FrameLayout(inflater.getContext());
        // A child fragment transaction needs a container id, and generateViewId gives one that
        // does not collide with the layout's own ids.
        container.setId(View.generateViewId());
        loginPrompt = new TextView(inflater.getContext());
        loginPrompt.setText("请先登录");
        loginPrompt.setGravity(Gravity.CENTER);
        loginPrompt.setOnClickListener(v -> RouterUtils.INSTANCE.toLogin(v.getContext()));
        container.addView(loginPrompt, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return container;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The login state is read on every resume, so coming back from the login screen switches
        // to the list without recreating this fragment.
        boolean login = MMKVUtils.INSTANCE.isLogin();
        loginPrompt.setVisibility(login ? View.GONE : View.VISIBLE);
        // findFragmentById keeps later resumes from adding a second list.
        if (login && getChildFragmentManager().findFragmentById(container.getId()) == null) {
            ConversationListFragment listFragment = new ConversationListFragment();
            listFragment.setUri(ConversationListActivity.listUri(requireContext()));
            getChildFragmentManager().beginTransaction().replace(container.getId(), listFragment).commit();
        }
    }
}
