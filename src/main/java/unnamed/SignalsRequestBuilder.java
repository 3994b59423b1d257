/*
 * Assembles asynchronous tasks for a signals request. buildSignalsBundle runs extrasProvider on a
 * new empty Bundle and wraps the result as a SIGNALS task from requestManager. buildRequestParcel
 * joins that task with a token task from tokenProvider in a REQUEST_PARCEL task.
 * RequestParcelFunction then turns both into a ContestEntryParcelable, and it receives this
 * builder, so it can read the stored fields.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import java.util.List;

public final class SignalsRequestBuilder {
    public final TaskPipeline requestManager;
    public final AppSettings signalSource;
    public final ApplicationInfo applicationInfo;
    public final String packageName;
    public final List<String> signalNames;
    public final PackageInfo packageInfo;
    public final AssetSupplier<ListenableTask<String>> tokenProvider;
    public final Clock2 timeSource;
    public final String sessionId;
    public final MergedTaskRunner<Bundle> extrasProvider;

    public SignalsRequestBuilder(TaskPipeline requestManager, AppSettings signalSource, ApplicationInfo applicationInfo, String packageName, List<String> signalNames, PackageInfo packageInfo, AssetSupplier<ListenableTask<String>> tokenProvider, Clock2 timeSource, String sessionId, MergedTaskRunner<Bundle> extrasProvider) {
        this.requestManager = requestManager;
        this.signalSource = signalSource;
        this.applicationInfo = applicationInfo;
        this.packageName = packageName;
        this.signalNames = signalNames;
        this.packageInfo = packageInfo;
        this.tokenProvider = tokenProvider;
        this.timeSource = timeSource;
        this.sessionId = sessionId;
        this.extrasProvider = extrasProvider;
    }

    public final ListenableTask<Bundle> buildSignalsBundle() {
        // Each call starts from its own new Bundle, so separate calls never share extras.
        return this.requestManager.newTask(ShapeLabel.SIGNALS).withInput(this.extrasProvider.execute(new Bundle())).build();
    }

    public final ListenableTask<ContestEntryParcelable> buildRequestParcel() {
        // A new signals task is built on every call instead of being reused.
        ListenableTask<Bundle> signals = this.buildSignalsBundle();
        // The token task is fetched anew from the supplier on every call.
        ListenableTask<String> token = this.tokenProvider.get();

        // The signals task is both an input of the new task and an argument to the function, which
        // can then read its result.
        final ListenableTask<ContestEntryParcelable> callTask = requestManager
                .newTaskFrom(ShapeLabel.REQUEST_PARCEL, signals, token).transform(new RequestParcelFunction(this, signals))
                .build();
        return callTask;

    }

}
