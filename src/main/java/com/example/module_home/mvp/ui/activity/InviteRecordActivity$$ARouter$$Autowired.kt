/*
 * Copies the "inviteGiftData" parcelable extra from the launching intent into InviteRecordActivity
 * when ARouter injects its autowired fields.
 */
package com.example.module_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_home.mvp.ui.entity.InviteGiftData

class `InviteRecordActivity$$ARouter$$Autowired` :ISyringe{

    private var serializationService: SerializationService? = null
    @Suppress("UNCHECKED_CAST")
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if the target is any other type.
        var substitute = target as InviteRecordActivity

        // When the extra is absent the field becomes null, and shareDialog then shows its toast
        // instead of a dialog.
        substitute.inviteGiftData = substitute.intent.getParcelableExtra<InviteGiftData>("inviteGiftData")
    }
}
