/*
 * Holds the settings screen's views as three nested section bindings plus the back button, the
 * title and the agreement web view. Each binding answers k1.a's b with its own root. The
 * constructors only store the views passed in and inflate nothing.
 */
package t8

import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UserInfoBinding

/** Binding of the about-us part of `activity_setting`. */
class AboutUsBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val tvAboutEMail: AppCompatTextView,
    @JvmField val tvVersion: AppCompatTextView
) : k1.a {
    /**
     * Returns this section's own root rather than the screen root, so the section binding can be
     * handed around alone.
     */
    override fun b(): View = root
}

/** Binding of the language part of `activity_setting`. */
class LanguageBinding(
    @JvmField val root: LinearLayoutCompat,
    @JvmField val rvLanguage: RecyclerView
) : k1.a {
    override fun b(): View = root
}

/** Binding of `activity_setting`. */
class ActivitySettingBinding(
    @JvmField val root: FrameLayout,
    @JvmField val includeAboutUs: AboutUsBinding,
    @JvmField val includeLanguage: LanguageBinding,
    @JvmField val includeUserInfo: UserInfoBinding,
    @JvmField val ivBack: AppCompatImageView,
    @JvmField val tvTitle: AppCompatTextView,
    @JvmField val wbAgreement: WebView
) : k1.a {
    /**
     * The top binding returns the screen's FrameLayout, not any nested section root.
     */
    override fun b(): View = root
}
