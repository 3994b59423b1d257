package unnamed;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Implementations let an IOException from the writer propagate to the caller.
 */
public interface JsonWritable2 {
  /**
   * Writes this object to the given JsonWriter.
   */
  void writeJson( JsonWriter writer) throws IOException;
}
