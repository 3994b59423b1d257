package unnamed;

/** Stand-in for the ad SDK's (AdColony's) handler of the "TextView.align" message (no ad controller sends it here). */
public final class TextViewAlignListener implements MessageListener2 {
    public final NativeEditText view;

    public TextViewAlignListener(NativeEditText view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
    }
}
