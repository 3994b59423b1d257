/*
 * Extends LifecycleListener with six lifecycle callbacks, each taking a ComponentHost.
 */
package unnamed;

public interface PlayerEventListener extends LifecycleListener {
    void onDestroy(ComponentHost componentHost);

    void onPause(ComponentHost componentHost);

    void onResume(ComponentHost componentHost);

    void onStart(ComponentHost componentHost);

    void onStop(ComponentHost componentHost);

    void onRestart(ComponentHost componentHost);
}
