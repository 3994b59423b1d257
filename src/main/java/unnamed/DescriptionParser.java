/*
 * Reads one JSON object from a reader positioned at its start and keeps only the "description"
 * string. "code" is consumed as an int and any other key is skipped, so description stays empty
 * when the key is absent.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public final class DescriptionParser {

  public String description;

  public DescriptionParser(JsonReader reader) throws IOException {
    reader.beginObject();
    String parsedDescription = "";
    String key;
    while (reader.hasNext()) {
      key = reader.nextName();
      switch (key) {
        case "description":
          parsedDescription = reader.nextString();
          break;
        case "code":
          reader.nextInt();
          break;
        default:
          reader.skipValue();
          break;
      }
    }
    reader.endObject();
    description = parsedDescription;
  }
}
