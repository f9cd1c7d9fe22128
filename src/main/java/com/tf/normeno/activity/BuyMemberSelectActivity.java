/*
 * Shows the membership plans and lets the user pick one. initView sets up the navigation bar and
 * the list, then asks the presenter for the plans. The plans arrive in successWithResult, where
 * setList replaces every row, so a repeated call does not stack plans. Tapping a child view of a
 * row sends that row's plan, as JSON, to MemberInfoActivity. registerWithSuccess shows a toast and
 * closes the screen.
 */
package com.tf.normeno.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.normeno.api.bean.VipMenuBean;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.utils.GsonUtils;
import com.tf.normeno.R;
import com.tf.normeno.adapter.BuyMemberAdapter;
import com.tf.normeno.databinding.ActivityBuyMemberBinding;
import com.tf.normeno.mvp.contract.BuyMemberContract;
import com.tf.normeno.mvp.presenter.BuyMemberPresenter;

import java.util.List;

/**
 * Membership plans; "buy" on a plan opens the member registration form for it (extra VipMenuBean,
 * the plan as JSON).
 */
public class BuyMemberSelectActivity extends BaseActivity<BuyMemberContract.View, BuyMemberContract.Presenter, ActivityBuyMemberBinding> implements BuyMemberContract.View {
    private final BuyMemberAdapter adapter = new BuyMemberAdapter();

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText("购买会员");
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rv.setAdapter(adapter);
        // The plan is read from the adapter's own data at the tapped position, so it matches the
        // row on screen. MemberInfoActivity must parse the "VipMenuBean" extra back from JSON.
        adapter.setOnItemChildClickListener((a, v, position) -> startActivity(new Intent(this, MemberInfoActivity.class)
                .putExtra("VipMenuBean", GsonUtils.INSTANCE.toJson(adapter.getData().get(position)))));
        // Requested last, after the adapter is attached, so the result always has a list to fill.
        mPresenter.getVipMenuList();
    }

    @Override
    public void successWithResult(List<VipMenuBean> result) {
        adapter.setList(result);
    }

    @Override
    public void registerWithSuccess() {
        showToastMsg("开通成功");
        finish();
    }

    @Override
    protected BuyMemberContract.Presenter createPresenter() {
        return new BuyMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_member;
    }
}
