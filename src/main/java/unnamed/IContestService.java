/*
 * Declares a Binder interface exposing entries, a token and a name.
 */
package unnamed;

import android.os.IInterface;

import java.util.List;

public interface IContestService extends IInterface {
    List<TokenParcel> getEntries();
    String getToken();
    String getName();
}
