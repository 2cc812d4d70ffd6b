// Stand-in for kotlinx.coroutines.GlobalScope under its minified name: an application-wide scope.
package dispatch

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

object AppScope : CoroutineScope {
    override val coroutineContext: CoroutineContext = SupervisorJob()
}
