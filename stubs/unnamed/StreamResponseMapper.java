package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the mapping of an ad request's response stream to the response the caller gets, with the request it answers; here the stream passes through. */
public class StreamResponseMapper implements ExceptionMapper<Object, Object> {
    public final ContestEntryParcelable request;

    public StreamResponseMapper(ContestEntryParcelable request) {
        this.request = request;
    }

    @Override
    public Object map(Object stream) {
        return stream;
    }
}
