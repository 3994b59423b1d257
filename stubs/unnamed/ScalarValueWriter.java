package unnamed;

import java.io.IOException;

/** Stand-in for a Firebase encoders internal (the value encoder context): takes one bare value. */
public interface ScalarValueWriter {
    ScalarValueWriter putString(String value) throws IOException;

    ScalarValueWriter putBoolean(boolean value) throws IOException;
}
