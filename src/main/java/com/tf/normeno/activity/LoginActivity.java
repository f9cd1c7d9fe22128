/*
 * Runs a login screen with three modes kept in loginType: 0 for code, 1 for password and 2 for
 * face. The two side buttons move between modes, and onSwitchLoginType redraws the title, input
 * panels and button labels to match. onLogin reads the account field and calls the presenter
 * method for the current mode. The presenter answers through the view callbacks loginSuccess,
 * updateCountDown, sendCodeResult, toFaceLogin and saveAccount. In face mode, a later activity
 * result with request code 99 sends the captured bitmap back through loginWithFace. The account is
 * stored with SPUtils under "account" and filled back into the field on open.
 */
package com.tf.normeno.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.baidu.idl.face.platform.ui.utils.IntentUtils;
import com.luck.picture.lib.tools.SPUtils;
import com.tf.normeno.R;
import com.tf.normeno.app.App;
import com.tf.normeno.databinding.ActivityLoginBinding;
import com.tf.normeno.face.FaceDetectExpActivity;
import com.tf.normeno.mvp.contract.LoginContract;
import com.tf.normeno.mvp.presenter.LoginPresenter;
import com.normeno.api.bean.UserInfoData;
import com.normeno.base.api.LiveRetrofitManager;
import com.normeno.base.api.TFRetrofitManager;
import com.normeno.base.base.BaseActivity;
import com.normeno.base.eventbus.LoginEvent;
import com.xiaojinzi.component.impl.Router;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import com.xiaojinzi.component.anno.RouterAnno;

