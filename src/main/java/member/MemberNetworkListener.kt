package member

import com.blankj.utilcode.util.NetworkUtils
import com.drasavel.user.MemberActivity

/**
 * Reloads the member centre when the network comes back.
 */
class MemberNetworkListener(private val activity: MemberActivity) : NetworkUtils.OnNetworkStatusChangedListener {
    override fun onDisconnected() {
    }

    override fun onConnected(networkType: NetworkUtils.NetworkType?) {
        activity.onNetworkConnected()
    }
}
