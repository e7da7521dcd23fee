/*
 * Wraps a non-null ClockSuccessData payload in a BaseResponse subclass.
 */
package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

data class ClockSuccessBean(var data:ClockSuccessData):BaseResponse()
