/*
 * Every field has a default (vipConfigId is 1, strings empty), so ClockSuccessData() needs no
 * arguments.
 */
package com.example.module_home.mvp.ui.entity

data class ClockSuccessData(var times: Int = 0,
                            var vipConfigId: Int = 1,
                            var popDesc: String = "",
                            var rightTitleName: String = "",
                            var imgUrl: String = "")
