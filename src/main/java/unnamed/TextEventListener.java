package unnamed;

public class TextEventListener implements EventListener {
    public final TextEventTarget target;

    public TextEventListener(TextEventTarget requestContext) {
        this.target = requestContext;
    }

    @Override
    public void onMessage(Event event) {
        // Only events the target accepts change anything. The "text" value is stored in
        // currentText and the same value is then shown.
        if (this.target.accepts(event)) {
            TextEventTarget requestContext = this.target;
            requestContext.setText((requestContext.currentText = event.data.optString("text")));
        }
    }
}
