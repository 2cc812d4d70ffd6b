// Stand-in for the datatransport SQLite store's statics: the default encoding and running a function over a cursor, which is closed after.
package persistence;

import android.database.Cursor;

import encoding.Encoding;

public final class EventStore {
    public static final Encoding ENCODING = new Encoding("proto");

    private EventStore() {
    }

    public static Object withCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
