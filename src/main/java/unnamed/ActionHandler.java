package unnamed;

import android.content.Context;

public interface ActionHandler {

  /**
   * Has no methods; only marks the listener passed to showAction.
   */
  public interface ActionListener {

  }

  public void showAction(Context ctx, String messageName, ActionListener listener);
}
