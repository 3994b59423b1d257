package unnamed;

/** Stand-in for the ads SDK's internal HTTP request (its copy of Volley's Request): queue, order and cache flag. */
public class Request<T> implements Comparable<Request<?>> {
    public RequestQueue2 queue;
    public int sequenceNumber;
    public boolean shouldCache = true;

    public void addMarker(String tag) {
    }

    @Override
    public int compareTo(Request<?> other) {
        return Integer.compare(sequenceNumber, other.sequenceNumber);
    }
}
