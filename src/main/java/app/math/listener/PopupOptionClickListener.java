/*
 * Handles popup option clicks using mode alone, without holding a view or fragment. Modes 0 and 1
 * take no action. Modes 2 and 3 store Chinese language and country values in MMKV and apply
 * simplified or traditional Chinese. Any other mode stores English and applies it. The MMKV writes
 * come before applyLanguage in each branch.
 */
package app.math.listener;

import android.view.View;

import com.drasavel.baseframework.utils.MmkvUtils;
import com.drasavel.math.fm.FunFragment;
import com.drasavel.math.popup.FuncMenuPopup;
import com.drasavel.math.popup.LanguagePopup;

import java.util.Locale;

import app.util.BundleChecker;

public final class PopupOptionClickListener implements View.OnClickListener {

    public final int mode;

    public PopupOptionClickListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            // Modes 1 and 0 return without doing anything.
            case 1:
                int n1 = FuncMenuPopup.DEFAULT_FLAG;
                return;
            case 0:
                int n = FunFragment.DEFAULT_TYPE;
                return;
            case 2:
                int n2 = LanguagePopup.INITIAL_STATE;
                // Simplified Chinese is stored as language "zh" with country "CN", and traditional
                // Chinese as "zh" with "TW".
                MmkvUtils.putString("sp_language_type", "zh");
                MmkvUtils.putString("sp_country_type", "CN");
                Locale locale1 = Locale.CHINESE;
                BundleChecker.applyLanguage(locale1, false);
                return;
            case 3:
                int n3 = LanguagePopup.INITIAL_STATE;
                MmkvUtils.putString("sp_language_type", "zh");
                MmkvUtils.putString("sp_country_type", "TW");
                Locale locale2 = Locale.TRADITIONAL_CHINESE;
                BundleChecker.applyLanguage(locale2, false);
                return;
            default:
                int n4 = LanguagePopup.INITIAL_STATE;
                // English writes only the language key, so any stored "sp_country_type" such as
                // "CN" or "TW" is left unchanged.
                MmkvUtils.putString("sp_language_type", "en");
                Locale locale3 = Locale.ENGLISH;
                BundleChecker.applyLanguage(locale3, false);
                return;
        }
    }
}
