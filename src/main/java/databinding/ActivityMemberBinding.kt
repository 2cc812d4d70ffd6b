/*
 * Keeps the views of the member screen. The welcome card is held as its own nested binding, so a
 * card view is reached through includeMemberWelcome rather than through a field here. Nothing here
 * inflates or looks up views: whoever constructs it passes each view already found, in parameter
 * order.
 */
package databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.layout.ShapeConstraintLayout
import com.hjq.shape.view.ShapeTextView
import com.lihang.ShadowLayout
import includebinding.IncludeMemberWelcomeBinding

/** Binding of `activity_member`. */
class ActivityMemberBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val clProductContent: ConstraintLayout,
    @JvmField val flBack: FrameLayout,
    @JvmField val memberRoot: ConstraintLayout,
    @JvmField val includeMemberWelcome: IncludeMemberWelcomeBinding,
    @JvmField val ivMemberTitle: AppCompatImageView,
    @JvmField val listPayType: RecyclerView,
    @JvmField val listProducts: RecyclerView,
    @JvmField val listVipFunc: RecyclerView,
    @JvmField val llCompareFun: LinearLayoutCompat,
    @JvmField val llNetError: LinearLayoutCompat,
    @JvmField val sclQrcode: ShapeConstraintLayout,
    @JvmField val slSubmitPay: ShadowLayout,
    @JvmField val tvExperienceTime: ShapeTextView,
    @JvmField val tvMemberClause: TextView,
    @JvmField val tvMemberTitle: AppCompatTextView
) : k1.a {
    /**
     * Hands back root. memberRoot and clProductContent are separate parameters and are not what b
     * returns.
     */
    override fun b(): View = root
}
