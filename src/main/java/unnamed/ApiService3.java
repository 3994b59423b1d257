package unnamed;

/**
 * The cricket and general API (FantasyApi2) under the name some callers type it as; the
 * factories return Api35, which is every one of these.
 */
public interface ApiService3 extends FantasyApi2 {
}
