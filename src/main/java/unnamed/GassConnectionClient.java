/*
 * Connects to a remote service on its own handler thread, asks it once for a signal message, and
 * hands the outcome to readers of resultQueue. The constructor starts the thread, builds the
 * client on that thread's looper with this object as both connection and failure listener, creates
 * the queue and then connects. Each callback puts one message into the queue: the service's parsed
 * message on success, or the failure message otherwise. Only onConnected disconnects the client
 * and stops the thread.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassConnectionClient
    implements RemoteServiceClient.ConnectionCallbacks, RemoteServiceClient.ConnectionFailedListener {
  public GassServiceClient gassClient;
  public final String clientName;
  public final String clientVersion;
  public final HandlerThread handlerThread;
  public final LinkedBlockingQueue<SignalMessage> resultQueue;

  public GassConnectionClient(Context context, String clientName, String clientVersion) {
    this.clientName = clientName;
    this.clientVersion = clientVersion;
    this.handlerThread = new HandlerThread("GassClient");
    this.handlerThread.start();
    this.gassClient =
        new GassServiceClient(
            context,
            this.handlerThread.getLooper(),
            this,
            this,
            9200000);
    // The queue must exist before connect() below, because callbacks that run after connecting put
    // their results into it.
    this.resultQueue = new LinkedBlockingQueue<>();
    this.gassClient.connect();
  }

  /**
   * Builds a message whose only set field is the error code 32768; every failure path queues a
   * message like this.
   */
  public static SignalMessage createFailureResult() {
    SignalMessage.Builder builder = SignalMessage.newBuilder();
    builder.setErrorCode(32768L);
    return builder.build();
  }

  @Override
  public final void onConnected(Bundle bundle) {
    GassService service = null;
    try {
      service = gassClient.getService();
    } catch (IllegalStateException | DeadObjectException ignored) {
    }
    // If the service cannot be obtained, a failure result is queued and the client is disconnected.
    if (service != null) {
      try {
        SignalResponse response = service.requestSignals(new ConfigResult(this.clientName, this.clientVersion));
        // A response can hold raw bytes instead of a parsed message. The bytes are parsed and then
        // dropped, and a parse error becomes an IllegalStateException, which the outer catch turns
        // into a queued failure.
        if (response.message == null) {
          try {
            response.message = SignalMessage.parseFrom(response.bytes, ExtensionRegistryLite.getInstance());
            response.bytes = null;
          } catch (ProtoParseException e) {
            throw new IllegalStateException(e);
          }
        }
        response.verify();
        SignalMessage signalMessage = response.message;
        this.resultQueue.put(signalMessage);
      } catch (Throwable th) {
        try {
          this.resultQueue.put(createFailureResult());
        } catch (InterruptedException ignored) {
        }
      } finally {
        // Runs after success and after failure alike, so one onConnected call always ends the
        // connection and the handler thread.
        disconnectClient();
        this.handlerThread.quit();
      }
    } else {
      try {
        this.resultQueue.put(createFailureResult());
      } catch (InterruptedException ignored) {
      } finally {
        disconnectClient();
        this.handlerThread.quit();
      }
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    // Suspension and connection failure only queue a failure result; the client and the thread are
    // left as they are.
    try {
      this.resultQueue.put(createFailureResult());
    } catch (InterruptedException ignored) {
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionError connectionResult) {
    try {
      this.resultQueue.put(createFailureResult());
    } catch (InterruptedException unused) {
    }
  }

  /**
   * Disconnects only when the client exists and is connected or still connecting; in any other
   * state it does nothing.
   */
  public final void disconnectClient() {
    if (this.gassClient != null) {
      if (this.gassClient.isConnected() || this.gassClient.isConnecting()) {
        this.gassClient.disconnect();
      }
    }
  }
}
