/*
 * Okio timeout that closes the wrapped socket when its deadline passes, so blocked reads or writes
 * on it fail instead of waiting. Timeouts surface as SocketTimeoutException carrying the original
 * cause, and failures while closing are logged at WARNING instead of thrown.
 */
package unnamed;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class TimeoutSocketCloser extends okio.AsyncTimeout {
  public final Socket socket;

  public TimeoutSocketCloser(Socket socket) {
    super();
    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(socket, "socket");
    this.socket = socket;
  }

  @Override
  public IOException newTimeoutException(IOException cause) {
    SocketTimeoutException timeoutException = new SocketTimeoutException("timeout");
    // The cause may be null, so initCause is called only when there is an underlying exception.
    if (cause != null) {
      timeoutException.initCause(cause);
    }
    return timeoutException;
  }

  @Override
  public void timedOut() {
    try {
      this.socket.close();
    } catch (Exception e) {
      Logger logger = IoLogging.logger;
      Level level = Level.WARNING;
      StringBuilder message = new StringBuilder();
      logger.log(level, message.append("Failed to close timed out socket ").append(this.socket).toString(), e);
    } catch (AssertionError e) {
      // An AssertionError is rethrown unless PermissionHelper.isRecoverable accepts it; if
      // accepted, it is logged like any other close failure.
      if (!PermissionHelper.isRecoverable(e)) {
        throw e;
      }
      Logger logger = IoLogging.logger;
      Level level = Level.WARNING;
      StringBuilder message = new StringBuilder();
      logger.log(level, message.append("Failed to close timed out socket ").append(this.socket).toString(), e);
    }
  }
}
