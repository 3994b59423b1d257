package unnamed;

/** Stand-in for the ad SDK's (AdColony's) handler of the "TextView.set_typeface" message (no ad controller sends it here). */
public final class TextViewTypefaceListener implements MessageListener2 {
    public final NativeEditText view;

    public TextViewTypefaceListener(NativeEditText view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
    }
}
