package app.permission

/**
 * Result of a runtime permission request: the permissions granted (all of them or only some), or
 * the ones denied.
 */
interface PermissionCallback {
    fun onGranted(list: ArrayList<*>, doNotAskAgain: Boolean)

    fun onDenied(list: ArrayList<*>)
}
