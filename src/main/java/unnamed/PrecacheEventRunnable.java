/*
 * Reports a finished precache as an event. run builds a map holding the event name, source, cached
 * source and byte count. It then passes the map to Dispatcher.dispatchEvent under the
 * "onPrecacheEvent" name.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheEventRunnable implements Runnable {
    public final Dispatcher owner;
    public final String cachedSrc;
    public final int totalBytes;
    public final String src;

    public PrecacheEventRunnable(Dispatcher owner, String src, String cachedSrc, int totalBytes) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalBytes = totalBytes;
    }

    @Override
    public final void run() {
        HashMap map = new HashMap();
        map.put("event", "precacheComplete");
        map.put("src", this.src);
        map.put("cachedSrc", this.cachedSrc);
        // totalBytes is turned into a decimal string, so every value in the map is a String; for
        // example, 2048 becomes "2048".
        map.put("totalBytes", Integer.toString(this.totalBytes));
        Dispatcher.dispatchEvent(this.owner, "onPrecacheEvent", map);
    }
}
