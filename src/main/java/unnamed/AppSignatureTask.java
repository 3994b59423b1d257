/*
 * Builds an asynchronous task that asks the provider for an id from the package name and info and
 * wraps the result in an AdIdWriter. On any Throwable it substitutes the result of AdIdFallback,
 * and both steps run on the given executor.
 */
package unnamed;

import android.content.pm.PackageInfo;

import java.util.concurrent.Executor;

public final class AppSignatureTask implements TaskSource<AdIdWriter> {
    public final AdIdProvider signatureApi;
    public final Executor executor;
    public final String packageName;
    public final PackageInfo packageInfo;

    public AppSignatureTask(AdIdProvider api, Executor e, String name, PackageInfo info) {
        this.signatureApi = api;
        this.executor = e;
        this.packageName = name;
        this.packageInfo = info;
    }

    @Override
    public final ListenableTask<AdIdWriter> getTasks() {
        // The catch wraps the transformed task, so it also covers a failure while building the
        // AdIdWriter.
        return Tasks.catching(
                Tasks.transform(this.signatureApi.getIdFromPackage(this.packageName, this.packageInfo),
                        AdIdWriter::new, this.executor),
                Throwable.class, new AdIdFallback(this), this.executor);
    }
}
