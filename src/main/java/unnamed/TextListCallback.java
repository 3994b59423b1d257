package unnamed;

import java.util.List;

/**
 * Takes the lines of one file that VNodeFileProcessor read.
 */
public interface TextListCallback {
    void onTextList(List<String> lines);
}
