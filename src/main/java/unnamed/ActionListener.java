/*
 * Reacts to page events for a ReportOwner. URL events are passed to the owner's handleUrl. A
 * finished page load schedules a DelayedEngineRunnable on the shared main handler, giving it the
 * three parts of the owner's dependency bundle as they stand at load time.
 */
package unnamed;

public final class ActionListener extends PageEventListener {
    public final ReportOwner reportOwner;

    public ActionListener(final ReportOwner reportOwner,
                          final AccessMarker enabler) {
        super();
        this.reportOwner = reportOwner;
    }

    @Override
    public final void onPageLoaded(final PageEvent props) {
        final DependencyBundle debugBroadcastReceiver2 = reportOwner.dependencies;
        // Without a dependency bundle, a page load schedules nothing.
        if (debugBroadcastReceiver2 != null) {
            final SettingsStore2 settableManager =
                    debugBroadcastReceiver2.first;
            final ClockSource2 environmentEngine =
                    debugBroadcastReceiver2.second;
            final EventLogger assetLoaderEngine =
                    debugBroadcastReceiver2.third;
            // The engine task runs 10000 ms (ten seconds) after the load. A second load inside
            // that window posts a second task and does not replace the first.
            PermissionHelper2.mainHandler.postDelayed(
                    new DelayedEngineRunnable(settableManager, environmentEngine, assetLoaderEngine),
                    10000);
        }
    }

    @Override
    public final void onUrlLoaded(final PageEvent props) {
        reportOwner.handleUrl(props.url);
    }

    /**
     * The caller gets handleUrl's answer here, while onUrlLoaded makes the same call for its
     * effect only.
     */
    @Override
    public final boolean shouldHandleUrl(final PageEvent props) {
        return reportOwner.handleUrl(props.url);
    }
}
