/*
 * Holds a single id string, which defaults to empty when not passed.
 */
package com.drasavel.lib_http.body

data class ResTimingStateCreated(val eyeShieldId: String = "")
