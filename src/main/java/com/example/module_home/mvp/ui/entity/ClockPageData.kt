/*
 * Clock page values, pairing two integer counters with nullable strings and a nullable video.
 */
package com.example.module_home.mvp.ui.entity

/**
 * Callers must pass the four nullable fields, since only time and isTodayPunch have defaults.
 */
data class ClockPageData(var activeRule: String?,
                         var time: Int = 0,
                         var isTodayPunch: Int = 0,
                         var banner1: String?,
                         var banner2: String?,
                         var video: Video?
)
