package unnamed;

import java.util.concurrent.Executor;

/** Stand-in for the Google Mobile Ads SDK's internal ad-request fetch stage (ads are not rebuilt): its executor and the service that loads by tag. */
public class TimeoutConfig2 {
    public Executor executor;
    public Provider6<TagLoader> serviceProvider;

    public interface TagLoader {
        ListenableTask loadForTag(String tag);
    }
}
