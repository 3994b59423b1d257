/*
 * Decides, for a connecting session, whether a set of connections may proceed, using an
 * AvailabilityCache built from the session's availability data. Connections that need a service
 * check and whose handler is not optional are mandatory. If any exist, all of them must report 0;
 * otherwise at least one optional connection must. A non-zero outcome is posted to the host's
 * handler as a ConnectionStatus. On success, sign-in starts if requested, and each connection is
 * either connected with its handler or reported through an ErrorNotifier when its own check fails.
 */
package unnamed;

import android.os.Message;

import java.util.ArrayList;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionResolveTask extends LockedRunnable {
    /**
     * Keys are the connections to resolve and values are their progress handlers. The handler's
     * optional flag drives classification, and the handler is what connect and ErrorNotifier
     * receive.
     */
    public final Map<ApiClient2.Connection, ConnectionProgressHandler> resultsByKey;
    public final ConnectingState session;

    /**
     * The raw Map is stored unchecked; keys or values of other types make the loops throw
     * ClassCastException.
     */
    public ConnectionResolveTask(ConnectingState state, Map map) {
        super(state, null);
        this.session = state;
        this.resultsByKey = map;
    }

    @Override
    @GuardedBy("mLock")
    public final void runLocked() {
        // One instance serves both the decision loops and the final connect loop.
        AvailabilityCache availabilityCache = new AvailabilityCache(this.session.availability);
        ArrayList optionalConnections = new ArrayList();
        ArrayList mandatoryConnections = new ArrayList();
        for (ApiClient2.Connection connection : this.resultsByKey.keySet()) {
            // A connection that needs no service check counts as optional even if its handler is
            // not optional.
            if (connection.needsServiceCheck() && !this.resultsByKey.get(connection).optional) {
                mandatoryConnections.add(connection);
            } else {
                optionalConnections.add(connection);
            }
        }
        // statusCode stays -1 if the chosen list is empty. -1 is non-zero, so an empty map ends as
        // ConnectionStatus(-1).
        int statusCode = -1;
        if (mandatoryConnections.isEmpty()) {
            // No mandatory checks: stop at the first connection that is available
            int size = optionalConnections.size();
            int index = 0;
            while (true) {
                if (index < size) {
                    Object connection = optionalConnections.get(index);
                    index++;
                    statusCode = availabilityCache.getAvailability(this.session.context, (ApiClient2.Connection) connection);
                    if (statusCode == 0) {
                        break;
                    }
                } else {
                    break;
                }
            }
        } else {
            // Mandatory checks: stop at the first connection that is unavailable
            int size = mandatoryConnections.size();
            int index = 0;
            while (true) {
                if (index < size) {
                    Object connection = mandatoryConnections.get(index);
                    index++;
                    statusCode = availabilityCache.getAvailability(this.session.context, (ApiClient2.Connection) connection);
                    if (statusCode != 0) {
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        // If mandatory A reports 0 and B reports 2, the loop stops at B and ConnectionStatus(2) is
        // posted. Returning here skips sign-in and all connects.
        if (statusCode != 0) {
            ConnectionStatus connectionResult = new ConnectionStatus(statusCode, null);
            ConnectingState state = this.session;
            ClientStateHost host = state.host;
            DeferredTask2 deferredTask2 = new DeferredTask2(this, state, connectionResult);
            Message obtainMessage = host.handler.obtainMessage(1, deferredTask2);
            host.handler.sendMessage(obtainMessage);
            return;
        }
        ConnectingState state2 = this.session;
        // Sign-in starts before any connect call, and only when it was requested and a session
        // object exists.
        if (state2.signInRequested) {
            SignInSession signInSession = state2.signInSession;
            if (signInSession != null) {
                signInSession.startSignIn();
            }
        }
        // Every entry is rechecked. In the optional path one available connection lets the run
        // continue, yet another optional one that needs a check and reports non-zero gets an
        // ErrorNotifier instead of connect.
        for (ApiClient2.Connection connection2 : this.resultsByKey.keySet()) {
            ConnectionProgressHandler callback = this.resultsByKey.get(connection2);
            if (connection2.needsServiceCheck() && availabilityCache.getAvailability(this.session.context, connection2) != 0) {
                ConnectingState state3 = this.session;
                ClientStateHost host2 = state3.host;
                // Posting message 1 defers the error callback to the handler's thread rather than
                // running it inside runLocked.
                Message obtainMessage2 = host2.handler.obtainMessage(1, new ErrorNotifier(state3, callback));
                host2.handler.sendMessage(obtainMessage2);
            } else {
                connection2.connect(callback);
            }
        }
    }
}
