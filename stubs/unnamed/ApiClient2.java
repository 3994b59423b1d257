package unnamed;

import android.content.Context;
import android.os.Looper;
import com.google.android.gms.common.api.GoogleApiClient;

/** Stand-in for Google Play services (not rebuilt): its API descriptor.
 * Describes one Play Services API: its name, the builder that makes its client and the key the
 * client is found under. O is the type of the options the API is configured with.
 */
public class ApiClient2<O> {
    /** Options an API is configured with. */
    public interface ApiOptions {
    }

    /** Options of an API that takes none. */
    public interface Callback extends ApiOptions {
    }

    public static final class Options {
        private Options() {
        }

        public interface NoOptions extends ApiOptions {
        }

        public static final class None implements NoOptions {
            private None() {
            }
        }
    }

    /** Anything an API call can run against. */
    public interface ConnectionCallback {
    }

    /** A client connected to the service behind an API. */
    public interface Client extends ConnectionCallback {
    }

    /** A connection to the service, as the availability checks see it. */
    public interface Connection extends Client {
        /** Whether the client needs Play services (checked before it connects). */
        default boolean needsServiceCheck() {
            return false;
        }

        default void connect(ConnectionProgressHandler callback) {
        }
    }

    /** Identifies the client of one API. */
    public static class ClientKey<C> {
    }

    public static final class Key<C> extends ClientKey<C> {
    }

    /** Makes the client of an API. */
    public abstract static class ClientBuilder<C, O> {
        public abstract Client buildClient(Context context, Looper looper, ApiClientSettings settings, Object options,
                GoogleApiClient.ConnectionCallbacks callbacks, GoogleApiClient.OnConnectionFailedListener failedListener);
    }

    public abstract static class Builder<C, O> extends ClientBuilder<C, O> {
    }

    public abstract static class ClientFactory<C, O> extends ClientBuilder<C, O> {
    }

    private final String name;
    private final ClientBuilder<?, O> clientBuilder;
    private final ClientKey<?> clientKey;

    public <C> ApiClient2(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        ParcelUtils2.checkNotNull(clientBuilder, "Cannot construct an Api with a null ClientBuilder");
        ParcelUtils2.checkNotNull(clientKey, "Cannot construct an Api with a null ClientKey");
        this.name = name;
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public final String getName() {
        return name;
    }

    public final ClientBuilder<?, O> getClientBuilder() {
        return clientBuilder;
    }

    public final ClientKey<?> getClientKey() {
        return clientKey;
    }
}
