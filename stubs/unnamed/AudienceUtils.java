package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/** Stand-in for a Firebase measurement SDK internal (not rebuilt): turns a bit set into the 64-bit words a result message stores. */
public final class AudienceUtils {
    private AudienceUtils() {
    }

    public static List<Long> toLongList(BitSet bits) {
        List<Long> words = new ArrayList<>();
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
