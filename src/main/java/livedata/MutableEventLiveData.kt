package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for the app's events and states; [mode] is kept as the code passes it (0 everywhere).
 */
open class MutableEventLiveData<T>(val mode: Int) : MutableLiveData<T>()
