/*
 * Builds Handlers whose messages are asynchronous where the platform allows: API 28 and later call
 * Handler.createAsync reflectively, older versions try the hidden constructor taking an async
 * flag, and a plain Handler is returned if that constructor does not exist.
 */
package app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.asCoroutineDispatcher
import java.lang.reflect.Constructor

internal object MainHandler {
    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * runCatching keeps any failure in building the main-looper dispatcher from failing object
     * initialization.
     */
    init {
        runCatching {
            createHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    fun createHandler(
        looper: Looper

    ): Handler {
        return if (Build.VERSION.SDK_INT >= 28) {
            Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            constructor = try {
                Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (error: NoSuchMethodException) {
                return Handler(looper)
            }
            constructor.newInstance(looper, null, true)
        }
    }
}
