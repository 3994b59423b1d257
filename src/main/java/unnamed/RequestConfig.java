/*
 * Copies a Dependency's parameters into a header map once at construction and seeds each
 * EventBuilder from build with those entries.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class RequestConfig {
    public final Dependency options;
    public final Map<String, String> headers;
    public final Executor executor;

    public RequestConfig(Dependency options, Executor executor) {
        this.options = options;
        // Runs before options.parameters is read, so null options fails here with a
        // NullPointerException.
        Objects.requireNonNull(options);
        // A copy, so later changes to options.parameters do not reach builders made from this
        // config.
        this.headers = new HashMap<>(options.parameters);
        this.executor = executor;
    }

    public final EventBuilder build() {
        EventBuilder builder = new EventBuilder(this);
        builder.params.putAll(this.headers);
        return builder;
    }
}