@RouterAnno(host = "main", path = "login")
public class LoginActivity extends BaseActivity<LoginContract.View,
    LoginContract.Presenter, ActivityLoginBinding>
    implements LoginContract.View {
    /**
     * Starts at 0, but initView never calls onSwitchLoginType, so the layout's initial state
     * stands for mode 0 until the first switch.
     */
    private int loginType = 0; //0-code login 1-password login 2-face login

    @Override
    public void initView() {
        mBinding.etUrl.setVisibility(View.GONE);

        addClick(mBinding.navigationBar.getLeftImageButton(), view -> finish());
        addClick(mBinding.ivLoginLeft, view -> clickLeft());
        addClick(mBinding.tvLoginLeft, view -> clickLeft());
        addClick(mBinding.ivLoginRight, view -> clickRight());
        addClick(mBinding.tvLoginRight, view -> clickRight());
        addClick(mBinding.tvGetCode, view -> onGetCode());
        addClick(mBinding.tvLogin, view -> onLogin());
        addClick(mBinding.tvForgetPassword, view -> onStartForgetPassword());
        addClick(mBinding.tvRegisterNew, view -> onStartRegister());
        // getAccount returns "" when nothing is saved, so setSelection gets 0; otherwise it places
        // the cursor after the saved account.
        String account = getAccount();
        mBinding.tvAccount.setText(account);
        mBinding.tvAccount.setSelection(account.length());
    }

    /**
     * Left button transitions: 0 goes to 1, and both 1 and 2 go to 0. Each button's label and icon
     * set in onSwitchLoginType match the mode that button leads to.
     */
    private void clickLeft() {
        if (loginType == 0) {
            loginType = 1;
        } else if (loginType == 1) {
            loginType = 0;
        } else {
            loginType = 0;
        }
        onSwitchLoginType();
    }

    /**
     * Right button transitions: 0 and 1 go to 2, and 2 goes to 1. For example, from password mode
     * the right button opens face mode, and then it shows the password icon to lead back.
     */
    private void clickRight() {
        if (loginType == 0) {
            loginType = 2;
        } else if (loginType == 1) {
            loginType = 2;
        } else {
            loginType = 1;
        }
        onSwitchLoginType();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy so that the countdown started from sendCodeResult is
        // cancelled along with the screen.
        mPresenter.cancelCountDown();
    }

    @Nullable
    @Override
    protected LoginContract.Presenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    public void loginSuccess(UserInfoData userInfoData) {
        System.out.println("success:" + userInfoData.getUsername());
        // Posts LoginEvent(true) on the default EventBus before finish(), so subscribers can react
        // to the completed login.
        EventBus.getDefault().post(new LoginEvent(true));
        finish();
    }

    @Override
    public void updateCountDown(String text, int time) {
        // The get-code button accepts clicks only when time reaches 0, so a new code can't be
        // requested while the countdown runs.
        mBinding.tvGetCode.setClickable(time == 0);
        mBinding.tvGetCode.setText(text);
    }

    @Override
    public void sendCodeResult(boolean success) {
        // The countdown starts only after a successful send; a failed send leaves the button
        // clickable.
        if (success) {
            mPresenter.countDown();
        }
    }

    @Override
    public void toFaceLogin(String phone) {
        FaceDetectExpActivity.startFaceLogin(this, phone);
    }

    private void onSwitchOtherLogin() {
        boolean open = mBinding.ivLoginArrow.isSelected();
        mBinding.ivLoginArrow.setSelected(!open);
        mBinding.llLoginChoose.setVisibility(open ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Each branch sets the visibility of both input panels. Code mode shows llCodePwd, password
     * mode shows clPwd, and face mode hides both because only the account is needed.
     */
    private void onSwitchLoginType() {
        if (loginType == 0) {
            mBinding.tvLoginTitle.setText(getString(R.string.login_type_code));
            mBinding.clPwd.setVisibility(View.GONE);
            mBinding.llCodePwd.setVisibility(View.VISIBLE);
            mBinding.tvLoginLeft.setText("\u5bc6\u7801\u767b\u5f55");
            mBinding.ivLoginLeft.setImageResource(R.mipmap.ic_pwd_login);
            mBinding.tvLoginRight.setText("\u5237\u8138\u767b\u5f55");
            mBinding.ivLoginRight.setImageResource(R.mipmap.ic_face_login);
        } else if (loginType == 1) {
            mBinding.tvLoginTitle.setText(getString(R.string.login_type_password));
            mBinding.clPwd.setVisibility(View.VISIBLE);
            mBinding.llCodePwd.setVisibility(View.GONE);
            mBinding.tvLoginLeft.setText("\u624b\u673a\u767b\u5f55");
            mBinding.ivLoginLeft.setImageResource(R.mipmap.ic_phone_login);
            mBinding.tvLoginRight.setText("\u5237\u8138\u767b\u5f55");
            mBinding.ivLoginRight.setImageResource(R.mipmap.ic_face_login);
        } else {
            mBinding.tvLoginTitle.setText("\u5237\u8138\u767b\u5f55");
            mBinding.llCodePwd.setVisibility(View.GONE);
            mBinding.clPwd.setVisibility(View.GONE);
            mBinding.tvLoginLeft.setText("\u624b\u673a\u767b\u5f55");
            mBinding.ivLoginLeft.setImageResource(R.mipmap.ic_phone_login);
            mBinding.tvLoginRight.setText("\u5bc6\u7801\u767b\u5f55");
            mBinding.ivLoginRight.setImageResource(R.mipmap.ic_pwd_login);
        }
    }

    private void onLogin() {
        // initView hides this field, so this block runs only once the field has been made visible.
        if (mBinding.etUrl.getVisibility() == View.VISIBLE) {
            String url = mBinding.etUrl.getText().toString();
            if (TextUtils.isEmpty(url)) {
                // An empty entry clears the configured URL and points both Retrofit managers back
                // to the built-in base addresses.
                App.Companion.setConfigUrl("");
                TFRetrofitManager.INSTANCE.initRetrofit("https://www.shop.example");
                LiveRetrofitManager.INSTANCE.initRetrofit("https://www.shop.example/");
            } else {
                App.Companion.setConfigUrl(url);
                // LiveRetrofitManager gets the URL as typed. TFRetrofitManager gets a trailing
                // slash added if it has none, so an input ending without "/" reaches the two
                // managers in different forms.
                LiveRetrofitManager.INSTANCE.initRetrofit(url);
                if (!url.endsWith("/")) {
                    TFRetrofitManager.INSTANCE.initRetrofit(url + "/");
                } else {
                    TFRetrofitManager.INSTANCE.initRetrofit(url);
                }
            }
        }
        String phone = getPhoneInput();
        // Face mode doesn't log in here. checkFace hands control to the presenter, which may call
        // toFaceLogin to start capture.
        if (loginType == 2) {
            mPresenter.checkFace(phone);
        } else if (loginType == 1) {
            mPresenter.loginWithPassword(phone, mBinding.etPassword.getText().toString(), "");
        } else {
            mPresenter.loginWithCode(phone, mBinding.etCode.getText().toString());
        }
    }

    private String getPhoneInput() {
        // requireNonNull throws a NullPointerException if the field returns null text rather than
        // passing null to the presenter.
        return Objects.requireNonNull(mBinding.tvAccount.getText()).toString();
    }

    private void onGetCode() {
        mPresenter.sendCode(mBinding.tvAccount.getText().toString());
    }

    private void onStartRegister() {
        Router.with(this)
            .host("main")
            .path("register")
            .forward();
    }

    private void onStartForgetPassword() {
        Router.with(this)
            .host("main")
            .path("hybrid")
            .putString("INTENT_HYBRID_HTML", "forgetPwd")
            .forward();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result with request code 99 triggers face login; any other result or
        // code is ignored.
        if (requestCode == 99 && resultCode == RESULT_OK) {
            String phone = getPhoneInput();
            mPresenter.loginWithFace(phone, IntentUtils.getInstance().getBitmap(), "BASE64");
            // release is called only after loginWithFace has received the bitmap from the same
            // IntentUtils instance.
            IntentUtils.getInstance().release();
        }
    }

    @Override
    public void saveAccount(String account) {
        SPUtils.getInstance().put("account", account);
    }

    public String getAccount() {
        return SPUtils.getInstance().getString("account", "");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void loginFail(int errCode) {

    }

}
