/*
 * Static helpers for several unrelated jobs: removing a named config from JVM properties and an
 * external-storage file, sending analytics events, checking a permission against both the runtime
 * grant and AppOps, RSA-OAEP encryption, tracking a view's summed ancestor offset, starting
 * analytics SDKs, and driving a suspend block to a result. ReportCache links two of them:
 * reportAsync stores an event in it, and trySubscribeStat removes an entry once a stat task
 * succeeds. Most helpers return a neutral value (null, empty array, false) instead of throwing.
 */
package app.util

import android.app.AppOpsManager
import android.content.ContentResolver
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Environment
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewParent

import app.permission.AppOpsCompat
import app.permission.AppOpsHelper

import com.drasavel.baseframework.common.IAnalytics
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure
import com.umeng.commonsdk.utils.UMUtils

import app.dispatch2.FailureResult
import app.dispatch2.ResultWrapper

import app.image.loader.AppContextHolder
import app.image.loader.MediaHandler

import app.state.DefaultStrategy
import app.state.ModeStrategy
import app.state.MultiSourceProvider
import app.state.ViewState
import app.state.ViewStateOwner

import app.core.AppBridge

import app.range.IntRangeValue
import app.range.RangeBase

import app.coroutine.PendingMarker

import java.io.File
import java.security.GeneralSecurityException
import java.security.PublicKey
import java.security.interfaces.RSAPublicKey

import javax.crypto.Cipher

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import kotlinx.coroutines.internal.n_2

import app.compat.PackageNameUtils
import n0.s0_2
import routing.GuardUtils
import stats.StatManager
import app.task.DelayedTask
import app.config.AppConfig as FeatureFlags
import logging.Logger
import app.auth.AuthUtils
import app.stat.task.StatTask
import app.block.SuspendBlock
import app.overlay.OverlayScrollManager

/**
 * Besides the static helpers, subclasses must implement two typeface callbacks: one receives an
 * int reason on failure, the other the loaded Typeface and a boolean.
 */
abstract class AppUtils {

    abstract fun onTypefaceFailed(reason: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, immediate: Boolean)

