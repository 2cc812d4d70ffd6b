package util

import android.content.Context
import android.content.res.Resources
import app.data.BenefitsProvider
import com.drasavel.math.R
import com.drasavel.user.bean.BenefitsBean
import com.drasavel.user.bean.VipFuncBean

/**
 * Lists shown by the member centre.
 */
object MemberUtils {
    /** Functions a membership opens, shown as icons above the products. */
    @JvmStatic
    fun getVipFuncList(context: Context): ArrayList<VipFuncBean> = arrayListOf(
        VipFuncBean(context.getString(R.string.text_vip_func_geometry), R.drawable.ic_vip_tq),
        VipFuncBean(context.getString(R.string.text_vip_func_formula), R.drawable.ic_vip_tq),
        VipFuncBean(context.getString(R.string.text_vip_func_graph), R.drawable.ic_vip_tq),
        VipFuncBean(context.getString(R.string.text_vip_func_photo), R.drawable.ic_vip_tq),
        VipFuncBean()
    )

    /** The benefits table, header row first. */
    @JvmStatic
    fun getBenefitsList(context: Context): List<BenefitsBean> = BenefitsProvider.getBenefits().toList()

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
