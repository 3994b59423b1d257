/*
 * Runs the subclass's runLocked while holding the lock of a ConnectingState. It skips the work if
 * the thread was interrupted, which also clears that flag, and posts any RuntimeException to the
 * host handler as message 2. The lock is released on every path.
 */
package unnamed;

import android.os.Message;

public abstract class LockedRunnable implements Runnable {
  public final ConnectingState lockHolder;
  @Override
  public void run() {
    this.lockHolder.lock.lock();
    try {
      if (Thread.interrupted())
        return;
      runLocked();
    } catch (RuntimeException e) {
      ClientStateHost owner = this.lockHolder.host;
      Message message = owner.handler.obtainMessage(2, e);
      owner.handler.sendMessage(message);
    } finally {
      this.lockHolder.lock.unlock();
    }
  }
  public abstract void runLocked();
  public LockedRunnable(ConnectingState lockHolder, CancelNotificationRunnable cancelRunnable) {
    this.lockHolder = lockHolder;
  }
}
