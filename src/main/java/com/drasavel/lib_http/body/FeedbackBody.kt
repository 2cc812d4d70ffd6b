/*
 * Holds one feedback entry: a type code, text, a URL list, and device and app details.
 */
package com.drasavel.lib_http.body

data class FeedbackBody(
    var feedbackType: Int,
    var context: String,
    var urlList: List<String>,
    var systemVersion: String,
    var model: String,
    var deviceId: String,
    var appVersion: String,
)
