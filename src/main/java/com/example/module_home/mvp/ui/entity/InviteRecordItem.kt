/*
 * Holds one invite record entry, with every field a nullable string.
 */
package com.example.module_home.mvp.ui.entity

data class InviteRecordItem(var nickName:String?,var vipContent:String?,var headIcon:String?,var regTime:String?,var giveGrade:String?,var showContent:String?)
