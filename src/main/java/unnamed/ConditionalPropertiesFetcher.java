/*
 * Fetches conditional user properties from a remote service on a background thread and hands the
 * list to a waiting thread through a shared AtomicReference. run holds the reference's monitor for
 * its whole body and picks a query by whether appId is empty. It then stores the returned list and
 * tells the owner the remote call is done. When the owner has no service, or the call throws
 * RemoteException, run logs an error and stores an empty list instead. The notify in finally then
 * wakes the waiter.
 */
package unnamed;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class ConditionalPropertiesFetcher
    implements Runnable
{
    public final ScreenHost owner;
    /**
     * Shared with the waiting thread: it is both the result slot and the lock and condition object
     * for the hand-off.
     */
    public final AtomicReference results;
    public final ResultHandle filterContext;
    public final String name;
    public final String origin;
    public final String appId;

    public ConditionalPropertiesFetcher
    (
        final ScreenHost owner,
        final AtomicReference results,
        final String appId,
        final String origin,
        final String name,
        final ResultHandle filterContext
    )
    {
        this.owner = owner;
        this.results = results;
        this.appId = appId;
        this.origin = origin;
        this.name = name;
        this.filterContext = filterContext;
    }

    @Override
    public final void run()
    {
        // Holding this monitor is required for the notify in finally. A woken waiter can only
        // resume after the result has been set and this lock released.
        synchronized (this.results)
        {
            try
            {
                // Read once into a local so the null check and the call use the same service
                // reference.
                final RemoteEventService2 remoteEventService2 =
                    this.owner
                    .service;

                if (remoteEventService2 != null)
                {
                    List properties;
                    // TextUtils.isEmpty treats null and "" alike, so a missing appId takes the
                    // origin query with filterContext. Otherwise appId, origin and name select the
                    // properties, and filterContext is not used.
                    if (TextUtils.isEmpty(this.appId))

                        properties =
                            remoteEventService2
                            .getConditionalUserPropertiesForOrigin(
                                this.origin,
                                this.name,
                                this.filterContext
                        );

                    else

                        properties =
                            remoteEventService2
                            .getConditionalUserProperties(
                                this.appId,
                                this.origin,
                                this.name
                        );

                    // The list is stored as returned, even if the service returns null.
                    this.results
                        .set(properties);

                    // onRemoteCallDone runs only on this success path, never after a logged
                    // failure.
                    this.owner
                        .onRemoteCallDone();

                    // The return still passes through finally, so the notify happens on success
                    // too.
                    return;
                }

                this.owner
                    .logger()
                    .error
                    .log(
                         "(legacy) Failed to get conditional properties; not connected to service",
                                        MeasurementLogger
                                        .wrapId(
                                            this.appId
                                        ),
                         this
                         .origin,
                         this
                         .name
                );

                // No service: the waiter receives an empty list rather than whatever value the
                // reference held before.
                this.results
                    .set(
                        Collections.emptyList()
                    );
            }
            catch (final RemoteException e)
            {
                this
                    .owner
                    .logger()
                    .error
                    .log(
                         "(legacy) Failed to get conditional properties; remote exception",
                                        MeasurementLogger
                                        .wrapId(
                                            this.appId
                                        ),
                         this
                         .origin,
                                   e
                );

                // A RemoteException is logged with the exception in place of name and ends like
                // the disconnected case.
                this.results
                    .set(
                        Collections.emptyList()
                    );
            }
            finally
            {
                // Wake up the thread waiting for the result, whatever happened
                this
                    .results
                    .notify();
            }
        }
    }
}
