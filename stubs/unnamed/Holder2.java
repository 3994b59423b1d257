package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Google Mobile Ads SDK's content signal of a page: the texts read from its web
 * views, how many are still awaited, its keys and the weights its queue scores it by.
 */
public class Holder2 {
    public final Object lock = new Object();
    public final List<String> texts = new ArrayList<>();
    public int pendingCount;
    public String primaryKey = "";
    public String secondaryKey = "";
    public int sequence;
    public int count;
    public int countWeight;
    public int sequenceWeight;
    public int maxScore;
    public boolean useFixedScore;

    public void addText(String text, boolean fromWebView, float x, float y, float width, float height) {
        synchronized (lock) {
            texts.add(text);
            count++;
        }
    }
}
