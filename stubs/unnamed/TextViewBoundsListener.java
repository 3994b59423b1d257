package unnamed;

/** Stand-in for the ad SDK's (AdColony's) handler of the "TextView.set_bounds" message (no ad controller sends it here). */
public final class TextViewBoundsListener implements MessageListener2 {
    public final NativeEditText view;

    public TextViewBoundsListener(NativeEditText view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
    }
}
