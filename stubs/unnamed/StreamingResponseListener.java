package unnamed;

import java.io.InputStream;

/** Stand-in for the Google Mobile Ads SDK's streaming response listener: the request whose callback gets the stream or a chunk. */
public abstract class StreamingResponseListener extends StreamingResponseStub {
    public Request request;

    public static class Request {
        public Callback callback;
    }

    public interface Callback {
        void deliverStream(InputStream stream);

        void deliverChunk(ChunkResult chunk);
    }
}
