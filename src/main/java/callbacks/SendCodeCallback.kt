package callbacks

import app.http.ResponseObserver
import com.drasavel.lib_http.HttpEngine
import com.drasavel.lib_http.body.SendCodeBody
import com.drasavel.user.vm.LoginViewModel
import ui.SendCodeListener

/**
 * Sends the email code with the image code typed in the code dialog (`feedback/send-code`).
 */
class SendCodeCallback(
    private val viewModel: LoginViewModel,
    private val email: String,
    private val listener: SendCodeListener
) : (String) -> Unit {
    override fun invoke(imgCode: String) {
        val body = SendCodeBody()
        body.email = email
        body.imgCode = imgCode
        HttpEngine.sendSMS(body, ResponseObserver(7, listener, viewModel))
    }
}
