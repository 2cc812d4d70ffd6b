package com.drasavel.user.vm

import android.app.Application
import com.drasavel.baseframework.vm.BaseViewModel
import com.drasavel.lib_http.bean.InvitationBean
import livedata.MutableEventLiveData

/**
 * State of the invite screen: my invitation code, its rules and the invitation history.
 */
class InviteViewModel(application: Application) : BaseViewModel(application) {
    /** `/activity/invitation-code`, posted by the response observer. */
    @JvmField
    val invitationData = MutableEventLiveData<InvitationBean>(0)
}
