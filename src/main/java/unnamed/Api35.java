package unnamed;

/**
 * The cricket and general API as the factories (ApiClient3, UiHelpers) hand it out: FantasyApi2
 * under all the names its callers type it as.
 */
public interface Api35 extends FantasyApi2, ApiInterface, ApiInterface2, ApiInterface3, ApiService3, RestMethod {
}
