/*
 * Builds a text fingerprint of a list of strings from rolling hashes of token k-grams. The inputs
 * are lowercased and joined with newlines, and each resulting line is tokenized. A line with fewer
 * than six tokens contributes one hash over all its tokens. A longer line contributes one hash per
 * six-token window: the first is computed directly and the rest are rolled forward. Each hash, its
 * k-gram and its length go to Tasks.addEntry along with the window size and a shared priority
 * queue. Finally the name of each queued entry is encoded, and the results are concatenated.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;
import java.util.PriorityQueue;

public final class WinnowingFingerprinter {
    public final Md5DigestHolder encoder = new DefaultByteEncoder();

    public final int windowSize;
    /**
     * The k-gram length in tokens; the rolling update below assumes every window has exactly this
     * size.
     */
    public final int kgramSize = 6;

    public WinnowingFingerprinter(int windowSize) {
        this.windowSize = windowSize;
    }

    public final String fingerprint(ArrayList<String> args) {
        StringBuilder sb=new StringBuilder();
        for(String arg: args){
            sb.append(arg.toLowerCase(Locale.US)).append('\n');
        }
        // Because the joined text is split again, an input string that itself contains newlines
        // becomes several lines, so lines and not list items are the unit. split also drops
        // trailing empty strings.
        String[] sourceSplit=sb.toString().split("\n");
        if (sourceSplit.length == 0) {
            return "";
        }

        ByteStreamHolder outByteStream = new ByteStreamHolder();
        // Entries are ordered by SortKeyComparator. windowSize is the queue's initial capacity and
        // is also passed to addEntry.
        PriorityQueue<CacheKey> hashQ = new PriorityQueue<>(windowSize, new SortKeyComparator());

        for (String sourceCode : sourceSplit) {
            String[] codeBlock = ParcelUtils2.tokenize(sourceCode, false);
            if(codeBlock.length != 0){

                if (codeBlock.length < kgramSize){
                    long hash = Tasks.hashPrefix(codeBlock, codeBlock.length);
                    String[] kgram = Tasks.subArray(codeBlock, 0, codeBlock.length);
                    Tasks.addEntry(windowSize,hash, kgram, codeBlock.length, hashQ);
                }
                else{
                    long jHash = Tasks.hashPrefix(codeBlock, kgramSize);
                    String[] kgram = Tasks.subArray(codeBlock, 0, kgramSize);
                    Tasks.addEntry(windowSize,jHash, kgram, kgramSize, hashQ);
                    // The base raised to kgramSize minus 1, which is the weight of the token that
                    // leaves the window.
                    final long pow = Tasks.powMod(16785407L, kgramSize - 1);
                    // Count of six-token windows. For example, 8 tokens give 3 windows, starting
                    // at 0, 1 and 2: start 0 is hashed above, and starts 1 and 2 are rolled in the
                    // loop.
                    int last = codeBlock.length - kgramSize + 1;
                    for (int i = 1; i < last; i++) {
                        // Each step removes the token leaving at i-1 and adds the one entering at
                        // i+kgramSize-1. Token hashes are offset by a constant and reduced by the
                        // same modulus before use. Adding the modulus to jHash keeps the
                        // subtraction from going below zero.
                        int first = ParcelUtils2.hashString(codeBlock[i - 1]);
                        int second = ParcelUtils2.hashString(codeBlock[i + kgramSize - 1]);

                        // RK formula
                        jHash = (((jHash + 1073807359L - (first + 2147483647L) % 1073807359L * pow % 1073807359L) % 1073807359L * 16785407L) % 1073807359L + (second + 2147483647L) % 1073807359L) % 1073807359L;

                        String[] codeBlock1 = Tasks.subArray(codeBlock, i, kgramSize);
                        Tasks.addEntry(windowSize,jHash, codeBlock1, kgramSize, hashQ);
                    }

                }
            }
        }
        // A PriorityQueue iterator visits entries in internal heap order, not sorted order, so the
        // output follows the heap layout.
        for (CacheKey hs : hashQ) {
            try {
                byte[] data = encoder.encode(hs.name);
                outByteStream.stream.write(data);
            } catch (IOException e) {
                ParcelUtils2.logError("Error while writing hash to byteStream", e);
                // On the first write error the loop stops, and whatever was written before it is
                // still returned.
                break;
            }
        }
        return outByteStream.toString();

    }
}
