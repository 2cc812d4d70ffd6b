package app.data

import com.drasavel.user.bean.BenefitsBean

/**
 * Rows of the member benefits table; the first row is the header.
 */
object BenefitsProvider {
    @JvmStatic
    fun getBenefits(): Array<BenefitsBean> = arrayOf(
        BenefitsBean("Benefits", "Member", "Registered"),
        BenefitsBean("Unit conversion", "✓", "✓"),
        BenefitsBean("Geometry calculators", "✓", "3 free"),
        BenefitsBean("Formula collection", "✓", "3 free"),
        BenefitsBean("Function graph saving", "Unlimited", "3"),
        BenefitsBean("Photo solving", "Unlimited", "3 a day"),
        BenefitsBean("No ads", "✓", "—")
    )
}
