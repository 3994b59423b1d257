/*
 * Runs once a token string is fetched. Inside the store's lock it builds an encoded entry from the
 * token, the app version code and the current time. It writes that entry to the store's
 * preferences under a key built from the instance's current subtype, the authorized entity and the
 * scope. It then returns a completed result that pairs this task's own subtype field with the
 * token.
 */
package unnamed;

import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;

/** Stores a freshly fetched token and wraps it in a completed result. */
public final class TokenFetcher implements SuccessContinuation {

    public final FirebaseInstanceId instanceId;
    public final String authorizedEntity;
    public final String scope;
    public final String subtype;

    public TokenFetcher(FirebaseInstanceId instanceId, String authorizedEntity, String scope, String subtype) {
        this.instanceId = instanceId;
        this.authorizedEntity = authorizedEntity;
        this.scope = scope;
        this.subtype = subtype;
    }

    @Override
    public final ResultPayload2 apply(Object o) {
        final String input = (String) o;
        TokenStore manager = FirebaseInstanceId.store;
        String currentSubtype = instanceId.getSubtype();
        String appVersion = instanceId.metadata.getAppVersionCode();
        synchronized (manager) {
            final TokenStore.Token result = null;
            final long newTokenTimestamp = System.currentTimeMillis();
            String newToken = result.encode(input, appVersion, newTokenTimestamp);
            // Nothing is written when encoding yields null, but the token is still returned.
            if (newToken != null) {
                SharedPreferences.Editor editor = manager.preferences.edit();
                editor.putString(manager.createTokenKey(currentSubtype, authorizedEntity, scope), newToken);
                // commit writes synchronously and blocks the calling thread until the preferences
                // are saved.
                editor.commit();
            }
        }
        return TaskImpl.forResult(new IdValuePair(subtype, input));
    }
}
