/*
 * Turns each remaining row of a Cursor into a ContextRecord value and returns the values in row
 * order as a list. Each value takes its key from column 1, its priority from column 2 through
 * PriorityMapping.valueOf, and its data from column 3 after Base64 decoding.
 */
package unnamed;

import android.database.Cursor;
import android.util.Base64;

import java.util.ArrayList;

public final class CursorListMapper implements LocalEventStore.Mapper {
    public static final CursorListMapper INSTANCE = new CursorListMapper();

    @Override
    public Object map(Object input) {
        Cursor cursor = (Cursor) input;
        StoreFormat format = LocalEventStore.FORMAT;
        ArrayList<Object> results = new ArrayList<>();
        while (cursor.moveToNext()) {
            ContextRecord.Builder builder = ContextRecord.builder();
            builder.key(cursor.getString(1));
            builder.priority(PriorityMapping.valueOf(cursor.getInt(2)));
            String blobColumn = cursor.getString(3);
            // Flag 0 is Base64.DEFAULT; a null column leaves the data null instead of being
            // decoded.
            byte[] blob = blobColumn == null ? null : Base64.decode(blobColumn, 0);
            ContextRecordValue.Builder valueBuilder = (ContextRecordValue.Builder) builder;
            valueBuilder.data = blob;
            results.add(valueBuilder.build());
        }
        return results;
    }
}
