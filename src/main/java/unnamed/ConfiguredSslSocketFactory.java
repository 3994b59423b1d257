/*
 * Wraps the platform default SSL socket factory so that each socket it creates goes through one
 * hook. That hook applies a configured receive buffer size and records the socket in the config's
 * socket collection. Every createSocket overload delegates creation and then calls the hook.
 * Cipher-suite queries are passed to the delegate unchanged.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.ssl.SSLSocketFactory;

public final class ConfiguredSslSocketFactory extends SSLSocketFactory {

    public final ConnectionConfig config;
    /**
     * Taken from the platform default when the object is built. This delegate does the actual
     * socket creation; this class only post-processes the sockets it returns.
     */
    public SSLSocketFactory delegate = (SSLSocketFactory) SSLSocketFactory.getDefault();

    public ConfiguredSslSocketFactory(ConnectionConfig config) {
        this.config = config;
    }

    @Override
    public final Socket createSocket(final String host, final int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        return applyReceiveBufferSize(socket);
    }

    @Override
    public final Socket createSocket(final String host, final int port, final InetAddress localHost, final int localPort) throws IOException {
        final Socket socket = delegate.createSocket(host, port, localHost, localPort);
        return applyReceiveBufferSize(socket);
    }

    @Override
    public final Socket createSocket(final InetAddress host, final int port) throws IOException {
        final Socket socket = delegate.createSocket(host, port);
        return applyReceiveBufferSize(socket);
    }

    @Override
    public final Socket createSocket(final InetAddress address, final int port, final InetAddress localAddress, final int localPort) throws IOException {
        final Socket socket = delegate.createSocket(address, port, localAddress, localPort);
        return applyReceiveBufferSize(socket);
    }

    @Override
    public final Socket createSocket(final Socket socket, final String host, final int port, final boolean autoClose) throws IOException {
        return applyReceiveBufferSize(delegate.createSocket(socket, host, port, autoClose));
    }

    /**
     * A size of zero or less leaves the platform's default buffer, while a positive value such as
     * 65536 is passed through. The socket is recorded whether or not a size was applied. If
     * setReceiveBufferSize throws SocketException, the socket is not recorded and nothing is
     * returned.
     */
    public final Socket applyReceiveBufferSize(final Socket socket) throws SocketException {
        final int receiveBufferSize = config.receiveBufferSize;
        if (receiveBufferSize > 0)
            socket.setReceiveBufferSize(receiveBufferSize);
        config.sockets.add(socket);
        return socket;
    }

    @Override
    public final String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public final String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }
}
