package unnamed;

import android.database.sqlite.SQLiteDatabase;

import java.util.List;

/** Adds an extras column to transport_contexts and makes it part of the unique context index. */
public final class TransportContextsMigration implements MigrationRegistry.Migration
{
    public static final TransportContextsMigration INSTANCE = new TransportContextsMigration();
    @Override
    public void upgrade(SQLiteDatabase db) {
        List<MigrationRegistry.Migration> migrations = MigrationRegistry.MIGRATIONS;
        db.execSQL("ALTER TABLE transport_contexts" + " ADD COLUMN extras BLOB");
        // The new unique index is created before the old one is dropped, so transport_contexts
        // always keeps a unique index on its contexts.
        db.execSQL("CREATE UNIQUE INDEX contexts_backend_priority_extras"
                + " on transport_contexts(backend_name, priority, extras)");
        db.execSQL("DROP INDEX contexts_backend_priority");}}
