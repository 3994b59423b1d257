/*
 * Connects to a service on its own handler thread, sends one request built from settings, client
 * id and package name, and puts the reply on responseQueue for a caller to take. The constructor
 * starts the thread, records startTime and calls connect, so callbacks run on that thread's
 * looper. A successful request reports event 5011, and a request that throws reports 2010. Both
 * paths then disconnect and quit the thread. A suspended or failed connection reports 4011 or 4012
 * and enqueues a default response instead.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient
    implements BaseServiceClient.ConnectionCallbacks, BaseServiceClient.ConnectionFailedListener {
  public final LinkedBlockingQueue<ServiceResponse> responseQueue;
  public final HandlerThread handlerThread;

  public GassServiceClient connection;

  public final ResultListener listener;
  public final long startTime;

  public final CpuArchitecture settings;
  public final String packageName;
  public final String clientId;

  @Override
  public final void onConnected(Bundle connectionHint) {
    ServiceInterface service = null;
    try {
      service = connection.getService();
    } catch (IllegalStateException e) {
    } catch (DeadObjectException e) {
    }

    // If getService threw either exception, service stays null, so nothing is queued and neither
    // disconnect nor quit runs on this path.
    if (service != null) {
      try {
        ServiceRequest request =
            new ServiceRequest(1, settings, clientId, packageName);
        ServiceResponse response = service.request(request);
        reportLatency(5011, startTime, null);
        responseQueue.put(response);

      } catch (Throwable t) {
        Exception e2 = new Exception(t);
        reportLatency(2010, startTime, e2);
      } finally {
        // Runs whether the request succeeded or threw, so the connection and thread are released
        // once a service was obtained.
        disconnect();
        handlerThread.quit();
      }
    }
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    try {
      reportLatency(4011, startTime, null);
      // put on this unbounded queue does not wait for space; an interrupt is ignored.
      responseQueue.put(createDefaultResponse());
    } catch (InterruptedException e) {
    }
  }

  /**
   * The placeholder reply ServiceResponse(1, null, 1) is enqueued whenever no real reply can be
   * obtained.
   */
  public static ServiceResponse createDefaultResponse() {
    return new ServiceResponse(1, null, 1);
  }

  /**
   * Disconnects only while connected or connecting, so a call after the link has already dropped
   * does nothing.
   */
  public final void disconnect() {
    if (this.connection != null
        && (this.connection.isConnected() || this.connection.isConnecting())) {
      this.connection.disconnect();
    }
  }

  public GassClient(
      Context context,
      CpuArchitecture settings,
      String clientId,
      String packageName,
      ResultListener listener) {
    this.packageName = packageName;
    this.settings = settings;
    this.clientId = clientId;
    this.listener = listener;

    this.handlerThread = new HandlerThread("GassDGClient");
    this.handlerThread.start();

    this.startTime = System.currentTimeMillis();
    this.connection =
        new GassServiceClient(
            context, handlerThread.getLooper(), this, this, 19621000);
    // The queue exists before connect() so any callback that fires can put into it.
    this.responseQueue = new LinkedBlockingQueue<>();
    connection.connect();
  }

  /**
   * Reports the time elapsed since startTime: started at 1000 ms and reported at 1250 ms gives
   * 250. Nothing is reported without a listener.
   */
  public final void reportLatency(int eventId, long startTime, Exception e) {
    if (listener != null) {
      listener.report(eventId, System.currentTimeMillis() - startTime, e);
    }
  }

  @Override
  public final void onConnectionFailed(ConnectionResult result) {
    try {
      reportLatency(4012, startTime, null);
      responseQueue.put(createDefaultResponse());
    } catch (InterruptedException e) {
    }
  }
}
