/*
 * Drives login from the UI: it shows a LoginDialog tied to a lifecycle, clears its loading state
 * or closes it, and starts either a guest quick login or a third-party login service looked up by
 * route path. Shared mutable state lives in the companion. resultCallback holds the listener from
 * the latest startLogin, lastClickTime gates repeated taps for every caller, and every third-party
 * login reports to the one loginListener. submitQuickLogin builds the request body and hands the
 * response to a ResponseObserver. The companion also holds a key-mixing routine and groups of
 * Android permission names.
 */
package app.login

import android.Manifest
import android.os.Build
import android.os.SystemClock
import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drasavel.user.dialog.LoginDialog
import app.codec.ByteConverter
import app.core.AppBridge
import app.http.ResponseObserver
import app.login3.ResultListener
import com.blankj.utilcode.util.DeviceUtils
import com.bumptech.glide.c_2
import com.drasavel.baseframework.user.ILoginThird
import com.drasavel.baseframework.user.LoginThirdBean
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.body.QuickLoginBody
import com.drasavel.math.R

open class LoginHelper {

    constructor()

    constructor(flag: Int)

    /** The login dialog this helper showed last. */
    var loginDialog: LoginDialog? = null

    /** Shows the login dialog; the result goes to [listener]. */
    fun showLoginDialog(activity: ComponentActivity, owner: LifecycleOwner, listener: ResultListener) {
        // A second call while a dialog is still showing does nothing, so the existing dialog and
        // its listener stay in place. A dialog that has been dismissed is replaced by a new one.
        if (loginDialog?.isShowing == true) return
        val dialog = LoginDialog(activity, listener)
        loginDialog = dialog
        // Dismissing on ON_DESTROY keeps the dialog from outliving its owner. The observer
        // captures this local dialog rather than the field, so a dialog created later is not
        // touched by this observer.
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dialog.dismiss()
        })
        dialog.show()
    }

    /** Ends the loading state and closes the dialog after a login. */
    fun dismissLoading() {
        // With no dialog shown yet, the safe calls make this a no-op.
        loginDialog?.viewModel?.loading?.setValue(false)
        loginDialog?.dismiss()
    }

    /** A cancelled third-party login: the dialog shows its form again. */
    fun loginCancel() {
        // Unlike dismissLoading, this leaves the dialog open and only clears the loading flag.
        loginDialog?.viewModel?.loading?.setValue(false)
    }

    companion object{
        @JvmField
        var lastClickTime: Long = -1
        @JvmField
        val loginListener: AppBridge = AppBridge()
        @JvmField
        var resultCallback: ResultListener?=null
        // 防止快速点击
        @JvmStatic
        fun isFastClick(): Boolean {
            // Locking on the class makes the read and the update of lastClickTime one step across
            // threads, so only one of two near-simultaneous taps passes.
            synchronized(LoginHelper::class.java) {
                val time = SystemClock.elapsedRealtime() //防止系统时间修改造成无法判断
                // Example: a tap at 10000 ms passes and stores 10000. A tap at 12500 gives 2500 <
                // 3000, so it returns true without updating, and a tap at 13100 then passes. The
                // initial -1 lets the first tap through unless uptime is under 2999 ms.
                if (time - lastClickTime < 3000) {
                    return true
                }
                lastClickTime = time
            }
            return false
        }

        @JvmStatic
        fun deriveKey(
            privateKey: String,
            publicKey: String,
            salt: String,
            iv: ByteArray,
            keyLengthInBits: Int,
            useGCM: Boolean
        ): ByteArray {
            // 将输入字符串转换为字节数组
            val privateKeyBytes = ByteConverter.toBytes(privateKey)
            val publicKeyBytes = ByteConverter.toBytes(publicKey)
            val saltBytes = ByteConverter.toBytes(salt)
            // The iv array itself is used, not a copy, and it becomes the second argument of each
            // c_2.b call.
            val keyBytes = iv

            // Only the first minLength bytes of each input are used. For example, inputs of 20, 32
            // and 16 bytes give 16, and the extra bytes are ignored.
            val minLength =
                minOf(privateKeyBytes.size, publicKeyBytes.size, saltBytes.size)  // 找到最小长度

            // The iv and the shortest converted input must each have at least 16 bytes; otherwise
            // require throws IllegalArgumentException with this message.
            require(keyBytes.size >= 16 && minLength >= 16) {
                "key length must be more than 128bit."
            }

            // Each byte is widened to a signed Int before the XOR, and toChar keeps the low 16
            // bits. For example, bytes 0x01, 0x02 and 0x04 give char 0x07, and a lone -1 with
            // zeros gives 0xFFFF.
            val mixedBytes = CharArray(minLength) { // 初始化合并数组
                (privateKeyBytes[it].toInt() xor publicKeyBytes[it].toInt() xor saltBytes[it].toInt()).toChar()  // 异或合并
            }

            val iterationCount = 10000

            // Both non-empty paths call c_2.b with the same mixed chars, iv, 10000 iterations and
            // key length. They differ only in the final boolean, which mirrors useGCM.
            return if (!useGCM) {
                c_2.b(mixedBytes, keyBytes, iterationCount, keyLengthInBits, false)
            } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                ByteArray(0) // Android O 以下返回空数组
            } else {
                c_2.b(
                    mixedBytes,
                    keyBytes,
                    iterationCount,
                    keyLengthInBits,
                    true
                )
            }
        }

        /**
         * Each array groups the runtime permission names for one kind of access and is exposed as
         * a static field for Java callers.
         */
        @JvmField
        val CALENDAR_PERMISSIONS = arrayOf(
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR
        )


        @JvmField
        val CAMERA_PERMISSIONS = arrayOf(
            Manifest.permission.CAMERA
        )


        @JvmField
        val CONTACTS_PERMISSIONS = arrayOf(
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.WRITE_CONTACTS,
            Manifest.permission.GET_ACCOUNTS
        )


        @JvmField
        val LOCATION_PERMISSIONS = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        )


        @JvmField
        val MICROPHONE_PERMISSIONS = arrayOf(
            Manifest.permission.RECORD_AUDIO
        )


        @JvmField
        val PHONE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS,
            Manifest.permission.ANSWER_PHONE_CALLS
        )

        /**
         * Same as PHONE_PERMISSIONS but without ANSWER_PHONE_CALLS.
         */
        @JvmField
        val PHONE_PERMISSIONS_LITE = arrayOf(
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_PHONE_NUMBERS,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.WRITE_CALL_LOG,
            Manifest.permission.ADD_VOICEMAIL,
            Manifest.permission.USE_SIP,
            Manifest.permission.PROCESS_OUTGOING_CALLS
        )


        @JvmField
        val SENSOR_PERMISSIONS = arrayOf(
            Manifest.permission.BODY_SENSORS
        )


        @JvmField
        val SMS_PERMISSIONS = arrayOf(
            Manifest.permission.SEND_SMS,
            Manifest.permission.RECEIVE_SMS,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_WAP_PUSH,
            Manifest.permission.RECEIVE_MMS
        )


        @JvmField
        val STORAGE_PERMISSIONS = arrayOf(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )


        @JvmField
        val ACTIVITY_PERMISSIONS = arrayOf(
            Manifest.permission.ACTIVITY_RECOGNITION
        )

        @JvmStatic
        fun startLogin(type:Int,activity:ComponentActivity,callback:ResultListener) {
            // The callback is stored in shared static state before branching, so each call
            // replaces the previous caller's listener.
            this.resultCallback=callback
            // 游客登录
            if (type == 7 ) {
                // The guest path skips any third-party service. It builds a bean from the type,
                // the device's unique ID, a localized nickname string and an empty string.
                submitQuickLogin(
                    LoginThirdBean(
                        type,
                        DeviceUtils.getUniqueDeviceId(), activity.getString(R.string.text_nick_name_tourist),""
                    )
                )
                return
            }
            // Types 0 to 4 each pick a route path. Any other value, such as 5, 6 or a negative
            // number, falls back to the same path as 0.
            val dest = when(type){
                0 -> "/login/qq"
                1 -> "/login/wechat"
                2 -> "/login/hw"
                3 -> "/login/gp"
                4-> "/login/fb"
                else ->"/login/qq"
            }
            AppBridge.getInstance()
            // The navigation result is cast to ILoginThird, so a route that resolves to anything
            // else throws ClassCastException. The service's init runs before its login.
            val service = (AppBridge.buildPostcard(dest).navigation() ) as ILoginThird
            service.init(activity)
            // Results go to the shared loginListener, not straight to callback.
            service.login(activity,loginListener)
        }

        @JvmStatic
        fun submitQuickLogin(bean: LoginThirdBean) {
            var nickname = bean.nickname
            // Nicknames longer than 30 chars are cut to their first 30, so 45 chars become 30.
            // Shorter nicknames pass unchanged.
            if (nickname.length > 30 ) nickname = nickname.substring(0, 30)
            val info = QuickLoginBody()
            info.nickname = nickname
            info.iconUrl = bean.avatarUrl
            info.bindInfo = bean.userId
            info.type = bean.platform
            info.nickname
            info.iconUrl
            info.bindInfo
            info.type
            // Handling of the response is left to ResponseObserver, which receives both the
            // original bean and the built body.
            HttpEngine.quickLogin(info, ResponseObserver(3, bean, info))

        }

    }
}
