/*
 * Inflates the login dialog layout once and looks up its views by id. The email form views go into
 * a LoginContentBinding, and that binding, the close button, the agreement box and the sign-in
 * option views go into one DialogLoginBinding. The fields are @JvmField, so Java callers read them
 * as plain fields. Because the constructor parameters are non-null, a missing id throws during
 * inflate rather than at first use.
 */
package t8

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.drasavel.math.R

/** Views of the email part of the login dialog. */
class LoginContentBinding(
    @JvmField val emailEdit: EditText,
    @JvmField val codeLayout: View,
    @JvmField val codeEdit: EditText,
    @JvmField val codeCountdown: TextView,
    @JvmField val actionText: TextView,
    @JvmField val switchLayout: View,
    @JvmField val loadingView: View
)

/** Binding of `dialog_login`. */
class DialogLoginBinding(
    private val rootView: View,
    @JvmField val formLayout: LinearLayout,
    @JvmField val content: LoginContentBinding,
    @JvmField val agreeCheckBox: CheckBox,
    @JvmField val ivClose: View,
    @JvmField val optionQq: View,
    @JvmField val optionWechat: View,
    @JvmField val optionHuawei: View,
    @JvmField val optionGoogle: View,
    @JvmField val optionGuest: View
) : k1.a {
    override fun b(): View = rootView

    /**
     * The same view that b() returns, offered under a property name.
     */
    val root: View get() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): DialogLoginBinding {
            // A null parent with attachToRoot false returns the layout's own root, unattached, and
            // the root's layout_ attributes are not applied yet.
            val v = inflater.inflate(R.layout.dialog_login, null, false)
            // These views are found in the same root as the rest, so LoginContentBinding only
            // groups them and does no inflation of its own.
            val content = LoginContentBinding(
                v.findViewById(R.id.email_edit), v.findViewById(R.id.code_layout),
                v.findViewById(R.id.code_edit), v.findViewById(R.id.tv_code_countdown),
                v.findViewById(R.id.action_text), v.findViewById(R.id.switch_layout),
                v.findViewById(R.id.loading_view)
            )
            return DialogLoginBinding(
                v, v.findViewById(R.id.form_layout), content, v.findViewById(R.id.agree_check_box),
                v.findViewById(R.id.iv_login_close), v.findViewById(R.id.tv_login_qq),
                v.findViewById(R.id.tv_login_wechat), v.findViewById(R.id.tv_login_huawei),
                v.findViewById(R.id.tv_login_google), v.findViewById(R.id.tv_login_guest)
            )
        }
    }
}
