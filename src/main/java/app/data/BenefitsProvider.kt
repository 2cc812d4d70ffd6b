package app.data

import com.drasavel.user.bean.BenefitsBean

/**
 * Rows of the member benefits table; the first row is the header.
 */
object BenefitsProvider {
    @JvmStatic
    fun getBenefits(): Array<BenefitsBean> = arrayOf(
        BenefitsBean("Benefits", "Member", "Registered"),
        BenefitsBean("Unit conversion", "", "7 of 14"),
        BenefitsBean("Geometry calculators", "", "9 of 19"),
        BenefitsBean("Formula categories", "", "8 of 11"),
        BenefitsBean("Formula collection", "Unlimited", "1"),
        BenefitsBean("Function graph saving", "Unlimited", "1"),
        BenefitsBean("Photo solving", "10 a day", "3 a day")
    )
}
