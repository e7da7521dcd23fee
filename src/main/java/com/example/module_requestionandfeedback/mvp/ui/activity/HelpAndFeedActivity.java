/*
 * Feedback screen where the user types a problem description and a contact, and can attach one
 * image. Tapping card_view opens a bottom dialog that launches PictureSelector for the camera or
 * the gallery. The compressed result returns through onActivityResult and goes to
 * mPresenter.uploadImg. The presenter reports the uploaded image back through UpdateImageSuccess,
 * which stores the returned value in pic and shows the image. Both ok_btn and btn send the current
 * text, pic and contact to mPresenter.postFeedback, so pic is null if no upload has succeeded yet.
 * The presenter is set through the component built in setupActivityComponent.
 */
package com.example.module_requestionandfeedback.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.example.module_requestionandfeedback.R;
import com.example.module_requestionandfeedback.R2;
import com.example.module_requestionandfeedback.di.component.DaggerHelpAndFeedComponent;
import com.example.module_requestionandfeedback.mvp.contract.HelpAndFeedContract;
import com.example.module_requestionandfeedback.mvp.presenter.HelpAndFeedPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.BottomImgSelectDialog;
import me.jessyan.armscomponent.commonres.ui.CommonActivity;
import me.jessyan.armscomponent.commonsdk.imgaEngine.config.CommonImageConfigImpl;

/**
 * Registered with ARouter under this path, so other modules can open the screen by this string
 * without referencing the class.
 */
@Route(path = "/RequestAndFeedback/HelpAndFeedback_ACTIVITY")
public class HelpAndFeedActivity extends CommonActivity<HelpAndFeedPresenter> implements HelpAndFeedContract.View {

    /**
     * Bound fields are package-visible because HelpAndFeedActivity_ViewBinding assigns them
     * directly; making them private would break that assignment.
     */
    @BindView(R2.id.edit_text)
    EditText edit_text;
    @BindView(R2.id.num_tip)
    TextView num_tip;
    @BindView(R2.id.contact_edit_text)
    EditText contact_edit_text;
    @BindView(R2.id.card_view)
    View card_view;
    @BindView(R2.id.btn)
    TextView btn;
    @BindView(R2.id.image)
    ImageView image;
    @BindView(R2.id.photograph_icon)
    ImageView photograph_icon;
    @BindView(R2.id.photograph_icon_tip)
    TextView photograph_icon_tip;
    /**
     * Created on the first tap and reused on later taps, so the same listeners stay attached.
     */
    private BottomImgSelectDialog bottomImgSelectDialog;
    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;
    /**
     * URL of the last successful upload. A later upload replaces it, and it is passed unchanged,
     * possibly null, to postFeedback.
     */
    String pic;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The built component's inject goes through HelpAndFeedActivity_MembersInjector, which
        // sets mPresenter for the activity.
        DaggerHelpAndFeedComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_help_and_feed;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored, so an earlier pic stays attached.
        if (resultCode == RESULT_OK) {
            // 图片选择结果回调
            switch (requestCode) {
                // Both the camera and the gallery launch with CHOOSE_REQUEST, so one case handles
                // either source.
                case PictureConfig.CHOOSE_REQUEST:
                    // 压缩后的path，需判断media.isCompressed()是否为true
                    List<LocalMedia> mList = PictureSelector.obtainMultipleResult(data);
                    // Only the first item is read, matching the gallery's maxSelectNum(1). If the
                    // item is not compressed, nothing is uploaded and pic is unchanged.
                    if (mList.get(0).isCompressed()) {
                        String path = mList.get(0).getCompressPath();
                        mPresenter.uploadImg(path);
                    }

                    break;

            }
        }
    }

    @Override
    protected void initV(@Nullable Bundle savedInstanceState) {
        // ok_btn is a submit action that posts the same three values as btn.
        ok_btn.setText("提交");
        ok_btn.setTextColor(Color.parseColor("#666666"));
        ok_btn.setVisibility(View.VISIBLE);
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.postFeedback(edit_text.getText().toString(), pic, contact_edit_text.getText().toString());
            }
        });
        // The image loader is kept so that UpdateImageSuccess can show the uploaded picture.
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(this);
        mImageLoader = mAppComponent.imageLoader();
        tvTitle.setText("问题与反馈");
        edit_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 300; for example, 12 characters display as
                // "12/300". This listener only updates the counter and does not trim the input.
                num_tip.setText(edit_text.getText().length() + "/300");
            }
        });
        card_view.setOnClickListener((view) -> {
            showBottomSelectDialog();
        });
        btn.setOnClickListener((view) -> {
            mPresenter.postFeedback(edit_text.getText().toString(), pic, contact_edit_text.getText().toString());
        });
    }

    private void showBottomSelectDialog() {
        if (bottomImgSelectDialog == null) {
            bottomImgSelectDialog = new BottomImgSelectDialog(this).setListener(new BottomImgSelectDialog.ClickListener() {
                @Override
                public void takePhoto() {
                    // compress(true) makes the result carry a compressed path, which
                    // onActivityResult requires before it uploads.
                    PictureSelector.create(HelpAndFeedActivity.this)
                            .openCamera(PictureMimeType.ofImage())
                            .compress(true)
                            .circleDimmedLayer(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }

                @Override
                public void chooseGallery() {
                    // The gallery is limited to exactly one image, and its in-gallery camera
                    // button is hidden, so the camera is reachable only through takePhoto.
                    PictureSelector.create(HelpAndFeedActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .circleDimmedLayer(true)
                            .imageSpanCount(4)// 每行显示个数
                            .previewImage(true)// 是否可预览图片
                            .isCamera(false)// 是否显示拍照按钮
                            .compress(true)// 是否压缩
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
            });
        }
        // Shows the dialog on every tap, including after it was created earlier.
        bottomImgSelectDialog.showDialog2();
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
        // A null message throws here, before any toast is shown.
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
        // The presenter can call this to close the screen.
        finish();
    }

    @Override
    public void UpdateImageSuccess(String pic) {
        // Stores the URL first, so a submit after this point includes it. Then it switches the
        // camera icon and its tip to white and loads the picture into image.
        this.pic = pic;
        photograph_icon.setImageResource(R.drawable.photograph_white_icon);
        photograph_icon_tip.setTextColor(Color.parseColor("#ffffff"));
        mImageLoader.loadImage(this, CommonImageConfigImpl
                .builder()
                .url(pic)
                .imageView(image)
                .build());
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
