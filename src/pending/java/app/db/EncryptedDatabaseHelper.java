/*
 * Abstract base that joins SQLCipher's open helper with the OpenHelper interface.
 */
package app.db;

import net.sqlcipher.database.SQLiteOpenHelper;

public abstract class EncryptedDatabaseHelper extends SQLiteOpenHelper implements OpenHelper {
}
