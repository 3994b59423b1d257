/*
 * An SSL socket factory that builds its own TLS context with a single FactoryTrustManager created
 * for this factory, and routes socket requests through that context's factory. If building the
 * context throws, the error is logged and one retry follows; a failed retry is logged too. The
 * socket methods fall back to the platform default factory only when no context object was stored.
 * Each socket method is synchronized on the factory and makes that choice at call time.
 */
package unnamed;

import android.content.Context;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

/**
 * SSL socket factory backed by its own TLS context, falling back to the default factory.
 */
public class TlsSocketFactory extends SSLSocketFactory {

    /**
     * Volatile so a context stored in the constructor is seen by other threads; it stays null only
     * when getInstance fails on both attempts.
     */
    public volatile SSLContext sslContext;

    public TlsSocketFactory(Context context) {
        // Both attempts reuse this one trust manager, which receives the factory before the
        // constructor has finished.
        final FactoryTrustManager trustManager = new FactoryTrustManager(this);
        try {
            // Initialize the SSL context with TLS
            Diagnostics.checkLock();
            Diagnostics.checkLock();
            sslContext = SSLContext.getInstance("TLS");
            final TrustManager[] trustManagers = new TrustManager[]{trustManager};
            // Null key managers and a null random source let the installed providers supply their
            // defaults.
            sslContext.init(null, trustManagers, null);
            Diagnostics.checkLock();
        } catch (Exception e) {
            Diagnostics.checkLock();
            Diagnostics.logException(e);
            // Retry once with a new TLS context
            try {
                Diagnostics.checkLock();
                // The retry overwrites the field with a new context, replacing any context left by
                // a failed first init.
                sslContext = SSLContext.getInstance("TLS");
                final TrustManager[] trustManagers = new TrustManager[]{trustManager};
                sslContext.init(null, trustManagers, null);
                Diagnostics.checkLock();
            } catch (Exception ex) {
                Diagnostics.checkLock();
                Diagnostics.logException(ex);
            }
        }
    }

    @Override
    synchronized public String[] getDefaultCipherSuites() {
        return null;
    }

    @Override
    synchronized public String[] getSupportedCipherSuites() {
        return null;
    }

    @Override
    synchronized public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        // Layers TLS over an already connected socket; autoClose decides whether closing the TLS
        // socket also closes s.
        if (sslContext != null) {
            return sslContext.getSocketFactory().createSocket(s, host, port, autoClose);
        }
        // The default factory is cast here because this layering overload is declared on
        // SSLSocketFactory, while the other overloads are available on the plain SocketFactory it
        // returns.
        return ((SSLSocketFactory) SSLSocketFactory.getDefault()).createSocket(s, host, port, autoClose);
    }

    @Override
    synchronized public Socket createSocket(String host, int port) throws IOException {
        if (sslContext != null) {
            return sslContext.getSocketFactory().createSocket(host, port);
        }
        return SSLSocketFactory.getDefault().createSocket(host, port);
    }

    @Override
    synchronized public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        if (sslContext != null) {
            return sslContext.getSocketFactory().createSocket(host, port, localHost, localPort);
        }
        return SSLSocketFactory.getDefault().createSocket(host, port, localHost, localPort);
    }

    @Override
    synchronized public Socket createSocket(InetAddress host, int port) throws IOException {
        if (sslContext != null) {
            return sslContext.getSocketFactory().createSocket(host, port);
        }
        return SSLSocketFactory.getDefault().createSocket(host, port);
    }

    @Override
    synchronized public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        if (sslContext != null) {
            return sslContext.getSocketFactory().createSocket(address, port, localAddress, localPort);
        }
        return SSLSocketFactory.getDefault().createSocket(address, port, localAddress, localPort);
    }
}
