package unnamed;

import java.nio.charset.Charset;

// Stand-in for a protobuf lite runtime internal, rebuilt from what the first commit's protobuf copies call.
/** Constants the protobuf runtime copies share. */
public final class Internal {
    public static final Charset UTF_8 = Charset.forName("UTF-8");
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public static int hashLong(long n) {
        return (int) (n ^ (n >>> 32));
    }

    public static int hashBoolean(boolean b) {
        return b ? 1231 : 1237;
    }

    private Internal() {
    }
}
