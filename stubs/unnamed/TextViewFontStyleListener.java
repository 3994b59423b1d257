package unnamed;

/** Stand-in for the ad SDK's (AdColony's) handler of the "TextView.set_font_style" message (no ad controller sends it here). */
public final class TextViewFontStyleListener implements MessageListener2 {
    public final NativeEditText view;

    public TextViewFontStyleListener(NativeEditText view) {
        this.view = view;
    }

    @Override
    public void onMessage(ActionMessage2 message) {
    }
}
