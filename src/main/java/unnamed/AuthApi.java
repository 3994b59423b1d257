/*
 * Holds the client keys, the client builders and the Google sign-in Api object as static
 * constants, all created once when the class is loaded. The static block creates both keys and
 * both builders before it checks them and builds API from GOOGLE_BUILDER and GOOGLE_CLIENT_KEY.
 * AuthOptions is an immutable value type filled from its mutable Builder. Its equality covers the
 * account name, the token flag and the server client ID.
 */
package unnamed;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

import java.util.Arrays;

public final class AuthApi {

    public static final ApiClient2.ClientKey<AuthCredentialsClient> CLIENT_KEY;
    public static final ApiClient2.ClientKey<GoogleApiOptions> GOOGLE_CLIENT_KEY;
    public static final ApiClient2.ClientBuilder<AuthCredentialsClient, AuthOptions> API_BUILDER;
    public static final ApiClient2.ClientBuilder<GoogleApiOptions, GoogleSignInOptions> GOOGLE_BUILDER;
    public static final ApiClient2<GoogleSignInOptions> API;

    static {
        ProxyClient d1;
        ApiClient2<EmptyCallback> c1;
        CLIENT_KEY = new ApiClient2.ClientKey<>();
        GOOGLE_CLIENT_KEY = new ApiClient2.ClientKey<>();
        API_BUILDER = new AuthCredentialsClientBuilder();
        GOOGLE_BUILDER = new GoogleSignInClientBuilder();
        c1 = AuthProxyApi.PROXY_API;
        ParcelUtils2.checkNotNull(API_BUILDER, "Cannot construct an Api with a null ClientBuilder");
        ParcelUtils2.checkNotNull(CLIENT_KEY, "Cannot construct an Api with a null ClientKey");
        API = new ApiClient2<>("Auth.GOOGLE_SIGN_IN_API", GOOGLE_BUILDER, GOOGLE_CLIENT_KEY);
        d1 = AuthProxyApi.PROXY_CLIENT;
    }


    @Deprecated
    public static class AuthOptions implements ApiClient2.ApiOptions {
        /**
         * Built in the static block from a fresh Builder, so it has a null account name,
         * idTokenRequested false and a null server client ID.
         */
        public static final AuthOptions DEFAULT_OPTIONS;
        public final String accountName;
        public final boolean idTokenRequested;
        public final String serverClientId;

        static {
            Builder builder = new Builder();
            DEFAULT_OPTIONS = new AuthOptions(builder);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares, so equal options give equal hash
            // codes; the boolean is boxed into the array.
            return Arrays.hashCode(new Object[]{accountName, idTokenRequested, serverClientId});
        }

        /**
         * builder.idTokenRequested is a Boolean that is unboxed here, so a Builder whose flag was
         * set to null would throw NullPointerException. Both Builder constructors start the flag
         * at FALSE.
         */
        public AuthOptions(Builder builder) {
            this.accountName = builder.accountName;
            this.idTokenRequested = builder.idTokenRequested;
            this.serverClientId = builder.serverClientId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof AuthOptions)) {
                return false;
            }
            AuthOptions authOptions = (AuthOptions) obj;
            return ParcelUtils2.equal(this.accountName, authOptions.accountName) &&
                    this.idTokenRequested == authOptions.idTokenRequested &&
                    ParcelUtils2.equal(this.serverClientId, authOptions.serverClientId);
        }

        @Deprecated
        public static class Builder {
            public String accountName;
            public Boolean idTokenRequested;
            public String serverClientId;

            /**
             * Copies all three values from existing options, so a changed copy can be built
             * without altering the original.
             */
            public Builder(AuthOptions authOptions) {
                this.idTokenRequested = Boolean.FALSE;
                this.accountName = authOptions.accountName;
                this.idTokenRequested = authOptions.idTokenRequested;
                this.serverClientId = authOptions.serverClientId;
            }

            public Builder() {
                this.idTokenRequested = Boolean.FALSE;
            }
        }
    }
}
