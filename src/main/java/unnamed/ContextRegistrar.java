/*
 * Takes a Context from the wrapped service's getInfo result. If that works, it passes the service
 * a new MediaContainerView wrapped in ObjectWrapper2 through isSupported. A RemoteException or
 * NullPointerException on the first step leaves context null and skips the second, and a
 * RemoteException on the second is only logged.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

public final class ContextRegistrar implements Registrar {

	public final ShareServiceInterface service;

	public ContextRegistrar(ShareServiceInterface delegate) {
		this.service = delegate;
		Context context = null;
		try {
			context = (Context) ObjectWrapper2.unwrap(delegate.getInfo());
		} catch (RemoteException | NullPointerException e) {
			ParcelUtils2.logError("", e);
		}
		if (context != null) {
			final MediaContainerView view = new MediaContainerView(context);
			try {
				this.service.isSupported(new ObjectWrapper2<>(view));
			} catch (RemoteException e) {
				ParcelUtils2.logError("", e);
			}
		}
	}
}
