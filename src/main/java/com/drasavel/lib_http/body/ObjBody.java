package com.drasavel.lib_http.body;

/**
 * Data of the answers whose content the app does not read (feedback, invitation exchange, photo
 * count limit, device token).
 */
public final class ObjBody {
}
