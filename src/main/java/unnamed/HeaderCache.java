/*
 * Takes a one-time copy of a dependency's headers into a ConcurrentHashMap, so later changes to
 * either map don't reach the other.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class HeaderCache {

   public ConcurrentHashMap<String, String> headers;




    public HeaderCache(Dependency dependency) {

        headers = new ConcurrentHashMap<String, String>(dependency.headers);

    }
}
