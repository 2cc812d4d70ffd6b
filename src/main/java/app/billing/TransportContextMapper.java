/*
 * Handles SKU detail results by refilling GooglePayManager's shared pendingPurchases list and
 * publishing it, and through apply runs database steps chosen by kind. Kind 1 queries each
 * transport context that has events. It then hands the cursor to EventStore.withCursor with a
 * PurchaseRowMapper of kind 3, which builds the TransportConfig list. Kind 2 rethrows a lock
 * timeout as a SynchronizationException, and any other kind reports whether a cursor has another
 * row.
 */
package app.billing;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.support.v4.media.f_2;

import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.d_2;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.textfield.x_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import collections.CollectionUtils;
import app.payment.google.GooglePayManager;
import encoding.Encoding;

import persistence.EventStore;
import persistence.Function;

public final class TransportContextMapper implements Function,x_2 {
    public final int kind;

    public TransportContextMapper(int kind) {
        this.kind = kind;
    }

    public static void onSkuDetailsResponse(d_2 result, ArrayList<SkuDetails> details) {
        com.blankj.utilcode.util.i_2.a("GooglePlay", f_2.c("query sku result: code=", result.b));

        // On a nonzero result.b or a null list, the shared list is left as it is and nothing is
        // published.
        if (result.b == 0 && details != null) {
            ArrayList<SkuDetails> temp = GooglePayManager.pendingPurchases;
            // Clears the shared list in place rather than replacing it, so every holder of that
            // reference sees the new contents.
            temp.clear();
            // The copy is built first and then added, so temp ends up holding exactly this
            // response's entries, in their order.
            ArrayList<SkuDetails> copied = new ArrayList<>(CollectionUtils.sizeHint(details));
            Iterator item = details.iterator();
            while (item.hasNext()) {
                copied.add((SkuDetails) item.next());
            }
            temp.addAll(copied);
            // Publishes the shared list instance itself to listenerHolder, not a snapshot of it.
            GooglePayManager.listenerHolder.setValue(temp);

            Object[] objArr = new Object[2];
            objArr[0] = "GooglePlay";
            // count is the size of the response; listed is a fresh copy of temp, used only in the
            // log text.
            Integer count = details.size();
            ArrayList<SkuDetails> listed = new ArrayList<>(CollectionUtils.sizeHint(temp));
            for (SkuDetails skuDetails : temp) {
                listed.add(skuDetails);
            }
            objArr[1] = "skuDetail: " + count + " " + listed;
            com.blankj.utilcode.util.i_2.a(objArr);
        }

    }

    @Override
    public Object apply(Object obj) {
        switch (kind){
            default:
            {
                Cursor cursor= (Cursor) obj;
                // Advances the cursor and returns whether a row was there.
                return cursor.moveToNext();
            }
            case 1:
            {
                SQLiteDatabase db= (SQLiteDatabase) obj;
                Encoding encoding = EventStore.ENCODING;
                // distinct, together with the join on e.context_id, keeps each context once
                // however many events point to it.
                String query= "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                // The column order here must match PurchaseRowMapper kind 3, which reads
                // backend_name, priority and extras from columns 1 to 3.
                Object cb= EventStore.withCursor(db.rawQuery(query, new String[0]), new PurchaseRowMapper(3));
                return (List) cb;
            }
            case 2:
                throw new SynchronizationException("Timed out while trying to acquire the lock.", (Throwable) obj);


        }
    }

}
