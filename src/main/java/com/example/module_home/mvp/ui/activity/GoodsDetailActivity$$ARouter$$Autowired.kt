/*
 * Copies the "productItem" parcelable and "subjectStr" string extras from a GoodsDetailActivity's
 * launching intent into its fields when ARouter injection runs on it.
 */
package com.example.module_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_home.mvp.ui.entity.SubjectItem

class `GoodsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService =   ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if inject receives any other type.
        val substitute = target as GoodsDetailActivity

        substitute.productItem = substitute.intent.getParcelableExtra<SubjectItem>("productItem")
        substitute.subjectStr = substitute.intent.getStringExtra("subjectStr")
    }
}
