package unnamed;

/**
 * The football and kabaddi API (FantasyApi, base URL someStringUB) as ApiClient and ApiClient4
 * hand it out.
 */
public interface ApiService2 extends FantasyApi {
}
