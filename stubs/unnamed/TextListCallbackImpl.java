package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for a Flurry SDK internal (analytics, not rebuilt).
/**
 * Keeps every list of lines it is given, in order.
 */
public final class TextListCallbackImpl implements TextListCallback {
    public final List<List<String>> received = Collections.synchronizedList(new ArrayList<>());

    @Override
    public void onTextList(List<String> lines) {
        received.add(lines);
    }
}
