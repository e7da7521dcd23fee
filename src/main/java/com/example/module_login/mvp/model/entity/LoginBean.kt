/*
 * Holds a login response: BaseResponse fields plus a nullable data block. The data block has
 * public JVM fields for a token, a user id and an integer flag.
 */
package com.example.module_login.mvp.model.entity

import kotlin.jvm.JvmField
import me.jessyan.armscomponent.commonsdk.response.BaseResponse

class LoginBean : BaseResponse() {


    /**
     * data : {"token":"token","isBinding":0,"userId":"userId"}
     */

    var data: Data? = null


    class Data {
        /**
         * token : token
         * isBinding : 0
         * userId : userId
         */

        @JvmField
        var token: String? = null

        /**
         * Stays 0 when the response omits the field.
         */
        @JvmField
        var isBinding = 0
        @JvmField
        var userId: String? = null
    }
}
