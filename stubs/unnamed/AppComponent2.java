/*
 * Declares the getters of the app-wide ads component as abstract, so a subclass has to supply its
 * executors, schedulers, managers and screen component builders. Each of its five concrete factory
 * methods returns null.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/** Stand-in for a Google Mobile Ads SDK internal (not rebuilt): the app-wide ads component; AppComponent builds it. */
public abstract class AppComponent2 {
    public abstract RequestScope createRequestScope(RequestParams params);
    public abstract DebounceScheduler newDebounceScheduler();
    public abstract Executor getExecutor();
    public abstract ScheduledExecutorService getScheduledExecutor();
    public abstract Executor getBackgroundExecutor();
    public abstract TaskScheduler getTaskScheduler();
    public abstract ConfigManager getConfigManager();
    public abstract AdCoordinator getAdCoordinator();
    public abstract SplashComponentBuilder getSplashComponentBuilder();
    public abstract HomeComponentBuilder getHomeComponentBuilder();
    public abstract LoginComponentBuilder getLoginComponentBuilder();
    public abstract ProfileComponentBuilder getProfileComponentBuilder();
    public abstract ContestComponentBuilder getContestComponentBuilder();
    public abstract PresenterComponent getWalletComponentBuilder();
    public abstract LeaderboardComponentBuilder getLeaderboardComponentBuilder();
    public abstract MatchComponentBuilder getMatchComponentBuilder();
    public abstract ScopedComponent getTeamComponentBuilder();
    public abstract RequestManager getRequestManager();
    public abstract AdapterResolver getAdapterResolver();
    public abstract AsyncValue<AdSignals> getAdSignals();

    public FragmentComponentBuilder fragmentComponentBuilder() {
        return null;
    }

    public AdRequestComponent createRequestComponent() {
        return null;
    }

    public ComponentImpl newComponent() {
        return null;
    }

    public RequestComponentBuilder newRequestComponentBuilder() {
        return null;
    }

    public PresenterComponentBuilder presenterComponent() {
        return null;
    }
}
