/*
 * Chained add calls collect name=value pairs that toString joins after the instance's simple class
 * name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

// Stand-in for a Google Play services internal.
/**
 * Builds "ClassName{name=value, name=value}" for toString.
 */
public final class ObjectStringHelper {
    private final Object instance;
    private final List<String> parts = new ArrayList<>();

    public ObjectStringHelper(Object instance, Object unused) {
        this.instance = instance;
    }

    public ObjectStringHelper add(String name, Object value) {
        parts.add(name + "=" + value);
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder(100).append(instance.getClass().getSimpleName()).append('{');
        for (int i = 0; i < parts.size(); i++) {
            if (i > 0) {
                sb.append(", ");
            }
            sb.append(parts.get(i));
        }
        return sb.append('}').toString();
    }
}
