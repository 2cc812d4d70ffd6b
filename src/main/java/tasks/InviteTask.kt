package tasks

import app.callback.VoidCallback
import app.http.ApiObserver
import com.drasavel.lib_http.HttpEngine
import com.drasavel.user.InviteActivity

/**
 * Background work of the invite screen: the privileges are read again, since exchanged codes grant
 * trial membership. [mode] is kept as the code passes it.
 */
class InviteTask(val mode: Int, private val activity: InviteActivity) : Runnable {
    override fun run() {
        HttpEngine.getPrivilegeList(ApiObserver(VoidCallback { }, 2))
    }
}
