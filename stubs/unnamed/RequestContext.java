package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for an internal of the ads SDK: its event logger, with the field appliers that fill each
// logged event. Nothing is sent here.
public class RequestContext {
    public final Object client;
    public final List<FieldApplier> modifiers = new ArrayList<>();

    public RequestContext() {
        this(null);
    }

    public RequestContext(Object client) {
        this.client = client;
    }

    public void addModifier(FieldApplier modifier) {
        modifiers.add(modifier);
    }

    public void logEvent(Object event) {
    }

    public void applyUpdate(Object update) {
    }
}
