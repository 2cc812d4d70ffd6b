/*
 * Implements several interfaces in one class whose behaviour is chosen by the constructor's kind
 * value. kind picks which collection construct returns, which type the predicate accepts, and
 * which device ID source getId reads. Several interface methods are empty or return fixed values.
 * The companion wraps a ProviderOwner, rebuilds a SavedStateHandle from bundles and lazily creates
 * the u0_2 instance. buildLoader hands this instance to a Dispatcher.
 */
package app.state

import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcelable
import android.text.Spannable
import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.u0_2
import app.construct.InstanceConstructor
import app.dispatch.Dispatcher
import app.event.EventListener
import app.identifier.BinderConnection
import app.identifier.DeviceIdService
import app.identifier.DeviceIdServiceProxy
import app.identifier.DeviceIdServiceStub
import app.identifier.IdProvider
import app.identifier.IdReflection
import app.image.CacheKey
import app.image.cache.DiskStore
import app.image.engine.CacheWriter
import app.image.engine.PooledEntry
import app.image.executor.ThrowableHandler
import app.image.loader.DelegatingLoader
import app.image.loader.ModelDataLoader
import app.image.loader.ModelDataLoaderFactory
import app.image.loader.LoaderRegistry
import app.oaid.Oaid
import app.oaid.OaidResult
import app.oaid.OaidState
import app.owner.ProviderOwner
import app.owner.ProviderOwnerImpl
import app.pool.InstanceFactory
import app.predicate.ValuePredicate
import app.reflect.Logger
import com.google.gson.internal.LinkedTreeMap
import java.io.File
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

