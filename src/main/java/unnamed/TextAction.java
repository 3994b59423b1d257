package unnamed;

/**
 * Config action that writes its fixed text to the given writer, unchanged.
 */
public final class TextAction implements ConfigAction {
    public final String text;

    public TextAction(String str) {
        this.text = str;
    }

    @Override
    public final void apply(ActionWriter actionWriter) {
        actionWriter.write(this.text);
    }
}
