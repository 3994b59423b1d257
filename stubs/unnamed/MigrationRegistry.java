package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Stand-in for a Google data transport runtime internal (nothing is uploaded).
/**
 * Interface of PayloadEncodingMigration, TransportContextsMigration; the members its implementers provide.
 * The event store's schema steps: each Migration upgrades the database by one version, in the
 * order of MIGRATIONS.
 */
public interface MigrationRegistry {
    void upgrade(SQLiteDatabase db);

    interface Migration {
        void upgrade(SQLiteDatabase db);
    }

    List<Migration> MIGRATIONS = Collections.unmodifiableList(Arrays.<Migration>asList(
            PayloadEncodingMigration.INSTANCE, TransportContextsMigration.INSTANCE));
}
