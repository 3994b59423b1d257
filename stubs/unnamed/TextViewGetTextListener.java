package unnamed;

/** Stand-in for the ad SDK's (AdColony's) handler of the "TextView.get_text" message (no ad controller sends it here). */
public final class TextViewGetTextListener implements MessageListener2 {
    public final NativeEditText view;

    public TextViewGetTextListener(NativeEditText view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
    }
}
