package unnamed;

/** Stand-in for the Google Mobile Ads SDK's module that the context event sink is provided by. */
public class ContextServiceModule {
}
