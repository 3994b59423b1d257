package unnamed;

/** Stand-in for an AndroidX AppCompat internal (a spinner whose popup members are package-private there): no popup. */
public class OverflowMenuButton {
    public ShowablePopup getInternalPopup() {
        return null;
    }

    public void showPopup() {
    }

    public interface PopupCallback extends ShowablePopup {
    }
}
