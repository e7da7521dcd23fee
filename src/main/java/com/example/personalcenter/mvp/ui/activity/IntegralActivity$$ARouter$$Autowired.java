/*
 * Fills IntegralActivity.grade from the launch intent's "grade" string extra when ARouter injects
 * the activity. It also looks up the SerializationService through ARouter.
 */
package com.example.personalcenter.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class IntegralActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    IntegralActivity substitute = (IntegralActivity)target;
    // Overwrites the field's initial value with whatever getStringExtra returns for "grade".
    substitute.grade = substitute.getIntent().getStringExtra("grade");
  }
}
