/*
 * Builds a string map for a finished precache, holding the event name, source, cached source and
 * total duration. It then dispatches the map through the owner under the name onPrecacheEvent.
 */
package unnamed;

import java.util.HashMap;

public final class PrecacheCompleteRunnable implements Runnable {
    public final Dispatcher owner;
    public final String src;
    public final String cachedSrc;
    public final long totalDuration;

    public PrecacheCompleteRunnable(Dispatcher owner, String src, String cachedSrc, long totalDuration) {
        this.owner = owner;
        this.src = src;
        this.cachedSrc = cachedSrc;
        this.totalDuration = totalDuration;
    }

    @Override
    public final void run() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("event", "precacheComplete");
        hashMap.put("src", this.src);
        hashMap.put("cachedSrc", this.cachedSrc);
        // The duration is sent as decimal text, so 1500 becomes "1500".
        hashMap.put("totalDuration", Long.toString(this.totalDuration));
        Dispatcher.dispatchEvent(this.owner, "onPrecacheEvent", hashMap);
    }
}
