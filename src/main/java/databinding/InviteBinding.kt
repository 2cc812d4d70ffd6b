/*
 * Keeps the invite screen's views as public fields, each passed in already found; b returns the
 * root.
 */
package databinding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView

/** Binding of `activity_invite`. */
class InviteBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val ivBack: AppCompatImageView,
    @JvmField val ivInfoAvatar: AppCompatImageView,
    @JvmField val listBenefits: RecyclerView,
    @JvmField val llInviteHistory: LinearLayoutCompat,
    @JvmField val tvInfoNickname: AppCompatTextView,
    @JvmField val tvInputCode: ShapeTextView,
    @JvmField val tvInputInviteCodeDes: AppCompatTextView,
    @JvmField val tvShareCode: ShapeTextView,
    @JvmField val tvShareInviteCodeDes: AppCompatTextView
) : k1.a {
    /**
     * Returns root, which in this binding is a LinearLayoutCompat.
     */
    override fun b(): View = root
}
