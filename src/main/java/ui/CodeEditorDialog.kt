/*
 * Dialog that shows an image code fetched for email, reads what the user types and passes it to
 * callback. refresh requests a new image over the network and posts the decoded bitmap to the main
 * thread. Tapping the image and calling reset both trigger refresh. submit checks the trimmed text
 * first and shows an error instead of calling back when it is blank. email must be set before
 * refresh runs, since the request is built from its value at that moment.
 */
package ui

import android.app.Dialog
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.drasavel.lib_http.HttpEngine
import com.drasavel.math.R
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Send-code dialog: shows the image code for [email]; the typed code goes to [callback], which
 * sends the email code.
 */
class CodeEditorDialog(context: Context) : Dialog(context) {
    /**
     * While this is null, submit still validates and hides the error, but the code goes nowhere.
     */
    var callback: ((String) -> Unit)? = null
    /**
     * Starts empty; refresh sends whatever value this holds when it is called.
     */
    var email: String = ""
    val codeEditText: EditText
    private val captchaImage: ImageView
    private val errorText: TextView

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_code_editor, null, false)
        setContentView(view)
        codeEditText = view.findViewById(R.id.et_img_code)
        captchaImage = view.findViewById(R.id.iv_img_code)
        errorText = view.findViewById(R.id.tv_img_code_error)
        // Each of the three views gets its own EditorActionListener, built with this dialog and a
        // distinct integer: 0, 1 and 2.
        view.findViewById<View>(R.id.tv_img_code_cancel).setOnClickListener(EditorActionListener(this, 0))
        view.findViewById<View>(R.id.tv_img_code_confirm).setOnClickListener(EditorActionListener(this, 1))
        view.findViewById<View>(R.id.iv_img_code_clear).setOnClickListener(EditorActionListener(this, 2))
        captchaImage.setOnClickListener { refresh() }
    }

    fun submit() {
        // Trimmed, so input of only spaces such as "   " counts as empty and shows code_error.
        val code = codeEditText.text.toString().trim()
        if (code.isEmpty()) {
            showError(R.string.code_error)
            return
        }
        // Hidden before the callback runs, so any error the callback shows through showError stays
        // visible.
        errorText.visibility = View.GONE
        callback?.invoke(code)
    }

    /** Loads a new image code for the email. */
    fun refresh() {
        // Bound to the main looper, so the bitmap is set on the main thread whichever thread runs
        // the Retrofit callback.
        val main = Handler(Looper.getMainLooper())
        HttpEngine.getCaptchaImage(email).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // A null body returns with the image unchanged; bytes() reads the whole body into
                // memory.
                val bytes = response.body()?.bytes() ?: return
                // decodeByteArray returns null for bytes that are not an image, and the view then
                // shows no image.
                val bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                main.post { captchaImage.setImageBitmap(bitmap) }
            }

            // A network failure leaves the previous image and shows no error.
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
    }

    /**
     * resId is a string resource; the message stays visible until a later submit with non-blank
     * input hides it.
     */
    fun showError(resId: Int) {
        errorText.setText(resId)
        errorText.visibility = View.VISIBLE
    }

    /** Clears the typed code and loads a new image code. */
    fun reset() {
        // Clearing first means a submit with nothing typed shows the error rather than resending
        // the old code.
        codeEditText.setText("")
        refresh()
    }
}
