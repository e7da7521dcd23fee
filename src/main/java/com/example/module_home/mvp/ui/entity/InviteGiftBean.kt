/*
 * Wraps a nullable InviteGiftData payload in a BaseResponse subclass.
 */
package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

data class InviteGiftBean(var data: InviteGiftData?): BaseResponse()
