/*
 * Copies intent extras into a LoginActivity through ARouter's ISyringe hook. It fetches a
 * SerializationService first, then reads the "loginType" and "doWhat" int extras.
 */
package com.example.module_login.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LoginActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as LoginActivity
        // The field's current value is the default, so a missing extra keeps the value already set
        // on the activity.
        substitute.loginType = substitute.intent.getIntExtra("loginType", substitute.loginType)
        substitute.doWhat = substitute.intent.getIntExtra("doWhat", substitute.doWhat)
    }
}
