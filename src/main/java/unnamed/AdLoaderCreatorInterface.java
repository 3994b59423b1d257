/*
 * Binder interface with one call that builds an ad loader binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public interface AdLoaderCreatorInterface extends IInterface {

  IBinder createAdLoader(ObjectWrapper wrapper, String id, AdService service, int flags);
}
