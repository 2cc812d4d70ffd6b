/*
 * Carries usage times and a release count for one local date; both eye counters default to zero.
 */
package com.drasavel.lib_http.body

data class ReqTimeRecode(
    val useTimeTotal: Long,
    val useTimeToday: Long,
    val releaseTimes: Long,
    val localDate: String,
    val eyeTrainingTimes: Int = 0,
    val eyeControlTipsTimes: Int = 0
)
