package unnamed;

// Stand-in for an internal of the ads SDK: a view of an ad whose text its script may set.
public class TextEventTarget {
    public String currentText;

    public boolean accepts(Event event) {
        return false;
    }

    public void setText(String text) {
        currentText = text;
    }
}
