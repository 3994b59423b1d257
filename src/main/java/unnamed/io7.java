package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

/**
 * RestClient under its shrunk names: b(service) is create. Built by io7.b.
 */
public final class io7 extends RestClient {
    public io7(Call.Factory callFactory, HttpUrl baseUrl, List<Converter2.Factory> converterFactories,
               List<ApiCallAdapter.Factory> callAdapterFactories) {
        super(callFactory, baseUrl, converterFactories, callAdapterFactories);
    }

    public <T> T b(Class<T> service) {
        return create(service);
    }

    /**
     * Builder: c(client) sets the OkHttp client, a(url) the base URL (it must end in "/"), d holds
     * the caller's converter factories, b() builds. Callbacks go to Android's main thread.
     */
    public static final class b {
        public Call.Factory e;
        public HttpUrl f;
        public final List<Converter2.Factory> d = new ArrayList<>();

        public b c(OkHttpClient client) {
            this.e = client;
            return this;
        }

        public b a(String baseUrl) {
            HttpUrl url = HttpUrl.get(baseUrl);
            if (!url.pathSegments().get(url.pathSegments().size() - 1).isEmpty()) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            this.f = url;
            return this;
        }

        public io7 b() {
            if (f == null) {
                throw new IllegalStateException("Base URL required.");
            }
            Call.Factory callFactory = e != null ? e : new OkHttpClient();
            Executor callbackExecutor = Platform.defaultCallbackExecutor();

            List<ApiCallAdapter.Factory> callAdapterFactories = new ArrayList<>();
            callAdapterFactories.add(nn7.factory);
            callAdapterFactories.add(new pn7(callbackExecutor));

            List<Converter2.Factory> converterFactories = new ArrayList<>();
            converterFactories.add(new ResponseConverterFactory());
            converterFactories.addAll(d);
            converterFactories.add(OptionalConverterFactory.INSTANCE);
            return new io7(callFactory, f, converterFactories, callAdapterFactories);
        }
    }
}
