/*
 * Reads the boolean extra "isPaySuccess" into PayResultActivity and keeps the field's current
 * value, false by default, when the extra is missing.
 */
package com.example.module_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `PayResultActivity$$ARouter$$Autowired`:ISyringe {

    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast uses a star projection because PayResultActivity is generic over its presenter
        // type.
        var substitute = target as PayResultActivity<*>
        substitute.isPaySuccess = substitute.intent.getBooleanExtra("isPaySuccess",substitute.isPaySuccess)
    }
}
