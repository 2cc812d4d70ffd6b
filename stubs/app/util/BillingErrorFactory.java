// Stand-in for Play Billing's log-entry builder (R8-renamed): an entry with reason, operation and result.
package app.util;

import com.android.billingclient.api.d_2;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class BillingErrorFactory {
    private BillingErrorFactory() {
    }

    /** The formula category's analytics pair (BitmapFileSaver.FORMULA_PAIR_*); its first is the member page's buried type. */
    public static kotlin.Pair<String, Integer> buriedInfo(int formulaType) {
        switch (formulaType) {
            case 1: return BitmapFileSaver.FORMULA_PAIR_1;
            case 2: return BitmapFileSaver.FORMULA_PAIR_2;
            case 3: return BitmapFileSaver.FORMULA_PAIR_3;
            case 4: return BitmapFileSaver.FORMULA_PAIR_4;
            case 5: return BitmapFileSaver.FORMULA_PAIR_5;
            case 6: return BitmapFileSaver.FORMULA_PAIR_6;
            case 7: return BitmapFileSaver.FORMULA_PAIR_7;
            case 8: return BitmapFileSaver.FORMULA_PAIR_8;
            case 9: return BitmapFileSaver.FORMULA_PAIR_9;
            case 10: return BitmapFileSaver.FORMULA_PAIR_10;
            case 11: return BitmapFileSaver.FORMULA_PAIR_11;
            default: return BitmapFileSaver.FORMULA_PAIR_DEFAULT;
        }
    }

    /** XXPermissions' app-details settings intent for this app (opened when a permission was denied). */
    public static android.content.Intent createSettingsIntent(android.content.Context context) {
        android.content.Intent intent = new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(android.net.Uri.fromParts("package", context.getPackageName(), null));
        return intent;
    }

    public static String create(int reason, int operation, d_2 result) {
        return "billing error reason=" + reason + " operation=" + operation + " result=" + result;
    }

    /** kotlinx.coroutines launch with the default start (the mask stands for the omitted start argument). */
    public static Job launch(CoroutineScope scope, CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> block, int mask) {
        return BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block);
    }
}
