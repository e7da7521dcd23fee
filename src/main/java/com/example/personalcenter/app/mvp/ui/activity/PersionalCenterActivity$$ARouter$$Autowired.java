/*
 * Copies the launch Intent's extras into the @Autowired fields of PersionalCenterActivity, reading
 * each extra under the same key as its field name.
 */
package com.example.personalcenter.app.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PersionalCenterActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PersionalCenterActivity substitute = (PersionalCenterActivity)target;
    substitute.nickName = substitute.getIntent().getStringExtra("nickName");
    substitute.headIcon = substitute.getIntent().getStringExtra("headIcon");
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    // Each int extra passes the field's current value as its default, so a missing key leaves
    // isWxBinding or isAliPay unchanged; a missing String extra gives null.
    substitute.isWxBinding = substitute.getIntent().getIntExtra("isWxBinding", substitute.isWxBinding);
    substitute.wxName = substitute.getIntent().getStringExtra("wxName");
    substitute.isAliPay = substitute.getIntent().getIntExtra("isAliPay", substitute.isAliPay);
    substitute.aliPayAccount = substitute.getIntent().getStringExtra("aliPayAccount");
  }
}
