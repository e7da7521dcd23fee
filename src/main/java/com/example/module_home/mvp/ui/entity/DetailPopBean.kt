/*
 * Wraps a non-null list of TypeItem values in a BaseResponse subclass.
 */
package com.example.module_home.mvp.ui.entity

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

data class DetailPopBean(var data:List<TypeItem>):BaseResponse()
