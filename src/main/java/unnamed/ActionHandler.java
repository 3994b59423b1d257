package unnamed;

import android.content.Context;

public interface ActionHandler {

  /**
   * Has no methods; only marks the listener passed to showAction.
   */
  public interface ActionListener {

  }

  public void showAction(Context ctx, String messageName, ActionListener listener);

  /** An item that ActionClickListener's dialog picked; no implementer acts on it yet. */
  default void handleAction(ActionItem item, java.util.List items) {
  }
}
