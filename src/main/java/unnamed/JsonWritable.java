/*
 * Contract for objects that serialise themselves onto an Android JsonWriter, possibly throwing
 * IOException.
 */
package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeTo(JsonWriter writer) throws IOException;
}
