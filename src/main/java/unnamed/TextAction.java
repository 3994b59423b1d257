/*
 * Configuration action that writes its fixed text to whichever writer it is applied to.
 */
package unnamed;

public final class TextAction implements ConfigAction {
    public final String text;

    public TextAction(String text) {
        this.text = text;
    }

    @Override
    public final void apply(ActionWriter actionWriter) {
        actionWriter.write(this.text);
    }
}
