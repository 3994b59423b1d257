/*
 * A schema migration that adds a TEXT column named payload_encoding to the events table. Callers
 * share the single INSTANCE.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public final class PayloadEncodingMigration implements MigrationRegistry.Migration {

    public static final PayloadEncodingMigration INSTANCE = new PayloadEncodingMigration();

    public PayloadEncodingMigration() {

    }

    @Override
    public void upgrade(SQLiteDatabase db) {
        // Existing rows get NULL in the new column. Running this on a table that already has the
        // column fails, because SQLite rejects a duplicate column name.
        String s = "ALTER TABLE events ADD COLUMN payload_encoding TEXT";
        db.execSQL(s);
    }
}
