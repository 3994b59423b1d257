/*
 * Holds a zero flags constant and looks up the UTF-8 charset when the class initializes.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CodecDefaults
{

    public static final int DEFAULT_FLAGS = 0;

    static 
    {
        Charset.forName("UTF-8");
    }
}
