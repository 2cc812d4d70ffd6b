/*
 * Handles the result of a QQ authorization request: it stores the open id and the access token
 * with its expiry in the shared token session, then asks the login helper to load the user's
 * profile. A missing JSON field, an SDK error and a user cancel all end in the same loginFail call
 * with a null second argument.
 */
package app.login2

import android.app.Activity

import com.blankj.utilcode.util.q_2
import com.drasavel.thirdlogin.QQLogin

import app.login3.LoginCallback
import openapi.IUiListener
import openapi.TokenSession

import java.util.Objects

import org.json.JSONException
import org.json.JSONObject

class QQLoginCallbackImpl(
    val authSession: TokenSession,
    val qqLogin: QQLogin,
    val activity:Activity,
    val loginFailHandler:LoginCallback
) : IUiListener {

    override fun onComplete(o:Any?) {
        Objects.toString(o)
        val jsonObject:JSONObject = o as JSONObject
        try {
            val openId = jsonObject.getString("openid")
            val accessToken = jsonObject.getString("access_token")
            val expiresIn = jsonObject.getString("expires_in")
            authSession.setOpenId(openId)
            authSession.setAccessToken(accessToken, expiresIn)
            // Runs only after both setters, so the session passed on already holds the values
            // parsed above.
            qqLogin.getUserInfo(activity, authSession, loginFailHandler)
        } catch (e: JSONException) {
            e.message
            e.printStackTrace()
            qqLogin.loginFail(loginFailHandler,null)
        }
    }

    override fun onError(error:q_2?) {
        Objects.toString(error)
        qqLogin.loginFail(loginFailHandler,null)
    }

    override fun onCancel() {
        qqLogin.loginFail(loginFailHandler,null)
    }
}
