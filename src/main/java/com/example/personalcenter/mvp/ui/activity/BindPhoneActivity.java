/*
 * Shows the user's current phone number masked and runs a verification-code step before moving on
 * to binding a new number. initV reads the number from the "phone" intent extra. A tap on the send
 * view calls the presenter's sendCode, and a tap on next calls checkCode with the typed code. The
 * presenter answers through sendCodeSuccess, which starts a 60-second resend countdown on success,
 * and through checkCode, which opens BindNewPhoneActivity for a result with request code 200. A
 * result code of 200 from that screen is passed up with its data, and then this activity finishes.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.di.component.DaggerBindPhoneComponent;
import com.example.personalcenter.mvp.contract.BindPhoneContract;
import com.example.personalcenter.mvp.presenter.BindPhonePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonsdk.response.BaseResponse;

public class BindPhoneActivity extends CommonActivity<BindPhonePresenter> implements BindPhoneContract.View {


    @BindView(R2.id.get_verification_code)
    TextView get_verification_code;
    @BindView(R2.id.bind_phone_show)
    TextView bind_phone_show;
    @BindView(R2.id.verification_code_edit)
    EditText verification_code_edit;
    /**
     * Created on the first successful send and reused for every later send. onDestroy cancels it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Holds the unmasked number from the intent. The presenter receives it for both sendCode and
     * checkCode.
     */
    String phone;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops pending onTick and onFinish callbacks after the activity has been
        // destroyed.
        if (countDownTimer != null)
            countDownTimer.cancel();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component from the app component and this view, then injects mPresenter. The
        // click handlers depend on that field being set.
        DaggerBindPhoneComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("手机号码");
        phone = this.getIntent().getStringExtra("phone");
        // Keeps the characters before index 3 and from index 7 on, and puts four asterisks in
        // place of indices 3–6. For example, "13812345678" becomes "138****5678". The extra must
        // have at least 7 characters.
        String maskedPhone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        bind_phone_show.setText(maskedPhone);
    }

    @Override
    public void showLoading() {
        super.showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        super.hideLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this, message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R2.id.next_btn, R2.id.get_verification_code})
    public void onClick(View view) {
        // Both views share this handler, and the view id picks the action. The typed code is
        // passed exactly as entered, with no check here.
        if (view.getId() == R.id.next_btn) {
            mPresenter.checkCode(phone, verification_code_edit.getText().toString());
        } else if (view.getId() == R.id.get_verification_code) {
            mPresenter.sendCode(phone);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 200 serves both as the request code used in checkCode and as the expected result code.
        // Only when both match is the new screen's data relayed to this activity's caller before
        // it closes.
        if (requestCode == 200 && resultCode == 200) {
            this.setResult(200, data);
            finish();
        }
    }

    @Override
    public void sendCodeSuccess(BaseResponse response) {
        // The countdown starts only on success. After a failure the send view stays enabled, and
        // the server message is shown instead.
        if (response.code == 0) {//发送验证码成功
            setCountTimer();
            showToast("验证码发送成功");
        } else
            showToast(response.message);
    }

    @Override
    public void checkCode() {
        startActivityForResult(new Intent(this, BindNewPhoneActivity.class), 200);
    }

    private void setCountTimer() {
        // The view stays disabled for the whole countdown, so no second send can start until
        // onFinish enables it again.
        get_verification_code.setEnabled(false);
        if (countDownTimer == null) {
            // The timer runs 60000 ms in total and ticks every 1000 ms. Each tick shows whole
            // seconds left: 59000 ms becomes "59" followed by the resend suffix.
            countDownTimer = new CountDownTimer(60*1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (get_verification_code != null)
                        get_verification_code.setText(millisUntilFinished / 1000 + "秒后重发");
                }

                @Override
                public void onFinish() {
                    get_verification_code.setEnabled(true);
                    if (get_verification_code != null)
                        get_verification_code.setText("获取验证码");
                }
            };
        }
        // Calling start on the reused timer restarts it from the full 60 seconds.
        countDownTimer.start();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

}
