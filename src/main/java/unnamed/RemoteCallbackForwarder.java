/*
 * Forwards ad lifecycle events to remote callbacks held in AtomicReferences. Instances form a
 * chain through parent, which accept() sets. Every forwarding method first walks up to the root
 * and uses the root's references and loader, so the whole chain shares one set of callbacks. An
 * empty reference means the event is skipped, and a RemoteException from a callback is logged
 * rather than thrown. onHidden, onPause and onResume do nothing.
 */
package unnamed;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class RemoteCallbackForwarder implements NotificationListener, ItemSelectionListener, DataListener, Acceptor {
    public final AtomicReference<RemoteCallback> remoteInterstitial = new AtomicReference<>();
    public final AtomicReference<ListenerHandle> remoteRewarded = new AtomicReference<>();
    public final AtomicReference<AuctionService> remoteNative = new AtomicReference<>();
    public final AtomicReference<DataListener> remoteDelegate = new AtomicReference<>();
    public final AtomicReference<NotificationListener> remoteListener = new AtomicReference<>();
    public final NetworkClient loader;
    /**
     * A null parent marks this instance as the root of its chain.
     */
    public RemoteCallbackForwarder parent = null;

    public RemoteCallbackForwarder(NetworkClient loader) {
        this.loader = loader;
    }

    @Override
    public final void accept(Acceptor parent) {
        // The cast means any Acceptor passed here must be a RemoteCallbackForwarder, or a
        // ClassCastException is thrown.
        this.parent = (RemoteCallbackForwarder) parent;
    }

    @Override
    public final void onHidden() {

    }

    /** forwardEvent under the name ItemResultListener uses: a loaded app-open ad for the remote load callback. */
    public final void submit(RemoteAdStub ad) {
        forwardEvent(ad);
    }

    public final void close() {
        RemoteCallbackForwarder parent = this;
        while (parent.parent != null) {
            parent = parent.parent;
        }
        // Closing releases the root's loader first, then passes the rewarded and native references
        // to Tasks.invokeIfPresent with handleClose and onStop respectively.
        parent.loader.release();
        Tasks.invokeIfPresent(parent.remoteRewarded, ListenerHandle::handleClose);
        Tasks.invokeIfPresent(parent.remoteNative, AuctionService::onStop);
    }

    @Override
    public final void onAdClosed() {
        RemoteCallbackForwarder parent = this;
        while (parent.parent != null) {
            parent = parent.parent;
        }
        // The listener is read once into a local, so a concurrent set() cannot change it between
        // the null check and the call.
        NotificationListener remoteCallback = parent.remoteListener.get();
        if (remoteCallback != null) {
            try {
                remoteCallback.onAdClosed();
            } catch (RemoteException e) {
                ParcelUtils2.logError("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume() {

    }

    public final void forwardEvent(RemoteEventService event) {
        RemoteCallbackForwarder parent = this;
        while (parent.parent != null) {
            parent = parent.parent;
        }
        // Loaded events go to the root's interstitial callback through onUpdate.
        RemoteCallback forwarder = parent.remoteInterstitial.get();
        if (forwarder != null) {
            try {
                forwarder.onUpdate(event);
            } catch (RemoteException e) {
                ParcelUtils2.logError("#007 Could not call remote method.", e);
            }
        }
    }

    /** onItemSelected under the name the app-open load callback uses. */
    public final void onLoadFailed(ResponseInfoParcel error) {
        onItemSelected(error);
    }

    @Override
    public final void onItemSelected(ResponseInfoParcel response) {
        RemoteCallbackForwarder parent = this;
        while (parent.parent != null) {
            parent = parent.parent;
        }
        // The reference is read again before the second call, so each remote call sees the latest
        // value and fails on its own.
        RemoteCallback forwarder = parent.remoteInterstitial.get();
        if (forwarder != null) {
            try {
                forwarder.onContest(response);
            } catch (RemoteException e) {
                ParcelUtils2.logError("#007 Could not call remote method.", e);
            }
        }
        RemoteCallback forwarder2 = parent.remoteInterstitial.get();
        if (forwarder2 != null) {
            try {
                // The second call passes only the response's versionCode, after the first call
                // passed the whole parcel.
                forwarder2.onStatus(response.versionCode);
            } catch (RemoteException e) {
                ParcelUtils2.logError("#007 Could not call remote method.", e);
            }
        }
    }

    @Override
    public final void onReady() {
        RemoteCallbackForwarder parent = this;
        while (parent.parent != null) {
            parent = parent.parent;
        }
        // Readiness is passed to the root's data delegate through Tasks.invokeIfPresent, then the
        // native reference is passed with onStart.
        Tasks.invokeIfPresent(parent.remoteDelegate, DataListener::onReady);
        Tasks.invokeIfPresent(parent.remoteNative, AuctionService::onStart);
    }
}
