package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module of the SDK's session. */
public class SessionModule {
}
