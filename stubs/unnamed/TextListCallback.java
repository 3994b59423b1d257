package unnamed;

import java.util.List;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Takes the lines of one file that VNodeFileProcessor read.
 */
public interface TextListCallback {
    void onTextList(List<String> lines);
}
