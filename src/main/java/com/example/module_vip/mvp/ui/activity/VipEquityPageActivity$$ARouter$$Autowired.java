/*
 * Copies route arguments from the launching Intent into the activity: url from the "url" extra,
 * and needHideTitle from "needHideTitle", which keeps the field's current value when that extra is
 * missing.
 */
package com.example.module_vip.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class VipEquityPageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VipEquityPageActivity substitute = (VipEquityPageActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.needHideTitle = substitute.getIntent().getBooleanExtra("needHideTitle", substitute.needHideTitle);
  }
}
