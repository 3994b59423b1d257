package unnamed;

import java.net.URL;

/**
 * Holds a name, URL and label with no validation; all fields are final.
 */
public final class ResourceLocator {
    public final String name;
    public final URL url;
    public final String label;

    public ResourceLocator(String name, URL url, String label) {
        this.name = name;
        this.url = url;
        this.label = label;
    }
}
