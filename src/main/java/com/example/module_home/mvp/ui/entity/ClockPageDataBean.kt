/*
 * Wraps a nullable ClockPageData payload in a BaseResponse subclass, so callers must check it.
 */
package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

data class ClockPageDataBean(var data:ClockPageData?): BaseResponse()
