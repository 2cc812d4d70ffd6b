package livedata

import androidx.lifecycle.z_2

/**
 * LiveData for the app's events and states; [mode] is kept as the code passes it (0 everywhere).
 */
open class MutableEventLiveData<T>(val mode: Int) : z_2<T>()
