package unnamed;

/** Stand-in for a push SDK internal (not rebuilt): the push API client the outcome requests go through. */
public class RestApiClient extends NetworkClient {
}
