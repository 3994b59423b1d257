/*
 * Maps a Uri to an asynchronous task. It asks the loader for the publisher custom-rendered click
 * signals, then transforms that result with a UriSignalFunction built from the loader and the Uri,
 * running on the loader's executor.
 */
package unnamed;

import android.net.Uri;

public final class ClickSignalMapper implements CatchFunction {
    public final NativeClickSignalLoader adapter;

    public ClickSignalMapper(NativeClickSignalLoader loader) {
        this.adapter = loader;
    }

    @Override
    public final ListenableTask apply(Object obj) {
        NativeClickSignalLoader loader = this.adapter;
        // The cast assumes apply is only given a Uri; any other type throws ClassCastException.
        Uri uri = (Uri) obj;
        ListenableTask signals = loader.requestSignals("google.afma.nativeAds.getPublisherCustomRenderedClickSignals");
        return Tasks.transform(signals, new UriSignalFunction(loader, uri), loader.executor);
    }
}
