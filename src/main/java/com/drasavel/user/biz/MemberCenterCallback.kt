/*
 * A function object that opens the member route with a fixed buried-type extra, then dismisses its
 * dialog.
 */
package com.drasavel.user.biz

import com.alibaba.android.arouter.launcher.ARouter
import app.dialog.CommonDialog

class MemberCenterCallback(private val dialog:CommonDialog) : ()->Unit {
    override fun invoke() {
        ARouter.getInstance().build("/user/member")
            .withString("activity_extra_buried_type", "vip_in_ex")
            .navigation()
        dialog.dismiss()
    }
}
