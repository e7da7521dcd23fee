/*
 * Lets the user enter a phone number and a code, request a code and submit the pair. Taps on the
 * send and bind buttons reach onClick, which reads the text fields and hands them to
 * BindNewPhonePresenter. When the presenter reports a sent code through sendCodeSuccess, the send
 * button is disabled and a 60-second countdown labels it until it is enabled again. The timer is
 * cancelled in onDestroy. Loading and messages map to the base class's loading dialog and to
 * toasts.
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
import com.example.personalcenter.di.component.DaggerBindNewPhoneComponent;
import com.example.personalcenter.mvp.contract.BindNewPhoneContract;
import com.example.personalcenter.mvp.presenter.BindNewPhonePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.ui.CommonActivity;

public class BindNewPhoneActivity extends CommonActivity<BindNewPhonePresenter> implements BindNewPhoneContract.View {
	@BindView(R2.id.phone_edit)
	EditText phone_edit;
	@BindView(R2.id.code_edit)
	EditText code_edit;
	@BindView(R2.id.send_code)
	TextView send_code;
	/**
	 * Created on the first sendCodeSuccess and kept for later ones. It stays null if no code was
	 * ever sent, hence the null check in onDestroy.
	 */
	private CountDownTimer countDownTimer;

	@Override
	public void setupActivityComponent(@NonNull AppComponent appComponent) {
		DaggerBindNewPhoneComponent
				.builder()
				.appComponent(appComponent)
				.view(this)
				.build()
				.inject(this);
	}

	@Override
	protected int provideContentViewId() {
		return R.layout.activity_bind_new_phone;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (countDownTimer != null)
			countDownTimer.cancel();
	}

	@Override
	protected void initV(@Nullable Bundle savedInstanceState) {
		tvTitle.setText("手机号码");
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

	/**
	 * Both buttons share this handler and branch on view id. Text is passed exactly as typed, with
	 * no trimming or checks here, so any validation belongs to the presenter.
	 */
	@OnClick({R2.id.bind_btn, R2.id.send_code})
	public void onClick(View view) {
		if (view.getId() == R.id.bind_btn) {
			mPresenter.modifyPhone(phone_edit.getText().toString(), code_edit.getText().toString());
		} else if (view.getId() == R.id.send_code) {
			mPresenter.sendCode(phone_edit.getText().toString());
		}
	}

	@Override
	public void sendCodeSuccess() {
		setCountTimer();
	}

	private void setCountTimer() {
		// The button is disabled before the timer starts, so no further send can be tapped while
		// the countdown runs.
		send_code.setEnabled(false);
		if (countDownTimer == null) {
			// The timer runs 60,000 ms in total with a 1,000 ms interval. For example, with 42,300
			// ms left the label shows 42, because integer division drops the remainder.
			countDownTimer = new CountDownTimer(60 * 1000, 1000) {
				public void onTick(long millisUntilFinished) {
					if (send_code != null)
						send_code.setText(millisUntilFinished / 1000 + "秒后重发");
				}

				public void onFinish() {
					send_code.setEnabled(true);
					if (send_code != null)
						send_code.setText("获取验证码");
				}
			};
		}
		countDownTimer.start();
	}

	@Override
	public Activity getActivity() {
		return this;
	}
}
