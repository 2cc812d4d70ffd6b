/*
 * Holds the views of the feedback layout and builds them from a single inflation. inflate creates
 * the layout unattached, looks up each child by id and passes them all to the constructor, which
 * keeps them as public fields. b returns the inflated root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import com.drasavel.math.R

/** Binding of `activity_feedback`. */
class ActivityBinding(
    private val rootView: View,
    @JvmField val ivBack: AppCompatImageView,
    @JvmField val listFeedbackType: RecyclerView,
    @JvmField val edtSuggestion: EditText,
    @JvmField val edtEmail: EditText,
    @JvmField val firstIv: AppCompatImageView,
    @JvmField val secondIv: AppCompatImageView,
    @JvmField val thirdIv: AppCompatImageView,
    @JvmField val firstIvClose: AppCompatImageView,
    @JvmField val secondIvClose: AppCompatImageView,
    @JvmField val thirdIvClose: AppCompatImageView,
    @JvmField val tvSubmit: TextView
) : k1.a {
    override fun b(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBinding {
            // With a null parent and attachToRoot false, the root's layout_ attributes are not
            // applied until the view is added to a parent.
            val v = inflater.inflate(R.layout.activity_feedback, null, false)
            // Arguments follow the constructor's order. Each findViewById takes its view type from
            // the matching parameter, and every id must exist in activity_feedback.
            return ActivityBinding(
                v, v.findViewById(R.id.iv_back), v.findViewById(R.id.list_feedback_type),
                v.findViewById(R.id.edt_suggestion), v.findViewById(R.id.edt_email),
                v.findViewById(R.id.first_iv), v.findViewById(R.id.second_iv), v.findViewById(R.id.third_iv),
                v.findViewById(R.id.first_iv_close), v.findViewById(R.id.second_iv_close),
                v.findViewById(R.id.third_iv_close), v.findViewById(R.id.tv_submit)
            )
        }
    }
}
