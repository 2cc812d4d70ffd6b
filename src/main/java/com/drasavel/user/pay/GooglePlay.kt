package com.drasavel.user.pay

/**
 * Google Play purchase states posted on GooglePayManager.lock.
 */
object GooglePlay {
    enum class PayState {
        IN_PROGRESS,
        SUCCESSFUL,
        FAIL,
        USER_CANCEL
    }
}
