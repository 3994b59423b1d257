/*
 * Handler bound to a given Looper, optionally with a Callback for messages.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MessageHandler extends Handler {
  public MessageHandler(Looper looper){ super(looper); }
  public MessageHandler(Looper looper, Callback c){ super(looper, c); }
}
