/*
 * Inflates the payment dialog layout and gathers its toggle, the two payment-method labels, the
 * product text, the QR code image, the state text and the help text by id into one object returned
 * by inflate.
 */
package t8

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.drasavel.math.R

/** Binding of `dialog_payment`. */
class DialogPaymentBinding(
    private val rootView: View,
    @JvmField val toggleButton: View,
    @JvmField val tvWechat: TextView,
    @JvmField val tvAlipay: TextView,
    @JvmField val tvProduct: TextView,
    @JvmField val ivQrcode: ImageView,
    @JvmField val tvPayState: TextView,
    @JvmField val tvHelp: TextView
) : k1.a {
    override fun b(): View = rootView

    val root: View get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogPaymentBinding {
            // A null parent with attachToRoot false gives back the unattached layout root, which
            // becomes rootView.
            val v = inflater.inflate(R.layout.dialog_payment, null, false)
            // Arguments follow constructor order; tvWechat, tvAlipay and tvProduct are all
            // TextView, so swapping their ids here would compile and run with the wrong view in a
            // field.
            return DialogPaymentBinding(
                v, v.findViewById(R.id.toggle_button), v.findViewById(R.id.tv_pay_wechat),
                v.findViewById(R.id.tv_pay_alipay), v.findViewById(R.id.tv_pay_product),
                v.findViewById(R.id.iv_pay_qrcode), v.findViewById(R.id.tv_pay_state),
                v.findViewById(R.id.tv_pay_help)
            )
        }
    }
}
