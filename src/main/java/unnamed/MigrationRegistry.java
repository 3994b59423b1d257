package unnamed;

import android.database.sqlite.SQLiteDatabase;

/**
 * Interface of PayloadEncodingMigration, TransportContextsMigration; the members its implementers provide.
 */
public interface MigrationRegistry {
    void upgrade(SQLiteDatabase db);
}
