package unnamed;

/** Stand-in for the ad SDK's (AdColony's) handler of the "TextView.set_background_color" message (no ad controller sends it here). */
public final class TextViewBackgroundColorListener implements MessageListener2 {
    public final NativeEditText view;

    public TextViewBackgroundColorListener(NativeEditText view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
    }
}
