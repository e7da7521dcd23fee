/*
 * Logs each network change the video player reports (disconnected, mobile or Wi-Fi) and takes no
 * other action.
 */
package com.example.module_home.mvp.ui.activity

import com.blankj.utilcode.util.LogUtils
import org.calravio.ycvideoplayerlib.inter.listener.OnVideoNetChangeListener

class ClockVideoActivityNetChangeListener internal constructor() :OnVideoNetChangeListener{
    override fun onUnConnected() {
        LogUtils.i("网络未连接")
    }

    override fun onMobil() {
        LogUtils.i("移动网络变化")
    }

    override fun onWifi() {
        LogUtils.i("wifi变化")
    }
}
