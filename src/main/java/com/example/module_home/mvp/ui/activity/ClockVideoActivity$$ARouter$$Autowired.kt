/*
 * Copies the launch intent's extras into a ClockVideoActivity: clockCount keeps its current value
 * when the "clockCount" extra is absent, and video becomes the parcelable under "video", or null.
 */
package com.example.module_home.mvp.ui.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.example.module_home.mvp.ui.entity.Video

// ARouter finds this class by its name
class `ClockVideoActivity$$ARouter$$Autowired` : ISyringe{
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException if target is any other type.
        val substitute = target as ClockVideoActivity
        substitute.clockCount = substitute.intent.getIntExtra("clockCount", substitute.clockCount)
        substitute.video = substitute.intent.getParcelableExtra<Video>("video")
    }
}
