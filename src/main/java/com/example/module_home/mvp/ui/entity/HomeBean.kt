/*
 * Response type whose nullable data holds subject and advertise item lists plus strategy, special
 * and words values, all kept as public mutable fields.
 */
package com.example.module_home.mvp.ui.entity

import kotlin.jvm.JvmField

import me.jessyan.armscomponent.commonsdk.response.BaseResponse

class HomeBean : BaseResponse() {

    class Data {
        class SubjectItem {
            @JvmField var id: String? = null
            @JvmField var pic: String? = null
            @JvmField var title: String? = null
            /**
             * recommendStatus starts at 1, not null, until overwritten.
             */
            @JvmField var recommendStatus: Int? = 1
        }

        class AdvertiseItem {
            @JvmField var id: String? = null
            @JvmField var name: String? = null
            /**
             * pic and note start as empty strings, while id and name start null.
             */
            @JvmField var pic: String? = ""
            @JvmField var note: String? = ""
            @JvmField var type: Int? = 0
        }

        @JvmField var subjectList: List<SubjectItem>? = null
        @JvmField var advertiseList: List<AdvertiseItem>? = null
        @JvmField var strategy: String? = null
        @JvmField var special: String? = null
        @JvmField var words: List<String>? = null
    }

    /**
     * data starts null, so readers must check it before using its lists.
     */
    var data: Data? = null
}
