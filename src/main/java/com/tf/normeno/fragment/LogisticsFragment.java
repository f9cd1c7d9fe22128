/*
 * Lists the signed-in user's logistics messages and offers a button that opens the chat
 * conversation list. initView wires the adapter and, when the user is logged in, shows the loading
 * state and asks the presenter for data; showLogistics then fills the list or shows an empty view.
 * Because useEventBus returns true, a later LoginEvent starts the same load. The message button
 * goes through a login check, a storage-permission explanation dialog and an RxPermissions request
 * before toChat opens the conversation list.
 */
package com.tf.normeno.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tf.normeno.R;
import com.tf.normeno.activity.LogisticsDetailActivity;
import com.tf.normeno.adapter.base.RecyclerAdapter;
import com.tf.normeno.adapter.base.RvViewHolder;
import com.tf.normeno.databinding.FragmentLogisticsBinding;
import com.tf.normeno.mvp.contract.LogisticsContract;
import com.tf.normeno.mvp.presenter.LogisticsPresenter;
import com.tf.normeno.utils.TFUtils;
import com.normeno.api.bean.LogisticsInfoBean;
import com.normeno.base.base.BaseFragment;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.eventbus.LoginEvent;
import com.normeno.base.router.RouterUtils;
import com.normeno.base.utils.DialogUtils;
import com.normeno.base.utils.MMKVUtils;
import com.normeno.base.utils.glide.GlideHelper;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LogisticsFragment extends BaseFragment<LogisticsContract.View, LogisticsContract.Presenter, FragmentLogisticsBinding> implements LogisticsContract.View {
    /**
     * showLogistics clears and refills its backing list in place.
     */
    private RecyclerAdapter<LogisticsInfoBean> adapter;

    /**
     * A null bundle leaves the arguments unset.
     */
    public static LogisticsFragment getInstance(Bundle bundle) {
        LogisticsFragment fragment = new LogisticsFragment();
        if (bundle != null) {
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public boolean useEventBus() {
        // Returning true opts into event delivery, which onLoginEvent depends on.
        return true;
    }

    @Override
    public void initView(View view) {
        mBinding.llMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toConversationList();
            }
        });

        mBinding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        // convert binds each row and sets a fresh click listener that opens
        // LogisticsDetailActivity with the row's id under "logisticsId".
        adapter = new RecyclerAdapter<LogisticsInfoBean>(getContext(), R.layout.item_logistics_list, new ArrayList<>()) {
            @Override
            public void convert(RvViewHolder holder, LogisticsInfoBean item, int position) {
                ImageView imageView = holder.getView(R.id.iv_pic);
                GlideHelper.INSTANCE.loadCircleImageView(imageView,item.getImagePath());
                holder.setText(R.id.tv_name, item.getTitle());
                holder.setText(R.id.tv_info, item.getSubtitle());
                holder.setText(R.id.tv_time, item.getTs());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getContext(), LogisticsDetailActivity.class);
                        intent.putExtra("logisticsId",item.getId());
                        startActivity(intent);
                    }
                });
            }
        };

        mBinding.rv.setAdapter(adapter);

        // When logged out, no request is made and the list stays empty until a LoginEvent arrives.
        if (MMKVUtils.INSTANCE.isLogin()) {
            setLoadSir();
            mPresenter.getLogisticsInfo();
        }
    }


    /**
     * Order: no activity does nothing; not logged in goes to login; storage permission missing
     * shows the explanation dialog; otherwise the chat list opens at once.
     */
    private void toConversationList() {
        Activity activity = getActivity();
        if (activity == null) return;
        if (!MMKVUtils.INSTANCE.isLogin()) {
            RouterUtils.INSTANCE.toLogin(activity);
            return;
        }
        if (!TFUtils.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            String msg = "获取存储权限，以便为您在使用系统过程中直接上传照片等资料";
            DialogUtils.INSTANCE.showCommonDialog(getActivity(), "获取存储权限", msg, "不同意", "同意并设置", false, false, new BaseDialogFragment.DialogClickListener() {
                @Override
                public void onClick(DialogFragment dialog, View view) {
                    dialog.dismiss();
                    // Only the confirm button goes on to request the permission; the other button
                    // just closes the dialog.
                    if (view.getId() == cn.tofuls.shop.app.R.id.tv_confirm) {
                        new RxPermissions(LogisticsFragment.this)
                                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                                .subscribe(permission -> {
                                    if (permission.granted) {
                                        // `permission.name` is granted
                                        toChat();
                                    } else if (!permission.shouldShowRequestPermissionRationale) {
                                        TFUtils.gotoPermissionSetting(activity);
                                    } else {
                                        showToastMsg("请设置打开存储权限");
                                    }
                                });
                    }
                }
            });
            // Returns so that the chat list opens only from the permission result, never before
            // it.
            return;
        }
        toChat();
    }

    private void toChat() {
        RongIM.getInstance().getCurrentConnectionStatus();
        // Conversation list limited to private, group and system conversation types, each mapped
        // to true.
        Map<String, Boolean> types = new HashMap<>();
        types.put(Conversation.ConversationType.PRIVATE.getName(), true);
        types.put(Conversation.ConversationType.GROUP.getName(), true);
        types.put(Conversation.ConversationType.SYSTEM.getName(), true);
        RongIM.getInstance().startConversationList(getActivity(), types);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Logout events are ignored, so the list already shown is not cleared.
        if (event.isLogin()) {
            mPresenter.getLogisticsInfo();
            setLoadSir();
        }
    }

    public void setLoadSir() {
        // Attaches the loading, empty and retry states to the RecyclerView; onRetryBtnClick
        // reissues the request.
        setLoadSir(mBinding.rv);
    }

    @Override
    public void onRetryBtnClick() {
        super.onRetryBtnClick();
        mPresenter.getLogisticsInfo();
    }

    public void loadSuccess() {
        showContent();
    }

    @Override
    protected LogisticsContract.Presenter createPresenter() {
        return new LogisticsPresenter();
    }

    @Override
    public void showLogistics(List<LogisticsInfoBean> list) {
        // showContent runs first so that an empty result can then swap in the empty view; an empty
        // result leaves the adapter's old rows in place.
        showContent();
        if (list == null || list.size() == 0) {
            showEmptyView("暂无物流信息");
        } else {
            adapter.getData().clear();
            adapter.getData().addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_logistics;
    }
}
