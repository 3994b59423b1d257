package unnamed;

public class TextEventListener implements MessageListener2 {
    public final NativeEditText target;

    public TextEventListener(NativeEditText requestContext) {
        this.target = requestContext;
    }

    @Override
    public void onMessage(ActionMessage2 event) {
        // Only events the target accepts change anything. The "text" value is stored in the
        // view's text field and the same value is then shown.
        if (this.target.matches(event)) {
            NativeEditText requestContext = this.target;
            requestContext.setText((requestContext.text = event.data.optString("text")));
        }
    }
}
