package unnamed;

import android.content.DialogInterface;

// Dialog click listener that ignores every click.
public final class NoOpDialogClickListener implements DialogInterface.OnClickListener {
  /**
   * One shared instance is enough, since the listener keeps no state.
   */
  public static final DialogInterface.OnClickListener NO_OP = new NoOpDialogClickListener();

  @Override
  public final void onClick(DialogInterface unusedDialog, int unusedWhat) {}
}
