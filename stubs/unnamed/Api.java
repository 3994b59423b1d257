package unnamed;

/** Stand-in for Play services' Api as the sign-in API names it: ApiClient2 under that name, its client builder as AbstractClientBuilder. */
public class Api<O> extends ApiClient2<O> {
    public <C> Api(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        super(name, clientBuilder, clientKey);
    }

    /** The builder of an API's client. */
    public abstract static class AbstractClientBuilder<C, O> extends ClientBuilder<C, O> {
    }
}
