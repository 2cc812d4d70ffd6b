/*
 * Implements many framework callback interfaces in one class, and its companion object holds
 * static helpers for routing, connection reuse, network type and data reporting. Billing
 * connection callbacks update GooglePayManager state, then either start catalog and purchase
 * queries or retry the connection a bounded number of times. Routing goes from buildPostcard to
 * navigate, which resolve providers through findProvider and RouteRegistry and require getInstance
 * to pass its initialized check. reportData and sendLog both need the shared reportClient assigned
 * before they are called, and reportData hands work to a new thread and then polls
 * ReportClient.lastResult. Most image, cache and digest hooks pass values through or do nothing.
 */
package app.core

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import androidx.fragment.app.w0_2
import androidx.lifecycle.r0_2
import androidx.lifecycle.t0_2
import com.alibaba.android.arouter.exception.HandlerException
import com.alibaba.android.arouter.exception.InitException
import com.alibaba.android.arouter.exception.NoRouteFoundException
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.callback.NavigationCallback
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.service.DegradeService
import com.alibaba.android.arouter.facade.service.PathReplaceService
import com.alibaba.android.arouter.facade.service.PretreatmentService
import com.alibaba.android.arouter.facade.template.IProvider
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.h0_2
import com.drasavel.baseframework.user.LoginThirdResult
import com.drasavel.lib_http.HttpEngine
import com.drasavel.user.biz.BaseUserBizActivity
import app.login.LoginHelper
import cache.CacheTrimmer
import channel.ChannelInfo
import compat.WindowCompatHelper
import app.net.connection.ConnectionAllocator
import app.net.connection.PooledConnection
import routing.GuardUtils
import routing.RouteRegistry
import decoder.BitmapSource
import http.ConnectionPool
import http.HttpHook
import http.Route
import http.Address
import key.DigestUpdater
import app.image.loader.AppContextHolder
import app.image.loader.IdentityModelLoader
import app.image.loader.LoaderRegistry
import app.image.loader.ModelDataLoader as Loader
import app.image.loader.ModelDataLoaderFactory as LoaderFactory
import logging.LogSink
import app.login3.LoginCallback
import model.ReportRequest
import model.ReportResult
import network.Logger
import app.payment.google.BillingRetryListener
import app.payment.google.GooglePayManager
import pool.BitmapRecycler as BitmapStore
import razerdp.basepopup.q_2
import report.ReportClient
import resource.ResourceHandle as ResourceHolder
import service.AppService
import solver.LinearSolver
import text.DirectionAlgorithm
import encoding.LoadOptions as TranscodeOptions
import transcode.Transcoder
import viewmodel.ViewModelExtras
import wechat.WxTokenCallback
import widget.LayoutWidget
import java.io.File
import java.lang.ref.WeakReference
import java.net.Socket
import java.security.MessageDigest
import java.util.logging.Level
import kotlin.jvm.internal.Ref
import org.json.JSONObject

/**
 * The class declares no instance fields, so its behaviour comes from the overrides and the shared
 * companion state.
 */
