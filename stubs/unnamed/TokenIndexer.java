package unnamed;

import java.nio.charset.StandardCharsets;

/** Stand-in for a Facebook SDK internal: a text as byte values, cut or zero-padded to the given length. */
public final class TokenIndexer {
    public static int[] toIndices(String text, int length) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        int[] indices = new int[length];
        for (int i = 0; i < length && i < bytes.length; i++) {
            indices[i] = bytes[i] & 0xff;
        }
        return indices;
    }
}
