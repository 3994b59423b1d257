/*
 * Delivers one payload to every listener of a BaseProvider, posting a separate task per listener
 * through the owner's execute. The listener list is read when run executes, not at construction,
 * and each entry must be a LocationResultCallback.
 */
package unnamed;

import java.util.Iterator;

public final class NotifyListenersTask extends Task2 {
  public final BaseProvider owner;
  public final Object payload;

  @Override
  public final void run() {
    for (Iterator iterator = owner.listeners.iterator(); iterator.hasNext();) {
      final LocationResultCallback handler = (LocationResultCallback) iterator.next();
      owner.execute(
          new Task2() {
            @Override
            public final void run() {
              handler.onResult(NotifyListenersTask.this.payload);
            }
          }
      );
    }
  }

  public NotifyListenersTask(BaseProvider owner,
                      Object payload) {
    this.owner = owner;
    this.payload = payload;
  }
}
