/*
 * Declares static client keys and builders for a sign-in API and a separate email sign-in client.
 * It builds the single Api instance in a static initializer. That initializer also runs
 * precondition checks on the "profile" and "email" scope strings and on the email builder and key.
 * The email pair is only checked and never wrapped in an Api here.
 */
package unnamed;

public final class SignInApi {

    public static final Api.ClientKey<SignInClient> signInClientKey = new Api.ClientKey<>();

    public static final Api.ClientKey<SignInClient> emailClientKey = new Api.ClientKey<>();

    public static final Api.AbstractClientBuilder<SignInClient, SignInOptions> signInClientBuilder = new SignInClientBuilder();

    public static final Api.AbstractClientBuilder<SignInClient, EmailSignInOptions> emailClientBuilder = new EmailSignInClientBuilder();

    public static final Api<SignInOptions> signInApi;

    static {
        // Argument checks for the scopes and the second API
        Preconditions.checkNotEmpty("profile",
                "scopeUri must not be null or empty");
        Preconditions.checkNotEmpty("email",
                "scopeUri must not be null or empty");
        // Combines the API name, its client builder and its client key into the exposed signInApi.
        signInApi = new Api<>(
                "SignIn.API",
                signInClientBuilder,
                signInClientKey);
        Preconditions.checkNotNull(emailClientBuilder, "Cannot construct an Api with a null ClientBuilder");
        Preconditions.checkNotNull(emailClientKey, "Cannot construct an Api with a null ClientKey");
    }
}
