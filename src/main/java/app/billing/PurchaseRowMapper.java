/*
 * Routes billing-client callbacks into the shared GooglePayManager state, and through apply maps
 * database results chosen by kind. The static callbacks log the outcome, then either consume each
 * purchase or set lock to a PayState, and onPurchasesUpdated then clears the connecting flag.
 * apply reads a Cursor for row data or rethrows a Throwable as a SynchronizationException. The
 * instance holds no state beyond kind, which is fixed at construction.
 */
package app.billing;

import android.database.Cursor;
import android.support.v4.media.session.j_2;
import android.util.Base64;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.drasavel.user.pay.GooglePlay;

import java.util.ArrayList;
import java.util.List;

import app.payment.google.GooglePayManager;
import transport.TransportConfig;
import encoding.Encoding;
import priority.PriorityMapping;

import persistence.EventStore;
import persistence.Function;

public final class PurchaseRowMapper implements Function{
    /**
     * Selects which mapping apply performs: 2 and 3 pick their own branches, and any other value
     * falls to the default.
     */
    public final int kind;

    public PurchaseRowMapper(int kind) {
        this.kind = kind;
    }

    public static void onConsumeResponse(d_2 result, String s){
        com.blankj.utilcode.util.i_2.a("GooglePlay", "consumeResponse: code=" + result.b + ", msg=" + result.c + ", s="+s);
        // Only a zero result.b sets lock to SUCCESSFUL; any other value leaves lock unchanged.
        if (result.b == 0) {
            GooglePayManager.lock.setValue(GooglePlay.PayState.SUCCESSFUL);
        }
    }

    public static void onPurchasesUpdated(d_2 result, List<Purchase> list) {
        com.blankj.utilcode.util.i_2.a("GooglePlay", "PurchasesUpdated: " + result+" purchasesSize="+(list!=null?list.size():null));

        int resultCode = result.b;
        // A zero code with a null list does not count as success and falls into the else branch.
        if (resultCode == 0 && list != null) {
            for (Purchase p:list){
                GooglePayManager.consumePurchase(p);
            }
        } else {
            // Code 1 becomes USER_CANCEL; every other nonzero code, and zero with a null list,
            // becomes FAIL.
            if (resultCode == 1) {
                GooglePayManager.lock.setValue(GooglePlay.PayState.USER_CANCEL);
            } else {
                GooglePayManager.lock.setValue(GooglePlay.PayState.FAIL);
            }
        }
        GooglePayManager.connecting=false;
    }

    @Override
    public Object apply(Object obj) {
        switch (kind){
            default:
            {
                // Returns the first column of the first row as a Long, or null when the cursor has
                // no rows; later rows are ignored.
                Cursor cursor= (Cursor) obj;
                Encoding e= EventStore.ENCODING;
                if (cursor.moveToNext()) {
                    return cursor.getLong(0);
                }
                return null;
            }
            case 2:
            {
                Throwable input= (Throwable) obj;
                Encoding e= EventStore.ENCODING;
                // Wraps the timeout cause so callers see a SynchronizationException; this branch
                // never returns a value.
                throw new SynchronizationException("Timed out while trying to open db.", input);
            }
            case 3:
            {
                Cursor cursor= (Cursor) obj;
                Encoding e= EventStore.ENCODING;
                List mapped = new ArrayList<>();
                // Builds one TransportConfig per row, with backend name from column 1, priority
                // from column 2 and extras from column 3; column 0 is not read.
                while (cursor.moveToNext()) {
                    String backendName = cursor.getString(1);
                    int priority = cursor.getInt(2);

                    j_2 builder = TransportConfig.builder();
                    builder.y(backendName);
                    builder.z(PriorityMapping.valueOf(priority));
                    String blob = cursor.getString(3);
                    // A null extras column stays null; a non-null string is Base64-decoded with
                    // flag 0, the default alphabet.
                    byte[] exe = blob == null ? null : Base64.decode(blob, 0);
                    builder.c = exe;
                    mapped.add(builder.j());
                }
                return mapped;

            }

        }
    }
}
