package unnamed;

/** Stand-in for the Google Mobile Ads SDK's ad configuration of one response: the response it carries. */
public class AdConfiguration {
    public AdResponse response;
}
