/*
 * Runs one adapter's initialize call as a Runnable and turns any failure into a failure callback
 * on the listener. It takes the context from the initializer's contextRef, falling back to its
 * plain context field, and passes it with the listener and configs to the adapter's delegate.
 * Anything the delegate throws becomes an AdapterInitException, which leads to
 * onInitializationFailed with a message naming the adapter.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import java.util.List;
import java.util.Objects;

public final class AdapterInitTask implements Runnable {
    public final AdsInitializer initializer;

    public final ViewWrapper adapter;

    public final Handler2 listener;

    public final List configs;

    public final String adapterName;

    @Override // java.lang.Runnable
    public final void run() {
        AdsInitializer initializer = this.initializer;
        ViewWrapper adapter = this.adapter;
        Handler2 listener = this.listener;
        List configs = this.configs;
        String adapterName = this.adapterName;
        Objects.requireNonNull(initializer);
        try {
            // When contextRef yields null, the initializer's context field is used, so the
            // delegate gets a non-null context whenever that field is set.
            Context context = initializer.contextRef.get();
            if (context == null) {
                context = initializer.context;
            }
            Objects.requireNonNull(adapter);
            try {
                adapter.delegate.initialize(new ObjectWrapper2<>(context), listener, configs);
            } catch (Throwable throwable) {
                // Every Throwable, not just a missing method, is wrapped here, so the catch below
                // treats any delegate error as a failed initialization.
                throw new AdapterInitException(throwable);
            }
        } catch (AdapterInitException exception) {
            try {
                // keeps the RemoteException handler below reachable
                if (false) {
                    throw (RemoteException) null;
                }
                // The 74 extra characters are the fixed text, 30 for "Failed to initialize
                // adapter. " plus 44 for the closing sentence, so only the name's length varies.
                int capacity = String.valueOf(adapterName).length() + 74;
                listener.onInitializationFailed(new StringBuilder(capacity).append("Failed to initialize adapter. ").append(adapterName)
                        .append(" does not implement the initialize() method.").toString());
            } catch (RemoteException remoteException) {
                // A RemoteException from the failure callback is logged rather than thrown, so
                // run() ends normally.
                ParcelUtils2.logError("", remoteException);
            }
        }
    }

    public AdapterInitTask(AdsInitializer initializer, ViewWrapper adapter, Handler2 listener, List configs, String adapterName) {
        this.initializer = initializer;
        this.adapter = adapter;
        this.listener = listener;
        this.configs = configs;
        this.adapterName = adapterName;
    }
}
