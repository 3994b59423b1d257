/*
 * Reads a JSON array of objects into a list of width, height and fluid-height values. Keys may
 * come in any order. Unknown keys are skipped, and missing keys keep the defaults of 0, 0 and
 * false.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeParser {
    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public AdSizeParser(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }

    public static List<AdSizeParser> parseList(JsonReader jsonReader) throws IOException {
        ArrayList<AdSizeParser> arrayList = new ArrayList<>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            boolean fluidHeight = false;
            int width = 0;
            int height = 0;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    fluidHeight = jsonReader.nextBoolean();
                } else {
                    // skipValue also consumes nested objects or arrays, which keeps the reader
                    // aligned on the next key.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            // Each array element adds one entry, even an empty object; for example
            // {"width":320,"is_fluid_height":true} gives width 320, height 0 and fluid true.
            arrayList.add(new AdSizeParser(width, height, fluidHeight));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
