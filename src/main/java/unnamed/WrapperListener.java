/*
 * Serves as a drag layout listener that stores its panel owner and overrides no methods.
 */
package unnamed;

public class WrapperListener implements DragLayout.Listener {

    public final PanelOwner owner;

    public WrapperListener(PanelOwner listener) {
        this.owner = listener;
    }

}