class MultiSourceProvider(@JvmField val kind: Int) : InstanceConstructor, ValuePredicate, IdProvider, InstanceFactory,
    DiskStore, ThrowableHandler, ModelDataLoaderFactory, EventListener {

    companion object {
        private const val KEYS = "keys"
        private const val VALUES = "values"

        @JvmStatic
        fun newProvider(owner: ProviderOwner): ProviderOwnerImpl {
            return ProviderOwnerImpl(owner)
        }

        @JvmStatic
        fun restore(lastState: Bundle?, restoredState: Bundle?): SavedStateHandle {
            // With no lastState, every key of restoredState is copied with its value; with neither
            // bundle, an empty handle is returned. restoredState is ignored whenever lastState is
            // present.
            if (lastState == null) {
                return if (restoredState == null) {
                    SavedStateHandle()
                } else {
                    val map: Map<String, Any?> = restoredState.keySet().associateWith { restoredState[it] }
                    SavedStateHandle(map)
                }
            }

            val keys = lastState.getParcelableArrayList<Parcelable>(KEYS)
            val values = lastState.getParcelableArrayList<Parcelable>(VALUES)

            // Keys and values are parallel lists matched by index, so missing lists or lists of
            // unequal size are rejected rather than paired wrongly.
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }

            val map = LinkedHashMap<String, Any?>()
            for (i in keys.indices) {
                // Each key is cast to String. A later duplicate key overwrites the earlier value,
                // while LinkedHashMap keeps the order of first insertion.
                map[keys[i] as String] = values[i]
            }

            return SavedStateHandle(map)
        }

        @JvmStatic
        fun get(): u0_2 {
            // Creates the shared instance on the first call; later calls return the same stored
            // object.
            if (u0_2.a_4 == null) {
                u0_2.a_4 = u0_2()
            }
            return u0_2.a_4!!
        }
    }

    override fun handle(throwable: Throwable) {
        Log.isLoggable("GlideExecutor", Log.ERROR)
    }

    /**
     * Each call returns a new PooledEntry.
     */
    override fun create(): Any {
        return PooledEntry()
    }

    fun isAccepted(thatObject: Any?): Boolean {
        // Kind 18 accepts NetworkInfo and every other kind accepts String; null is accepted by all
        // kinds.
        return when (kind) {
            18 -> thatObject is NetworkInfo || thatObject == null
            else -> thatObject is String || thatObject == null
        }
    }

    /**
     * Kinds 0 to 7 each map to one collection type, and any other kind, including a negative one,
     * gives a ConcurrentSkipListMap. Each call builds a new, empty instance.
     */
    override fun construct(): Any = when (kind) {
        0 -> ConcurrentHashMap<Any, Any>()
        1 -> TreeMap<Any, Any>()
        2 -> LinkedHashMap<Any, Any>()
        3 -> LinkedTreeMap<Any, Any>()
        4 -> TreeSet<Any>()
        5 -> LinkedHashSet<Any>()
        6 -> ArrayDeque<Any>()
        7 -> ArrayList<Any>()
        else -> ConcurrentSkipListMap<Any, Any>()
    }

    fun onSpannable(firstSpannable: Spannable): Boolean {
        return false
    }

    /**
     * The when has only an else branch, so test always delegates to isAccepted.
     */
    override fun test(thatObject: Any?): Boolean {
        return when (kind) {
            else -> isAccepted(thatObject)
        }
    }

    /**
     * Kind 20 reads from a content provider, kind 21 binds an external service, and other kinds
     * call a method found by reflection. id stays null when the chosen source yields nothing.
     */
    override fun getId(context: Context): String? {
        var id: String? = null
        when (kind) {
            20 -> {
                // 通过内容提供者读取 ID，并缓存到状态中
                var currentApplication: Context?
                try {
                    // The reflected currentApplication Method is cached in Logger so later calls
                    // skip the lookup. A failure leaves currentApplication null, which skips the
                    // rest of the branch.
                    if (Logger.currentApplicationMethod == null) {
                        val method = Class.forName("android.app.ActivityThread").getMethod("currentApplication")
                        Logger.currentApplicationMethod = method
                        method.isAccessible = true
                    }
                    currentApplication = Logger.currentApplicationMethod!!.invoke(null) as Context?
                } catch (e: Exception) {
                    e.toString()
                    currentApplication = null
                }
                if (currentApplication != null && Oaid.getInstance().isSupported(currentApplication, false)) {
                    val oaid = Oaid.getInstance()
                    val applicationContext = context.applicationContext
                    val state: OaidState? = oaid.state
                    if (state != null) {
                        // A cached value not yet expired is returned without a query. For example,
                        // expiresAt 5000 with a current time of 4000 returns state.value as is.
                        if (state.expiresAt > System.currentTimeMillis()) {
                            id = state.value as String?
                        } else if (oaid.isSupported(applicationContext, true)) {
                            // Otherwise the provider is queried with state.queryArg as the only
                            // selection argument. The parsed value, expiry and code then overwrite
                            // the cached state.
                            val uri = Uri.parse("content://com.meizu.flyme.openidsdk/")
                            var cursor: Cursor? = null
                            try {
                                cursor = applicationContext.contentResolver
                                    .query(uri, null, null, arrayOf(state.queryArg as String?), null)
                                if (cursor != null) {
                                    val result: OaidResult = Oaid.parseCursor(cursor)
                                    id = result.value
                                    state.value = id
                                    state.expiresAt = result.expiresAt
                                    state.code = result.code
                                    // Any code other than 1000 resets the Oaid state, but the id
                                    // just read is still returned.
                                    if (state.code != 1000) {
                                        oaid.reset(applicationContext)
                                        if (!oaid.isSupported(applicationContext, false)) {
                                            val supported = oaid.isSupported(applicationContext, true)
                                            "not support, forceQuery isSupported: " + supported
                                        }
                                    }
                                } else if (oaid.isSupported(applicationContext, false)) {
                                    val supported = oaid.isSupported(applicationContext, true)
                                    "forceQuery isSupported : " + supported
                                }
                            } catch (e: Exception) {
                                e.message
                            } finally {
                                // Closing in finally releases the cursor after both success and an
                                // exception.
                                cursor?.close()
                            }
                        }
                    }
                }
            }
            21 -> {
                // 绑定设备 ID 服务读取 ID
                val connection = BinderConnection(null)
                val intent = Intent()
                intent.setClassName(
                    "com.samsung.android.deviceidservice",
                    "com.samsung.android.deviceidservice.DeviceIdService"
                )
                // A read happens only after a successful bind. The unbind in finally releases the
                // binding whether or not the read throws.
                if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val binder: IBinder? = connection.getBinder()
                        val transactionCode = DeviceIdServiceStub.transactionCode
                        val service: DeviceIdService?
                        if (binder == null) {
                            service = null
                        } else {
                            val local: IInterface? =
                                binder.queryLocalInterface("com.samsung.android.deviceidservice.IDeviceIdService")
                            // A local interface in this process is used directly; otherwise the
                            // binder is wrapped in a proxy.
                            service = if (local != null && local is DeviceIdService) local else DeviceIdServiceProxy(binder)
                        }
                        id = (service as DeviceIdServiceProxy).getId()
                    } catch (e: Exception) {
                    } finally {
                        context.unbindService(connection)
                    }
                }
            }
            else -> {
                // 通过反射调用读取 ID
                if (IdReflection.targetClass != null && IdReflection.target != null) {
                    val target = IdReflection.target
                    if (target != null) {
                        val method: Method? = IdReflection.idMethod
                        if (method != null) {
                            try {
                                val result = method.invoke(target, context)
                                if (result != null) {
                                    id = result as String
                                }
                            } catch (e: Exception) {
                            }
                        }
                    }
                }
            }
        }
        return id
    }

    /**
     * No file is ever returned and put writes nothing, so nothing stored here can be read back.
     */
    override fun get(source: CacheKey): File? = null

    override fun put(source: CacheKey, os: CacheWriter) {
    }

    override fun buildLoader(options: LoaderRegistry): ModelDataLoader {
        // The loader wraps a Dispatcher created with 29 and this instance.
        return DelegatingLoader(0, Dispatcher(29, this))
    }

    /**
     * These give fixed results: isEnabled reports false, and setChecked, setEnabled, clear and
     * teardown have no effect.
     */
    fun isEnabled(): Boolean = false

    fun setChecked(checked: Boolean) = Unit

    fun setEnabled(enabled: Boolean) = Unit

    override fun onEvent(param: Int, obj: Any?) {
        when (param) {
            6 -> (obj as Throwable?)
            7 -> (obj as Throwable?)
            8 -> (obj as Throwable?)
        }
    }

    fun clear() = Unit

    override fun teardown() = Unit

}
