/*
 * When run, gets the screen host from the owner's holder, prepares and refreshes it, then executes
 * a UserPropertiesFetcher. The fetcher receives the captured arguments, resultRef and a newly
 * created result handle.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class RequestTask implements Runnable {
    public final ServiceHost owner;
    public final AtomicReference resultRef;
    public final String appId;
    public final String origin;
    public final String namePrefix;
    public final boolean includeInternal;

    public RequestTask(ServiceHost owner, AtomicReference resultRef, String appId, String origin, String namePrefix, boolean includeInternal) {
        this.owner = owner;
        this.resultRef = resultRef;
        this.appId = appId;
        this.origin = origin;
        this.namePrefix = namePrefix;
        this.includeInternal = includeInternal;
    }

    @Override
    public final void run() {
        ScreenHost subject = this.owner.holder.getScreenHost();
        AtomicReference resultRef = this.resultRef;
        String appId = this.appId;
        String origin = this.origin;
        String namePrefix = this.namePrefix;
        boolean includeInternal = this.includeInternal;
        // prepare and refresh run first, and only then are the result handle created and the
        // fetcher executed; resultRef reaches the fetcher as given.
        subject.prepare();
        subject.refresh();
        ResultHandle resultHandle = subject.createResultHandle(false);
        subject.execute(new UserPropertiesFetcher(subject, resultRef, appId, origin, namePrefix, includeInternal, resultHandle));
    }
}
