package unnamed;

import java.net.Socket;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

// Stand-in for a library internal that the first commit's library copy ConfiguredSslSocketFactory names.
/**
 * Settings for ConfiguredSslSocketFactory: the receive buffer size it applies to each socket
 * (0 or below keeps the system default) and the list of sockets it has made.
 */
public final class ConnectionConfig {
    public int receiveBufferSize;
    public final List<Socket> sockets = Collections.synchronizedList(new ArrayList<>());
}
