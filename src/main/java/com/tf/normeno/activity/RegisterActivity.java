/*
 * Runs the first step of registration. tvGetCode asks the presenter to send a code to the trimmed
 * phone number, and tvNext asks it to check the typed code against that number. sendCodeSuccess
 * disables the button and starts a 60-second CountDownTimer that shows the seconds left, then
 * re-enables the button. checkCodeSuccess passes the phone number on to FillProfileActivity and
 * closes this screen.
 */
package com.tf.normeno.activity;

import android.os.CountDownTimer;

import com.normeno.base.base.BaseActivity;
import com.tf.normeno.R;
import com.tf.normeno.databinding.ActivityRegisterLayoutBinding;
import com.tf.normeno.mvp.contract.RegisterContract;
import com.tf.normeno.mvp.presenter.RegisterPresenter;
import com.xiaojinzi.component.anno.RouterAnno;

/**
 * Registration, first step: the phone gets an SMS code (resend after 60 s); a correct code goes on
 * to the profile form with the phone.
 */
@RouterAnno(host = "main", path = "register")
public class RegisterActivity extends BaseActivity<RegisterContract.View, RegisterContract.Presenter, ActivityRegisterLayoutBinding> implements RegisterContract.View {
    /**
     * Null until the first code is sent; onDestroy cancels it so no ticks reach views after the
     * screen is gone.
     */
    private CountDownTimer timer;

    @Override
    public void initView() {
        mBinding.navigationBar.getCenterTextView().setText("注册");
        addClick(mBinding.navigationBar.getLeftImageButton(), v -> finish());
        addClick(mBinding.tvGetCode, v -> mPresenter.sendCode(phone()));
        addClick(mBinding.tvNext, v -> mPresenter.checkCode(phone(), mBinding.etCode.getText().toString().trim()));
    }

    private String phone() {
        return mBinding.etPhone.getText().toString().trim();
    }

    @Override
    public void sendCodeSuccess() {
        showToastMsg("验证码已发送");
        // Disabled before the countdown starts, so taps during the 60 s cannot ask for another
        // code.
        mBinding.tvGetCode.setEnabled(false);
        timer = new CountDownTimer(60_000, 1_000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division drops the remainder: 59 400 ms shows as "59s".
                mBinding.tvGetCode.setText(millisUntilFinished / 1000 + "s");
            }

            @Override
            public void onFinish() {
                mBinding.tvGetCode.setText("获取验证码");
                mBinding.tvGetCode.setEnabled(true);
            }
        }.start();
    }

    @Override
    public void checkCodeSuccess(String phone) {
        FillProfileActivity.start(this, phone);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The null check covers leaving the screen before any code was sent.
        if (timer != null) timer.cancel();
        super.onDestroy();
    }

    @Override
    protected RegisterContract.Presenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_layout;
    }
}
