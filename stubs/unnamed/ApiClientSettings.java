package unnamed;

import android.accounts.Account;
import java.util.Collections;
import java.util.Set;

// Stand-in for a Google Play services internal.
/** What a client is built with: the account it acts for (or null) and the scopes it asks for. */
public final class ApiClientSettings {
    public final Account account;
    public final Set<String> requiredScopes;

    public ApiClientSettings(Account account, Set<String> requiredScopes) {
        this.account = account;
        this.requiredScopes = requiredScopes == null ? Collections.<String>emptySet() : requiredScopes;
    }
}
