package unnamed;

import java.util.HashMap;
import java.util.Map;

// Stand-in for an internal of the ads SDK: the service that answers ad requests through a stream.
// No ads are served here: each stream is empty.
public class AdRequestServiceImpl extends AdRequestServiceStub {
    public final Map<String, CachedResponse> cache = new HashMap<>();

    @Override
    public void registerCallback(ContestEntryParcelable entry, RemoteFileCallback callback) {
    }

    @Override
    public void unregisterCallback(ContestEntryParcelable entry, RemoteFileCallback callback) {
    }

    @Override
    public void notifyStatus(ContestEntryParcelable entry, RemoteFileCallback callback) {
    }

    @Override
    public void requestService(String channelId, RemoteFileCallback callback) {
    }

    public ListenableTask<?> buildResponseStream(ContestEntryParcelable entry, int callingUid) {
        return Tasks.immediateFuture(null);
    }

    /** The same stream, as the request cache function asks for it. */
    public ListenableTask<?> load(ContestEntryParcelable entry, int callingUid) {
        return buildResponseStream(entry, callingUid);
    }

    public ListenableTask<?> buildAlternateResponseStream(ContestEntryParcelable entry, int callingUid) {
        return buildResponseStream(entry, callingUid);
    }

    public ListenableTask<?> buildResponseStreamForKey(String key) {
        return Tasks.immediateFuture(null);
    }

    public void deliverStream(ListenableTask<?> stream, RemoteFileCallback callback) {
    }
}
