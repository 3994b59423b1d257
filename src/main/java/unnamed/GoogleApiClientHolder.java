/*
 * Keeps a GoogleApiClient together with its runtime class; a null client makes the constructor
 * throw.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;

public class GoogleApiClientHolder {
    public final GoogleApiClient client;
    public final Class clientClass;

    public GoogleApiClientHolder(GoogleApiClient gac) {
        this.client = gac;
        this.clientClass = gac.getClass();
    }
}
