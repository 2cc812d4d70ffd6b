/*
 * Holds the views of the member card layout, each passed in already found and kept in a public
 * field. An enclosing binding can then hold the whole card as one value, as ActivityMemberBinding
 * does. b returns the RelativeLayout root.
 */
package includebinding

import android.view.View
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeFrameLayout

/** Binding of `include_member_welcome`, the member card. */
class IncludeMemberWelcomeBinding(
    @JvmField val root: RelativeLayout,
    @JvmField val appCompatImageView: AppCompatImageView,
    @JvmField val clMemberCardContainer: ConstraintLayout,
    @JvmField val flListContainer: ShapeFrameLayout,
    @JvmField val flMemberTitle: FrameLayout,
    @JvmField val flMemberType: FrameLayout,
    @JvmField val ivMemberTitle: AppCompatImageView,
    @JvmField val ivMemberType: AppCompatImageView,
    @JvmField val listBenefits: RecyclerView,
    @JvmField val llTite: LinearLayoutCompat,
    @JvmField val tvDeadline: AppCompatTextView,
    @JvmField val tvMemberCardTip: AppCompatTextView,
    @JvmField val tvMemberDeadlineTip: AppCompatTextView,
    @JvmField val tvMemberTitle: AppCompatTextView,
    @JvmField val tvMemberType: AppCompatTextView,
    @JvmField val tvTitle: AppCompatTextView
) : k1.a {
    /**
     * Returns the RelativeLayout root. clMemberCardContainer is a separate view, not what b
     * returns.
     */
    override fun b(): View = root
}
