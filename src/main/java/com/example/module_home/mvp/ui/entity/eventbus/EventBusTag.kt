/*
 * Holds one shared string constant whose value equals its own name.
 */
package com.example.module_home.mvp.ui.entity.eventbus

object EventBusTag {
    /**
     * 领取VIP成功
     */
    const val RECEIVE_VIP_SUCCESS = "RECEIVE_VIP_SUCCESS"
}