    companion object {
        @JvmStatic
        fun clearSystemConfig(configName: String): String? {
            // 删除系统属性
            try {
                System.clearProperty(configName) // 仅清除虚拟机属性，不影响系统持久性属性
            } catch (ignored: Throwable) {
            }

            // 删除外部存储的配置文件：删除成功返回空串，否则返回 null
            var result: String? = ""
            // When this check is false, the storage step is skipped and the initial empty string
            // is returned.
            if (GuardUtils.isEmpty("")) {
                val fullPath = android.support.v4.media.f_2.l(
                    StringBuilder(".SystemConfig"),
                    File.separator,
                    configName
                )

                try {
                    if (BitmapFileSaver.isStorageAvailable()) {
                        val sdCard = Environment.getExternalStorageDirectory()
                        val file = File(sdCard.absolutePath, fullPath)
                        if (file.exists()) {
                            file.delete()
                            return result
                        }
                    }
                } catch (ignored: Exception) {
                }
                // Reached when storage is unavailable, the file is absent or an exception was
                // swallowed, so null means no file was found to delete.
                result = null
            }
            return result
        }

        @JvmStatic
        @Synchronized
        fun reportAsync(context: Context?, eventId: String?, eventParameters: String?) {
            // A null context drops the event silently, without caching it or starting a thread.
            if (context == null) return
            if (!TextUtils.isEmpty(eventId)) {
                ReportCache.put(context, eventId, eventParameters)
            }
            // The thread starts even when eventId is empty; only the cache write is skipped in
            // that case.
            Thread(ReportTask(eventId, context)).start()
        }

        @JvmStatic
        @Synchronized
        fun reportByKey(context: Context?, msgUtil: FuncDemoFragment?, key: String?, eventParameters: String?) {
            // All three inputs must be non-null, otherwise nothing is reported; resolveEventId
            // maps the key to the event id passed on.
            if (context == null || msgUtil == null || key == null) return
            val eventId = msgUtil.resolveEventId(key)
            reportAsync(context, eventId, eventParameters)
        }

        @JvmStatic
        fun deleteSystemConfig(configName: String) {
            // 1. 清除系统属性（虚拟机内有效）
            try {
                System.clearProperty(configName)
            } catch (ignored: Throwable) {
            }

            // 2. 清除外部存储中的自定义配置文件
            if (BitmapFileSaver.isStorageAvailable()) { // 仅在外部存储可用时操作
                val fullPath = android.support.v4.media.f_2.l(
                    StringBuilder(".SystemConfig"),
                    File.separator,
                    configName
                )

                try {
                    if (BitmapFileSaver.isStorageAvailable()) {
                        val sdCard = Environment.getExternalStorageDirectory()
                        val file = File(sdCard, fullPath)
                        // 只有文件存在才执行删除（避免无效操作）
                        if (file.exists() && file.isFile) {
                            file.delete()
                        }
                    }
                } catch (ignored: Exception) {
                }
            }
        }

        @JvmStatic
        fun trySubscribeStat(context: Context?, param: String?): Boolean {
            // Locks on the AppUtils class object, so concurrent callers run stat tasks one at a
            // time.
            synchronized(AppUtils::class.java) {
                Logger.d("mspl", "stat sub $param")
                val task: StatTask
                // The task is built with mode 3 when StatManager is enabled and with mode 4
                // otherwise.
                if (StatManager.getInstance().enabled) {
                    task = StatTask(3)
                } else {
                    task = StatTask(4)
                }
                try {
                    // A non-null result counts as success and drops the cached entry keyed by
                    // param; a null result or a thrown error (logged) falls through to false.
                    if (task.execute(null, context, param) != null) {
                        ReportCache.remove(context, param)
                        return true
                    }
                } catch (e: Throwable) {
                    Logger.e(e)
                }
            }

            return false
        }

        @JvmStatic
        fun appendObjectTag(scope: Any?, sb: StringBuilder) {
            if (scope == null) {
                sb.append("null")
                return
            } else {
                var simpleName = scope.javaClass.simpleName
                // getSimpleName is empty for anonymous classes, so the fully qualified name is cut
                // after its last dot, e.g. "com.x.Foo$1" becomes "Foo$1"; a name with no package
                // dot is kept whole.
                if (simpleName.length <= 0) {
                    simpleName = scope.javaClass.name
                    val idx: Int = simpleName.lastIndexOf('.')
                    if (idx > 0) {
                        simpleName = simpleName.substring(idx + 1)
                    }
                }

                sb.append(simpleName)
                // The result looks like "Foo{1b6d3586"; no closing brace is appended here.
                sb.append('{')
                sb.append(Integer.toHexString(System.identityHashCode(scope)))
                return
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) :Unit {
            val range: RangeBase = IntRangeValue(2, 36)
            // Accepts 2 through 36 inclusive: the lower bound is written out and the upper one
            // comes from range.end, so 36 passes and 1 or 37 throw.
            if (!(2 <= radix && radix <= range.end)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRangeValue(2, 36)}")
            }
        }

        @JvmStatic
        fun checkOpPermission(context:Context, permission:String):Int {
            val pid = Process.myPid()
            val uid = Process.myUid()
            var packageName: String? = context.packageName
            // Returns -1 (PERMISSION_DENIED) when the runtime permission is missing, 0 when
            // granted with no AppOps op, and -2 when AppOps refuses the op.
            if (context.checkPermission(permission, pid, uid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            } else {
                val op = AppOpsHelper.permissionToOp(permission)
                // Permissions with no matching op are decided by the runtime check alone.
                if (op == null) {
                    return PackageManager.PERMISSION_GRANTED
                } else {
                    if (packageName == null) {
                        val packageNames = context.packageManager.getPackagesForUid(uid)
                        // With no package for this uid there is nothing to check AppOps against,
                        // so the permission is treated as denied.
                        if (packageNames == null || packageNames.size <= 0) {
                            return PackageManager.PERMISSION_DENIED
                        }

                        packageName = packageNames[0]
                    }

                    val myUid = Process.myUid()
                    val mergedPackageName = context.packageName
                    val mode: Int
                    val manager: AppOpsManager
                    // uid and myUid both come from Process.myUid, so the branch depends on the
                    // package name match and the API level.
                    if (myUid == uid && PackageNameUtils.areEqual(mergedPackageName, packageName)) {
                        if (Build.VERSION.SDK_INT >= 29) {
                            manager = AppOpsCompat.getManager(context)
                            val unproxiedMode = AppOpsCompat.checkOpNoThrow(manager, op, Binder.getCallingUid(), packageName)
                            // On API 29 and above both the calling uid and this app's own uid must
                            // be allowed; the second check runs only when the first returns
                            // MODE_ALLOWED.
                            mode = if (unproxiedMode == AppOpsManager.MODE_ALLOWED) AppOpsCompat.checkOpNoThrow(
                                manager,
                                op,
                                uid,
                                AppOpsCompat.getOpPackageName(context)
                            ) else unproxiedMode
                        } else {
                            manager = AppOpsHelper.getService(context, AppOpsManager::class.java)
                            mode = AppOpsHelper.noteProxyOp(manager, op, packageName)
                        }
                    } else {
                        manager = AppOpsHelper.getService(context, AppOpsManager::class.java)
                        mode = AppOpsHelper.noteProxyOp(manager, op, packageName)
                    }

                    if (mode != AppOpsManager.MODE_ALLOWED) {
                        // 被 AppOps 拒绝
                        return -2
                    } else {
                        return PackageManager.PERMISSION_GRANTED
                    }
                }
            }
        }

        @JvmStatic
        fun createStrategy(key:Int):AuthUtils {
            // Keys 0 and 1 choose a strategy; any other key falls back to DefaultStrategy, as 0
            // does.
            return when (key) {
                0 -> DefaultStrategy()
                1 -> ModeStrategy()
                else -> DefaultStrategy()
            }
        }

        @JvmStatic
        fun updateScrollOffset(view: View, owner: ViewStateOwner) {
            val mode: OverlayScrollManager? = owner.state.overlayManager
            // Does nothing unless an overlay manager exists and has overlay enabled.
            if (mode != null && mode.overlayEnabled) {
                var scrollOffset:Float = 0.0f
                var parent: ViewParent? = view.parent
                // Adds up what s0_2.i returns for each ancestor that is a View, stopping at the
                // first parent that is not a View, such as the view root.
                while (parent is View) {
                    scrollOffset += s0_2.i(parent)

                    parent = parent.parent
                }

                val viewState: ViewState = owner.state
                // Listeners are notified only when the total changes, using exact float
                // comparison, so repeated calls with an unchanged layout cause no extra
                // onStateChanged.
                if (viewState.scrollOffset != scrollOffset) {
                    viewState.scrollOffset = scrollOffset
                    owner.onStateChanged()
                }

                return
            }
        }

        @JvmStatic
        fun createDefault(): MultiSourceProvider {
            return MultiSourceProvider(0)
        }

        @JvmStatic
        fun rsaEncrypt(data: ByteArray?, key: PublicKey?): ByteArray {
            val arrayOfByte = ByteArray(0)
            // Null data or key gives an empty array rather than an exception.
            if ((data == null) || (key == null)) {
                return arrayOfByte
            } else {
                // A key that is not an RSAPublicKey throws ClassCastException here, which is not
                // caught below.
                val rsaKey: RSAPublicKey = key as RSAPublicKey
                // Keys with a modulus under 2048 bits return an empty array without encrypting.
                return if (rsaKey.modulus.bitLength() >= 2048) {
                    try {
                        val cipher: Cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                        cipher.init(Cipher.ENCRYPT_MODE, key)
                        // With OAEP and SHA-256, a 2048-bit key takes at most 256 - 2*32 - 2 = 190
                        // bytes; longer data throws a GeneralSecurityException, which becomes an
                        // empty array.
                        cipher.doFinal(data)
                    } catch (ee:GeneralSecurityException) {
                        ee.message
                        arrayOfByte
                    }
                } else {
                    arrayOfByte
                }
            }
        }

        @JvmStatic
        fun Drawable?.toColorStateList(): ColorStateList? {
            // A null receiver matches neither case and returns null.
            return when {
                this is ColorDrawable -> ColorStateList.valueOf(this.color)
                // ColorStateListDrawable exists only from API 29 (Q), so older devices get null
                // for everything except ColorDrawable.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && this is ColorStateListDrawable ->
                    this.colorStateList
                else -> null
            }
        }

        // 初始化数据分析服务（区分主进程/子进程）
        @JvmStatic
        fun initAnalytics() {
            val isMainProcess = UMUtils.isMainProgress(AppContextHolder.getApp())

            // In the main process setup runs on a DelayedTask thread; other processes call
            // UMConfigure.init directly with the app's channel name.
            if (isMainProcess) {
                Thread(DelayedTask(1)).start()
            } else {
                UMConfigure.init(
                    AppContextHolder.getApp(),
                    "YOUR_UMENG_APP_KEY",
                    AppContextHolder.getApp().getChannelName(),
                    UMConfigure.DEVICE_TYPE_PHONE,
                    ""
                )
            }

            // These settings run in every process, right after either branch above.
            UMConfigure.setLogEnabled(false)
            MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO)
            com.blankj.utilcode.util.d_2.J()

            // 华为分析SDK初始化
            if (FeatureFlags.HAS_ANALYTICS_HW) {
                val appcontext = AppContextHolder.getContext()

                AppBridge.getInstance()
                // The object found at the router path is cast to IAnalytics, so a missing or
                // different target throws.
                val obj = AppBridge.buildPostcard("/analytics/hw").navigation() as IAnalytics
                obj.init(appcontext)
            }
        }

        @JvmStatic
        fun isMediaUri(uri: Uri?): Boolean {
            return uri != null && ContentResolver.SCHEME_CONTENT == uri.scheme && "media" == uri.authority
        }

        @JvmField
        val configHolder = AppContextHolder(14, null)

        @JvmField
        val emptyHolder = MediaHandler(16)

        @JvmStatic
        fun runCoroutine(scope: n_2, context: n_2, block: SuspendBlock<Any?>): Any? {
            var outcome:Any?=null
            try {
                // An exception from the block is wrapped as a FailureResult instead of being
                // thrown at once, so it follows the same path as a normal result.
                outcome = block.invoke(context, scope)
            }catch (t:Throwable){
                outcome=FailureResult(t, false)
            }
            var result:Any?=COROUTINE_SUSPENDED
            // If the block itself suspended, COROUTINE_SUSPENDED is returned as set above.
            if(outcome!==COROUTINE_SUSPENDED){
                val state = scope.A(outcome)
                // A PENDING state from scope.A also means the caller must treat the call as
                // suspended.
                if (state === PendingMarker.PENDING)return COROUTINE_SUSPENDED
                // A failure state is rethrown with its original cause, so exceptions from the
                // block reach the caller here.
                if(state is FailureResult){
                    throw state.cause
                }
                val wrapper = state as? ResultWrapper
                // A ResultWrapper is unwrapped to its value, but a null value returns the wrapper
                // itself; any other state is returned as is.
                result=wrapper?.value?:state
            }

            return result
        }
    }
}