open class AppBridge : t0_2, BitmapSource, HttpHook, LogSink, q_2, CacheTrimmer, DirectionAlgorithm, BitmapStore,
    Transcoder, DigestUpdater, LoaderFactory, LoginCallback, com.android.billingclient.api.b_2, AppService {

    constructor()

    constructor(o1: Any?)

    /**
     * Creates one solver object variable per widget anchor: left, top, right, bottom and baseline,
     * in that order.
     */
    constructor(widget: LayoutWidget, solver: LinearSolver) {
        WeakReference(widget)
        LinearSolver.createObjectVariable(widget.leftAnchor)
        LinearSolver.createObjectVariable(widget.topAnchor)
        LinearSolver.createObjectVariable(widget.rightAnchor)
        LinearSolver.createObjectVariable(widget.bottomAnchor)
        LinearSolver.createObjectVariable(widget.baselineAnchor)
    }

    /**
     * The value read from field b is published to GooglePayManager.responseCode, so other code can
     * see the connection state. A code of 0 queries SKU details and then purchases. A code of 3
     * posts an empty list to listenerHolder, so observers receive a result. Any other code only
     * records the value.
     */
    override fun j(billingResult: com.android.billingclient.api.d_2) {
        val responseCode = billingResult.b
        GooglePayManager.responseCode = responseCode

        if (responseCode == 0) {
            com.blankj.utilcode.util.i_2.a("GooglePlay", "Google play connect success")
            GooglePayManager.querySkuDetails()
            GooglePayManager.queryPurchases()
        } else if (responseCode == 3) {
            GooglePayManager.listenerHolder.postValue(ArrayList<Any?>())
        }
    }

    /**
     * On disconnect, the state is set to -1 and the connection is retried through billingClient.b
     * with a BillingRetryListener that shares the attempt counter and the connected flag. The loop
     * ends once the counter exceeds 3 or connected is set. This method raises the counter only
     * when a call throws, so three exceptions in a row take it from 1 to 4 and stop the loop.
     */
    override fun m() {
        com.blankj.utilcode.util.i_2.a("GooglePlay", "Google play disconnected")
        GooglePayManager.responseCode = -1 // disconnect
        val attempt = Ref.IntRef()
        val connected = Ref.BooleanRef()
        // Starting at 1 means the check attempt > 3 permits three thrown failures counted here.
        attempt.element = 1
        while (true) {
            try {
                val result = GooglePayManager.billingClient
                if (result != null) {
                    result.b(BillingRetryListener(attempt, connected))
                }
            } catch (throwable: Exception) {
                val message = throwable.message
                if (message != null) {
                    GuardUtils.isSpace("")
                    com.blankj.utilcode.util.i_2.e(6, "", "GooglePlay", message)
                }
                attempt.element++
            }
            if (attempt.element > 3 || connected.element) {
                return
            }
        }
    }

    /**
     * Writes to standard output with the level in brackets, for example "[INFO] started".
     */
    override fun logMessage(level: Level, message: String) {
        System.out.println("[$level] $message")
    }

    /**
     * Prints the same prefixed line, then writes the stack trace to the same stream so the two
     * stay together.
     */
    override fun logThrowable(level: Level, message: String, throwable: Throwable) {
        System.out.println("[$level] $message")
        throwable.printStackTrace(System.out)
    }

    /**
     * Adjusts popup window layout params. On API 28 and above, it copies the display cutout mode
     * of the activity reached through helper.a_4?.d. Only WindowManager.LayoutParams with a
     * non-null helper are changed; anything else passes through untouched.
     */
    override fun p(params: ViewGroup.LayoutParams?, helper: razerdp.basepopup.BasePopupHelper?) {
        if (params is WindowManager.LayoutParams && helper != null) {
            val layoutParams: WindowManager.LayoutParams = params
            if (Build.VERSION.SDK_INT >= 28) {
                val activity: Activity? = helper.a_4?.d
                if (activity != null) {
                    WindowCompatHelper.setCutoutMode(layoutParams, activity.window.attributes.layoutInDisplayCutoutMode)
                }
            }
            // The current fit-insets mask is read before any change, so the final mask keeps its
            // other types.
            val fitSystemBarTypes: Int = layoutParams.getFitInsetsTypes()
            // Only the bit with value 8 in helper.i selects this branch; other bits in helper.i do
            // not affect the test.
            if ((helper.i and 8) != 0) {
                razerdp.util.log.a.e("applyHelper  >>>  覆盖状态栏")
                if (Build.VERSION.SDK_INT >= 28) {
                    val fl: Int = helper.d()
                    // Short-edge cutout mode is applied only when the value from helper.d() equals
                    // Gravity.TOP or Gravity.BOTTOM. Combined values such as TOP or LEFT do not
                    // match.
                    if (fl == Gravity.TOP || fl == Gravity.BOTTOM) {
                        WindowCompatHelper.setCutoutMode(layoutParams, WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES)
                    }
                }
            }
            // ANDing with the inverted status bar and navigation bar types removes those two from
            // the existing mask while keeping every other type already set.
            layoutParams.setFitInsetsTypes(
                WindowInsets.Type.statusBars().inv() and fitSystemBarTypes and WindowInsets.Type.navigationBars().inv()
            )
        }
    }

    /**
     * Converts a ReportRequest into the library request, with bizType fixed to "1" and the four
     * identity values placed in bizData. It then runs the request on a new thread and polls
     * ReportClient.lastResult every 50 ms. A null request returns null. InterruptedException
     * propagates if the waiting thread is interrupted during a sleep.
     */
    @Throws(InterruptedException::class)
    fun reportData(request: ReportRequest?): ReportResult? {
        val nativeReq = if (request == null) {
            null
        } else {
            DataReportRequest().apply {
                this.os = request.os
                this.rpcVersion = request.rpcVersion
                this.bizType = "1"
                this.bizData = hashMapOf<String, String>()
                this.bizData.put("apdid", request.apdid)
                this.bizData.put("apdidToken", request.apdidToken)
                this.bizData.put("umidToken", request.umidToken)
                this.bizData.put("dynamicKey", request.dynamicKey)
                this.deviceData = request.deviceData
            }
        }

        // reportClient must be assigned before this call; the !! throws NullPointerException
        // otherwise.
        val asyncClient = reportClient!!
        val responseObj: DataReportResult?
        if (nativeReq == null) {
            responseObj = null
        } else {
            if (asyncClient.reportService != null) {
                // lastResult is cleared before the thread starts, so a result left over from an
                // earlier call cannot end the wait at once.
                ReportClient.lastResult = null
                // TaskRunnable receives tag 8, the client and the request; the loop below waits
                // until lastResult becomes non-null.
                Thread(android.support.v4.media.TaskRunnable(8, asyncClient, nativeReq)).start()
                // waits up to five minutes for the asynchronous report result
                var remaining = 300000
                // Counts down from 300000 in 50 ms steps. Because the test is remaining >= 0, the
                // loop runs at most 6001 times. If nothing arrives, lastResult stays null and the
                // method returns null.
                while (ReportClient.lastResult == null && remaining >= 0) {
                    Thread.sleep(50L)
                    remaining -= 50
                }
            }
            responseObj = ReportClient.lastResult
        }

        // A missing result returns null rather than an empty ReportResult.
        val response = responseObj ?: return null
        // Copies success and resultCode, then copies the string fields from resultData when that
        // map is present; reserved is always emptied in that case.
        return ReportResult().apply {
            this.success = response.success
            this.resultCode = response.resultCode
            val result = response.resultData
            if (result != null) {
                this.apdid = result["apdid"]
                this.apdidToken = result["apdidToken"]
                this.dynamicKey = result["dynamicKey"]
                this.timeInterval = result["timeInterval"]
                this.webrtcUrl = result["webrtcUrl"]
                this.reserved = ""
                // drmSwitch is read by position. For example, "1x0" gives drmSwitchFirst "1" and
                // drmSwitchThird "0". A one- or two-character value sets only drmSwitchFirst.
                val value = result["drmSwitch"]
                if (GuardUtils.isNotEmpty(value)) {
                    if (value!!.length >= 1) {
                        this.drmSwitchFirst = "" + value[0]
                    }
                    if (value.length >= 3) {
                        this.drmSwitchThird = "" + value[2]
                    }
                }
                // apseDegrade is assigned only when the key exists, so an absent key leaves the
                // field at its default.
                if (result.containsKey("apse_degrade")) {
                    this.apseDegrade = result["apse_degrade"]
                }
            }
        }
    }

    /**
     * Sends a non-empty value, passed through GuardUtils.encode, to bugTrackService.logCollect and
     * returns the boolean success field of the JSON reply. It returns false for an empty value, a
     * missing service, a call that throws or an empty reply. A reply without a boolean success
     * field throws from JSONObject.get or from the cast.
     */
    fun sendLog(value: String?): Boolean {
        val asyncClient = reportClient!!
        if (!GuardUtils.isEmpty(value)) {
            val service = asyncClient.bugTrackService
            if (service != null) {
                var response: String? = null
                try {
                    response = service.logCollect(GuardUtils.encode(value))
                } catch (throwable: Throwable) {
                }
                if (!GuardUtils.isEmpty(response)) {
                    return JSONObject(response!!).get("success") as Boolean
                }
            }
        }
        return false
    }

    /**
     * Dispatches on ltr.code. Code 0 continues the login with the bean. Codes 2 and 3 call
     * LoginHelper.resultCallback with onResult(0, 2, null) and onResult(0, 3, null). Any other
     * code does nothing. Code 0 without a bean is reported the same way as code 2.
     */
    override fun handleLoginResult(ltr: LoginThirdResult) {
        when (ltr.code) {
            0 -> {
                val bean = ltr.bean
                if (bean == null) {
                    LoginHelper.resultCallback?.onResult(0, 2, null)
                    return
                }
                // Platform 1 exchanges the user id for a token through HttpEngine.getWxToken;
                // every other platform goes straight to LoginHelper.submitQuickLogin.
                if (bean.platform == 1) {
                    val tokenCallback = WxTokenCallback(1)
                    HttpEngine.getWxToken(bean.userId, tokenCallback)
                } else {
                    LoginHelper.submitQuickLogin(bean)
                }
            }
            2 -> {
                LoginHelper.resultCallback?.onResult(0, 2, null)
            }
            3 -> {
                LoginHelper.resultCallback?.onResult(0, 3, null)
            }
        }
    }

    /**
     * Allocates a fresh bitmap on every call; nothing is pooled here.
     */
    override fun createBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Frees the bitmap's pixels immediately instead of keeping it for reuse.
     */
    override fun recycleBitmap(bitmap: Bitmap) {
        bitmap.recycle()
    }

    /**
     * Returns the same resource unchanged, so the options have no effect.
     */
    override fun transformRequest(request: ResourceHolder, options: TranscodeOptions): ResourceHolder {
        return request
    }

    /**
     * Returns a fresh w0_2(true) for any requested class, and i forwards here, so both entry
     * points give the same kind of result.
     */
    override fun d(viewModel: Class<*>): r0_2 {
        return w0_2(true)
    }

    // 0 when the first strong character is right-to-left, 1 when left-to-right, 2 when none is found
    override fun resolveBidi(chars: CharSequence, count: Int): Int {
        val end: Int = count
        var dir = 2
        var i = 0
        while (i < end && dir == 2) {
            dir = when (Character.getDirectionality(chars[i])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT, Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC -> 0
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING, Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING, Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            i++
        }
        return dir
    }

    /**
     * Adds nothing to the digest, so key and value never affect the hash.
     */
    override fun updateDigest(key: ByteArray, value: Any?, total: MessageDigest) {
    }

    override fun onLevelChanged(level: Int) {
    }

    override fun onReset() {
    }

    /**
     * Behaves exactly like createBitmap: it makes a new bitmap of the given size and config and
     * copies no pixels from anywhere.
     */
    override fun createBitmapCopy(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    /**
     * Forwards to d, so the extras are not consulted.
     */
    override fun i(clazz: Class<*>, extras: ViewModelExtras): r0_2 {
        return d(clazz)
    }

    /**
     * Returns the shared IdentityModelLoader whatever registry is passed.
     */
    override fun buildLoader(registry: LoaderRegistry): Loader {
        return IdentityModelLoader.INSTANCE
    }

    companion object {
        /**
         * Volatile, so the double-checked creation in getInstance publishes a fully built object
         * to other threads.
         */
        @Volatile
        @JvmField
        var instance: AppBridge? = null

        /**
         * getInstance throws InitException while this is false, and navigate and buildPostcard
         * both call getInstance.
         */
        @Volatile
        @JvmField
        var initialized = false

        @JvmField
        var config: ChannelInfo? = null

        @JvmField
        var primary: AppBridge? = null

        @JvmField
        var secondary: AppBridge? = null

        @JvmField
        var tertiary: AppBridge? = null

        /**
         * Shared client for reportData and sendLog; both dereference it with !!.
         */
        @JvmField
        var reportClient: ReportClient? = null

        @JvmField
        val sentinelD: AppBridge = AppBridge()

        @JvmField
        val sentinelE: AppBridge = AppBridge()

        @JvmField
        val sentinelF: AppBridge = AppBridge()

        @JvmField
        val defaultPool: AppContextHolder = AppContextHolder(12, null)

        @JvmField
        val sentinelJ: AppBridge = AppBridge()

        @JvmField
        val sentinelK: AppBridge = AppBridge()

        @JvmField
        val sentinelL: AppBridge = AppBridge()

        @JvmField
        val sentinelM: AppBridge = AppBridge()

        @JvmField
        val sentinelP: AppBridge = AppBridge()

        @JvmField
        val sentinelQ: AppBridge = AppBridge()

        @JvmField
        val sentinelR: AppBridge = AppBridge()

        @JvmField
        val sentinelS: AppBridge = AppBridge()

        /**
         * Hands the allocator the first pooled connection that isEligible for the address and
         * route, calling acquireConnection with true. The order of pool.connections decides which
         * connection wins. Nothing changes when no connection matches.
         */
        @JvmStatic
        fun getConnection(
            pool: ConnectionPool,
            address: Address,
            allocator: ConnectionAllocator,
            route: Route?
        ) {
            for (candidate in pool.connections) {
                if (candidate.isEligible(address, route)) {
                    allocator.acquireConnection(candidate, true)
                    break
                }
            }
        }

        /**
         * Builds Math_<name>_try.jpg in the activity's private files directory; a null name yields
         * "Math_null_try.jpg".
         */
        @JvmStatic
        fun getTryImageFile(context: BaseUserBizActivity<*, *>, name: String?): File {
            return File(context.filesDir, "Math_$name" + "_try.jpg")
        }

        /**
         * The unsynchronized null check skips the lock once the instance exists. The second check
         * inside the lock stops two threads that both saw null from creating two instances.
         */
        @JvmStatic
        fun getInstance(): AppBridge {
            if (!initialized) {
                throw InitException("ARouter::Init::Invoke init(context) first!")
            }
            if (instance == null) {
                synchronized(AppBridge::class.java) {
                    if (instance == null) {
                        instance = AppBridge()
                    }
                }
            }
            return instance!!
        }

        /**
         * Looks up the RouteMeta in RouteRegistry.providersIndex, first by the full class name and
         * then by the simple name. For com.x.FooService the keys tried are "com.x.FooService" and
         * then "FooService". The postcard built from the meta's path and group goes through
         * completePostcard before its provider is read. Returns null when no key matches or when
         * NoRouteFoundException is logged.
         */
        @JvmStatic
        fun findProvider(service: Class<*>): IProvider? {
            ARouterConfig.getInstance()
            var provider: IProvider? = null
            try {
                val providersIndex = RouteRegistry.providersIndex
                val meta = providersIndex[service.name] as RouteMeta?
                var postcard: Postcard? = if (meta == null) {
                    null
                } else {
                    Postcard(meta.path, meta.group)
                }
                if (postcard == null) {
                    val meta1 = providersIndex[service.simpleName] as RouteMeta?
                    postcard = if (meta1 == null) {
                        null
                    } else {
                        Postcard(meta1.path, meta1.group)
                    }
                }
                if (postcard != null) {
                    postcard.context = ARouterConfig.context
                    GuardUtils.completePostcard(postcard)
                    provider = postcard.provider
                }
            } catch (e: NoRouteFoundException) {
                ARouterConfig.logger.warning("ARouter::", e.message)
            }
            return provider
        }

        /**
         * A registered pretreatment provider that returns false stops navigation with null.
         * Otherwise the context falls back to ARouterConfig.context and the postcard is completed.
         * A found route calls onFound, then either navigates directly for green-channel postcards
         * or passes through the interceptor service. The interceptor callback carries requestCode,
         * postcard, callback and router.
         */
        @JvmStatic
        fun navigate(
            context: Context?,
            postcard: Postcard,
            requestCode: Int,
            callback: NavigationCallback?
        ): Any? {
            val router = ARouterConfig.getInstance()
            getInstance()
            val pretreatmentService = findProvider(PretreatmentService::class.java) as PretreatmentService?
            if (pretreatmentService == null || pretreatmentService.onPretreatment(context, postcard)) {
                postcard.context = context ?: ARouterConfig.context
                try {
                    GuardUtils.completePostcard(postcard)
                } catch (e: NoRouteFoundException) {
                    ARouterConfig.logger.warning("ARouter::", e.message)
                    // A caller-supplied callback handles the lost route itself, so DegradeService
                    // is consulted only when no callback was given.
                    if (callback != null) {
                        callback.onLost(postcard)
                        return null
                    }
                    getInstance()
                    val degradeService = findProvider(DegradeService::class.java) as DegradeService?
                    if (degradeService != null) {
                        degradeService.onLost(context, postcard)
                    }
                    return null
                }
                if (callback != null) {
                    callback.onFound(postcard)
                }
                // Green-channel postcards skip the interceptors and return the navigation result;
                // the interceptor path returns null here.
                if (postcard.isGreenChannel) {
                    return router.navigateInternal(postcard, requestCode, callback)
                }
                ARouterConfig.interceptorService.doInterceptions(
                    postcard,
                    NavigationInterceptorCallback(requestCode, postcard, callback, router)
                )
            }
            return null
        }

        @JvmStatic
        fun showToast(str: String) {
            val toastUtils = h0_2.e
            toastUtils.a(-1)
            toastUtils.b()
            h0_2.c(str, 0)
        }

        /**
         * Builds a Postcard whose group is the first path segment, taken after optional rewriting
         * by PathReplaceService. For "/user/profile" the group is "user". For "/user", indexOf
         * returns -1, so substring throws, the group becomes null and "Parameter is invalid" is
         * thrown. "//x" gives an empty group and ends the same way.
         */
        @JvmStatic
        fun buildPostcard(path: String?): Postcard {
            ARouterConfig.getInstance()
            if (StringUtils.isSpace(path)) {
                throw HandlerException("ARouter::Parameter is invalid!")
            }
            getInstance()
            val pathReplaceService = findProvider(PathReplaceService::class.java) as PathReplaceService?
            var pathReplaceValue = path
            if (pathReplaceService != null) {
                pathReplaceValue = pathReplaceService.forString(path)
            }
            if (StringUtils.isSpace(pathReplaceValue) || !pathReplaceValue!!.startsWith("/")) {
                throw HandlerException("ARouter::Extract the default group failed, the path must be start with '/' and contain more than 2 '/'!")
            }
            var s2: String?
            try {
                s2 = pathReplaceValue.substring(1, pathReplaceValue.indexOf("/", 1))
                if (StringUtils.isSpace(s2)) {
                    throw HandlerException("ARouter::Extract the default group failed! There's nothing between 2 '/'!")
                }
            } catch (e: Exception) {
                ARouterConfig.logger.warning("ARouter::", "Failed to extract default group! " + e.message)
                s2 = null
            }
            if (StringUtils.isSpace(pathReplaceValue) || StringUtils.isSpace(s2)) {
                throw HandlerException("ARouter::Parameter is invalid!")
            }
            return Postcard(pathReplaceValue, s2)
        }

        /**
         * For a mobile network, picks the first enum entry whose a field equals the subtype. Type
         * 1, ConnectivityManager.TYPE_WIFI, returns WIFI.
         */
        @JvmStatic
        fun getNetworkType(context: Context): com.alipay.sdk.m.y.i_2 {
            var networkType: com.alipay.sdk.m.y.i_2 = com.alipay.sdk.m.y.i_2.NONE
            try {
                val activeNetworkInfo: NetworkInfo? = Logger.getActiveNetworkInfo(context)
                // NONE is returned for a mobile subtype with no matching entry, for no active
                // network, and on any exception.
                if (activeNetworkInfo != null && activeNetworkInfo.type == ConnectivityManager.TYPE_MOBILE) {
                    val subtype: Int = activeNetworkInfo.subtype
                    for (candidate in com.alipay.sdk.m.y.i_2.values()) {
                        if (candidate.a == subtype) {
                            networkType = candidate
                            break
                        }
                    }
                    return networkType
                }
                if (activeNetworkInfo != null && activeNetworkInfo.type == 1) {
                    return com.alipay.sdk.m.y.i_2.WIFI
                }
            } catch (th: Exception) {
            }
            return networkType
        }

        @JvmStatic
        fun getDimenPx(att: Int, view: View): Int {
            // getDimensionPixelSize converts the resource value to whole pixels for the view's
            // display, rounding and giving at least 1 for a non-zero size.
            return view.context.resources.getDimensionPixelSize(att)
        }

        /**
         * Moves the allocator's single allocation onto another eligible HTTP/2 connection from the
         * pool and returns the socket released from the old connection. Returns null when no
         * candidate qualifies. Throws IllegalStateException when a codec is set or the current
         * connection does not hold exactly one allocation.
         */
        @JvmStatic
        fun findConnection(pool: ConnectionPool, address: Address, allocator: ConnectionAllocator): Socket? {
            for (candidate in pool.connections) {
                // Skips the allocator's current connection and any candidate without an
                // http2Connection.
                if (candidate.isEligible(address, null) && candidate.http2Connection != null && candidate !== allocator.getConnection()) {
                    if (allocator.codec != null || allocator.connection.allocations.size != 1) {
                        throw IllegalStateException()
                    }
                    // The allocation reference is read before releaseConnectionSocket runs and is
                    // attached to the candidate after the allocator points at it, so the same
                    // allocation ends up on the new connection.
                    val reference = allocator.connection.allocations[0]
                    val socket: Socket? = allocator.releaseConnectionSocket(true, false, false)
                    allocator.connection = candidate
                    candidate.allocations.add(reference)
                    return socket
                }
            }
            return null
        }
    }
}
