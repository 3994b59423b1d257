package unnamed;

/** Stand-in for the Google Mobile Ads SDK's response-scoped component of a request. */
public class ResponseComponent {
}
