/*
 * Lets the user edit a nickname. The screen starts with the name passed in by the caller, shows a
 * clear icon only while the field has text, and sends the text to the presenter when the confirm
 * button is tapped. The presenter answers through the view contract. On UpdateSuccess the activity
 * returns the new name as a result extra and finishes. Loading, message and navigation requests
 * from the presenter map onto the base class's dialog and the ArmsUtils helpers.
 */
package com.example.personalcenter.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;

import com.example.personalcenter.R;
import com.example.personalcenter.R2;
import com.example.personalcenter.di.component.DaggerSetNickNameComponent;
import com.example.personalcenter.mvp.contract.SetNickNameContract;
import com.example.personalcenter.mvp.presenter.SetNickNamePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.jessyan.armscomponent.commonres.ui.CommonActivity;

public class SetNickNameActivity extends CommonActivity<SetNickNamePresenter> implements SetNickNameContract.View {


    @BindView(R2.id.nick_name_edit)
    EditText nick_name_edit;
    @BindView(R2.id.edit_close_btn)
    ImageView edit_close_btn;
    /**
     * Builds the Dagger component with this activity as the view and injects the presenter. This
     * must happen before the confirm click uses mPresenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSetNickNameComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_set_nick_name;
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        tvTitle.setText("修改昵称");
        // ok_btn and tvTitle come from the base class. This screen makes the confirm button
        // visible.
        ok_btn.setVisibility(View.VISIBLE);
        nick_name_edit.setText(getIntent().getStringExtra("nick_name"));
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The text is passed untrimmed and unchecked, so an empty name still reaches the
                // presenter.
                mPresenter.setNickName(nick_name_edit.getText().toString());
            }
        });
        nick_name_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every edit. INVISIBLE rather than GONE keeps the icon's space in the
                // layout when the field is empty.
                if (!TextUtils.isEmpty(nick_name_edit.getText().toString())){
                edit_close_btn.setVisibility(View.VISIBLE);
                }else{
                    edit_close_btn.setVisibility(View.INVISIBLE);
                }
            }
        });
        edit_close_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing the field fires afterTextChanged, which then hides this icon.
                nick_name_edit.setText("");
            }
        });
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
        // A null message throws here before any toast is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.makeText(this,message);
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
     * The result uses code 200, not RESULT_OK, and the key "nickName", which differs from the
     * incoming "nick_name". The caller must match both.
     */
    @Override
    public void UpdateSuccess() {
        ArmsUtils.makeText(this,"修改成功");
        Intent intent = new Intent();
        intent.putExtra("nickName",nick_name_edit.getText().toString());
        setResult(200,intent);
        killMyself();
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
