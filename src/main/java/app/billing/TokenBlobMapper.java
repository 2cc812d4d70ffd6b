/*
 * Logs a purchase-history query, consumes unacknowledged purchases, and through apply maps cursor
 * results chosen by kind. Depending on kind, apply returns one concatenated byte array, a Long
 * first value or a has-rows flag. The static method and apply share no state.
 */
package app.billing;

import android.database.Cursor;
import android.support.v4.media.f_2;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.d_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.payment.google.GooglePayManager;
import guard.GuardUtils;
import encoding.Encoding;

import persistence.EventStore;
import persistence.Function;

public final class TokenBlobMapper implements Function{
    public final int kind;

    public TokenBlobMapper(int kind) {
        this.kind = kind;
    }

    public static void logPurchaseHistory(d_2 billingResult, List<Purchase> history) {
        Object[] os = {"GooglePlay", f_2.c("queryPurchasesAsync: code=", billingResult.b)};
        GuardUtils.checkTag("");
        com.blankj.utilcode.util.i_2.e(6, "", os);
        Iterator iterator = history.iterator();
        while (iterator.hasNext()) {
            com.blankj.utilcode.util.i_2.a("GooglePlay","history purchase: " + (Purchase) iterator.next());
        }

        // Purchases whose purchaseState is 4 are skipped; a missing purchaseState reads as 1 and
        // is not skipped.
        for (Purchase p:history){
            if (p.c.optInt("purchaseState", 1)==4){
                continue;
            }
            // A purchase is consumed only when acknowledged is present and false; a missing field
            // defaults to true, so such a purchase is left alone.
            if (!p.c.optBoolean("acknowledged", true)){
                GooglePayManager.consumePurchase(p);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind){
            default:
                Cursor cursor = (Cursor) obj;
                Encoding e = EventStore.ENCODING;
                List<byte[]> tokens = new ArrayList<>();
                int totalBytes = 0;
                // The first pass collects each row's blob from column 0 and sums their lengths, so
                // the result can be allocated once.
                while (cursor.moveToNext()) {
                    byte[] blob = cursor.getBlob(0);
                    tokens.add(blob);
                    totalBytes += blob.length;
                }
                // The second pass copies blobs back to back in row order. For blobs of 3 and 5
                // bytes, the result is 8 bytes and the second blob starts at offset 3. With no
                // rows the result is an empty array.
                byte[] accum = new byte[totalBytes];
                int offset = 0;
                for (int i = 0; i < tokens.size(); i++) {
                    byte[] blob = tokens.get(i);
                    System.arraycopy(blob, 0, accum, offset, blob.length);
                    offset += blob.length;
                }
                return accum;
            case 2:
                Cursor cursor2= (Cursor) obj;
                Encoding e2= EventStore.ENCODING;
                // Returns column 0 of the first row as a Long, or 0L when there are no rows.
                if (cursor2.moveToNext()) {
                    return cursor2.getLong(0);
                }
                return 0L;
            case 3:
                Cursor cursor3= (Cursor) obj;
                Encoding e3= EventStore.ENCODING;
                // True when the query returned at least one row; the cursor position is not moved.
                return cursor3.getCount() > 0;
        }
    }
}
