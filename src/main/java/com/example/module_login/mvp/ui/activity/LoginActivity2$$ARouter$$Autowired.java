/*
 * Copies launch extras from LoginActivity2's Intent into its fields when this injector's inject is
 * called, reading each extra under the name given in that field's @Autowired annotation.
 */
package com.example.module_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginActivity2$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);

        LoginActivity2 substitute = (LoginActivity2) target;
        // The boolean and int reads pass the field's current value as the default, so a missing
        // key keeps the Kotlin initializer.
        substitute.isBindWx = substitute.getIntent().getBooleanExtra("IS_BINDING_KEY", substitute.isBindWx);
        substitute.phone = substitute.getIntent().getStringExtra("phone");
        substitute.unionId = substitute.getIntent().getStringExtra("unionId");
        substitute.openId = substitute.getIntent().getStringExtra("openId");
        substitute.wxName = substitute.getIntent().getStringExtra("wxName");
        substitute.doWhat = substitute.getIntent().getIntExtra("doWhat", substitute.doWhat);
    }
}
