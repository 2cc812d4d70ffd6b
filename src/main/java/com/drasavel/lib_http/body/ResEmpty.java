package com.drasavel.lib_http.body;

/**
 * Data of the answers that carry none (sign-out, time records, experience vip).
 */
public final class ResEmpty {
}
