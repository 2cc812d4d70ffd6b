package ui

import androidx.recyclerview.widget.LinearLayoutManager
import com.drasavel.user.MemberActivity

/**
 * Scrolls the member function list so the item at [position] starts [offset] pixels in, hinting
 * that the row scrolls.
 */
class VipFuncTask(private val offset: Int, private val position: Int, private val activity: MemberActivity) : Runnable {
    override fun run() {
        val manager = activity.binding.listVipFunc.layoutManager as? LinearLayoutManager ?: return
        manager.scrollToPositionWithOffset(position, offset)
    }
}
