/*
 * Collects a user name and a twice-typed password for the phone number the screen was opened with,
 * and sends them to the presenter's doRegister. registerSuccess then asks in a dialog whether to
 * go on to membership: confirm logs in with the same phone and password, and cancel closes the
 * screen. loginResult opens BuyMemberSelectActivity after a successful login and closes the screen
 * after a failed one. initData reads phone from the key_phone extra and then calls
 * Component.inject(this).
 */
package com.tf.normeno.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityFillProfileBinding;
import com.tf.normeno.mvp.contract.FillProfileContract;
import com.tf.normeno.mvp.presenter.FillProfilePresenter;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.dialog.BaseDialogFragment;
import com.normeno.base.utils.DialogUtils;
import com.xiaojinzi.component.Component;

import java.util.HashMap;
import java.util.Map;

/**
 * 填写个人信息
 */
public class FillProfileActivity extends BaseActivity<FillProfileContract.View, FillProfileContract.Presenter, ActivityFillProfileBinding> implements FillProfileContract.View {

    //手机号
    String phone = "";
    private final static String KEY_PHONE = "key_phone";

    /**
     * 跳转到填写个人信息页
     */
    public static void start(Context context, String phone) {
        // A null or empty phone starts nothing, and the caller gets no message.
        if (!TextUtils.isEmpty(phone)) {
            Intent intent = new Intent(context, FillProfileActivity.class);
            intent.putExtra(KEY_PHONE, phone);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_fill_profile;
    }

    @Override
    public void initView() {

        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        addClick(mBinding.tvFill, v -> onFillClick());

    }

    @Override
    public void initData() {
        super.initData();
        phone = getIntent().getStringExtra(KEY_PHONE);
        // If injection fills phone from an INTENT_DATA extra, as FillProfileActivity_inject does,
        // it runs after the key_phone read and so its value wins.
        Component.inject(this);

    }

    @Override
    protected FillProfileContract.Presenter createPresenter() {
        return new FillProfilePresenter();
    }

    /**
     * 注册成功
     */
    @Override
    public void registerSuccess() {
        DialogUtils.INSTANCE.showCommonDialog(this, "提示", "是否继续注册为星禾会员？注册享受可享受更多权益", "取消", "", false, false, new BaseDialogFragment.DialogClickListener() {
            @Override
            public void onClick(DialogFragment dialog, View view) {
                // Confirm dismisses the dialog and logs in; cancel finishes the activity without
                // dismissing first.
                if (view.getId() == cn.tofuls.shop.app.R.id.tv_confirm) {
                    dialog.dismiss();
                    //去登录
                    //注册成功之后直接去登录
                    mPresenter.loginWithPassword(phone, mBinding.tvPassword.getText().toString(), "");

                } else if (view.getId() == R.id.tv_cancel) {
                    finish();
                }
            }
        });
    }

    @Override
    public void loginResult(boolean successful) {
        //跳转到会员选购页面
        if (successful) {
            // This screen is not finished here, so going back from the membership page returns to
            // it.
            goToMemberRegister();
        }else {
            finish();
        }
    }

    private void goToMemberRegister() {
        startActivity(new Intent(FillProfileActivity.this,BuyMemberSelectActivity.class));
    }

    /**
     * 完成
     */
    private void onFillClick() {
        String name =  mBinding.tvName.getText().toString();
        // The checks run in the order name, password, confirmation, match, and the first failure
        // shows a toast and stops. For example, password abc with confirmation abd passes the
        // emptiness checks but stops at the mismatch toast.
        if (TextUtils.isEmpty(name)) {
            showToastMsg("请输入用户名");
            return;
        }

        String password = mBinding.tvPassword.getText().toString();
        if (TextUtils.isEmpty(password)) {
            showToastMsg("请输入密码");
            return;
        }

        String confirmPassword = mBinding.tvConfirm.getText().toString();
        if (TextUtils.isEmpty(confirmPassword)) {
            showToastMsg("请再次输入密码");
            return;
        }

        if (!password.equals(confirmPassword)) {
            showToastMsg("两次密码不一致");
            return;
        }

        // doRegister receives the keys registphone, password and name; the phone is whatever
        // initData and injection left in the field.
        Map<String, String> map = new HashMap<>();
        map.put("registphone", phone);
        map.put("password", mBinding.tvPassword.getText().toString());
        map.put("name", mBinding.tvName.getText().toString());

        mPresenter.doRegister(map);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

}
