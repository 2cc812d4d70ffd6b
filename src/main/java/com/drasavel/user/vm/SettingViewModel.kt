package com.drasavel.user.vm

import android.app.Application
import com.drasavel.baseframework.vm.BaseViewModel

/**
 * View model of the settings screen; the screen keeps no state of its own here.
 */
class SettingViewModel(application: Application) : BaseViewModel(application)
