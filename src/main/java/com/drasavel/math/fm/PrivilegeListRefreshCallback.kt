/*
 * A no-argument callback that refreshes MyFragment's login state.
 */
package com.drasavel.math.fm

internal class PrivilegeListRefreshCallback(private val fragment: MyFragment) : () -> Unit, app.callback.VoidCallback {
    override fun invoke() {
        fragment.refreshLoginState()
    }
}
