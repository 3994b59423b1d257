package unnamed;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the injector module of the app's ad settings. */
public class AppModule {
}
