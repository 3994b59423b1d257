/*
 * Application subclass that initializes an analytics agent, then a push notification helper, then
 * the ad network, in that order. The analytics setup stores the API key, submits init, timer and
 * reporting tasks to the agent, and links each module to its provider. Depending on bits of the
 * collection flags, it then installs cold start and activity lifecycle tracking. The agent's
 * initialized flag is raised only after all of that, so a repeated call logs a warning and skips
 * the whole analytics block. The static instance is set early so other code can reach the
 * application through getInstance.
 */
package com.solrerix.bigshot;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.ads.AudienceNetworkAds;
import com.facebook.login.AnalyticsAgentUtils;
import com.flurry.android.agent.FlurryContentProvider;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.ActivityTracker;
import unnamed.ActivityTrackerCallbacks;
import unnamed.AgentLogger;
import unnamed.AgentSetup;
import unnamed.AppContext;
import unnamed.Closer;
import unnamed.ColdStartMonitor;
import unnamed.EventRegistry;
import unnamed.FirebaseHelper;
import unnamed.FlurryAgentImpl;
import unnamed.FlurryConfig;
import unnamed.FlurryModules;
import unnamed.FlurryProviders;
import unnamed.PermissionFlags;
import unnamed.RegistryListener;

public class BaseApplication extends Application {

    /**
     * Set at the start of onCreate and never cleared; reads made before onCreate has run see null.
     */
    public static BaseApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        new HashMap<>();
        instance = BaseApplication.this;
        int defaultFlags = PermissionFlags.DEFAULT_FLAGS;
        ArrayList modules = new ArrayList<>();
        int collections = PermissionFlags.DEFAULT_FLAGS;
        int flags = Closer.flags;
        // The key literal is checked before anything is initialized, so an empty key would stop
        // startup here with an exception before it reaches the agent.
        if (TextUtils.isEmpty("YOUR_FLURRY_API_KEY")) {
            throw new IllegalArgumentException("API key not specified");
        }
        AppContext.context = this.getApplicationContext();
        // Setting the default key first matters: further down, an empty config.apiKey falls back
        // to this value.
        FlurryConfig.getInstance().defaultApiKey = "YOUR_FLURRY_API_KEY";
        FlurryAgentImpl agentImpl = FlurryAgentImpl.getInstance();
        // The whole setup block is skipped when the atomic flag is already set, and it is raised
        // only at the end of the block.
        if (FlurryAgentImpl.initialized.get()) {
            AgentLogger.log(2, "FlurryAgentImpl", "Invalid call to Init. Flurry is already initialized");
        } else {
            AgentLogger.log(2, "FlurryAgentImpl", "Initializing Flurry SDK");
            if (FlurryAgentImpl.initialized.get()) {
                AgentLogger.log(2, "FlurryAgentImpl", "Invalid call to register. Flurry is already initialized");
            }
            AgentSetup.run();
            agentImpl.submit(agentImpl.new InitTask(this, modules));
            FlurryProviders flurryProviders;
            // Lazily creates the provider singleton under the class lock, so concurrent callers
            // share one instance.
            synchronized (FlurryProviders.class) {
                if (FlurryProviders.instance == null) {
                    FlurryProviders.instance = new FlurryProviders();
                }
                flurryProviders = FlurryProviders.instance;
            }
            FlurryModules flurryModules = FlurryModules.getInstance();
            // Each module publishes to the matching provider; a null module registry skips all
            // fifteen subscriptions.
            if (flurryModules != null) {
                flurryModules.crashReporter.subscribe(flurryProviders.providerCrashReporter);
                flurryModules.sessionTracker.subscribe(flurryProviders.providerSessionTracker);
                flurryModules.eventLogger.subscribe(flurryProviders.providerEventLogger);
                flurryModules.userTracker.subscribe(flurryProviders.providerUserTracker);
                flurryModules.errorReporter.subscribe(flurryProviders.providerErrorReporter);
                flurryModules.deviceInfo.subscribe(flurryProviders.providerDeviceInfo);
                flurryModules.networkMonitor.subscribe(flurryProviders.providerNetworkMonitor);
                flurryModules.viewTracker.subscribe(flurryProviders.providerViewTracker);
                flurryModules.appState.subscribe(flurryProviders.providerAppState);
                flurryModules.locationProvider.subscribe(flurryProviders.providerLocationProvider);
                flurryModules.eventRegistry.subscribe(flurryProviders.providerEventRegistry);
                flurryModules.configLoader.subscribe(flurryProviders.providerConfigLoader);
                flurryModules.timerManager.subscribe(flurryProviders.providerTimerManager);
                flurryModules.reportBuilder.subscribe(flurryProviders.providerReportBuilder);
                flurryModules.crashLogger.subscribe(flurryProviders.providerCrashLogger);
            }
            FlurryConfig config = FlurryConfig.getInstance();
            // An API key already in the config is kept; only an empty one is replaced by the
            // default set above.
            if (TextUtils.isEmpty(config.apiKey)) {
                config.apiKey = config.defaultApiKey;
            }
            FlurryModules.getInstance().deviceInfo.enabled = true;
            AgentLogger.loggingDisabled = false;
            AgentLogger.logLevel = 5;
            agentImpl.submit(agentImpl.new SessionTimer(60000L, null));
            agentImpl.submit(agentImpl.new ReportingTask(true, false));
            // bit 1: cold start monitoring
            if ((collections & 1) == 1) {
                ColdStartMonitor monitor;
                synchronized (ColdStartMonitor.class) {
                    if (ColdStartMonitor.instance == null) {
                        ColdStartMonitor.instance = new ColdStartMonitor();
                    }
                    monitor = ColdStartMonitor.instance;
                }
                Uri uri = Uri.parse("content://" + FlurryContentProvider.getAuthority(this) + "/coldstart");
                // When the agent's content provider answers, the start time comes from column 0
                // and the memory figure from column 1. With no cursor, the default start time and
                // the currently available memory are used instead.
                Cursor cursor = getContentResolver().query(uri, null, null, null, null);
                if (cursor != null) {
                    cursor.moveToFirst();
                    monitor.startTime = cursor.getLong(0);
                    monitor.memory = cursor.getLong(1);
                    cursor.close();
                } else {
                    ActivityManager.MemoryInfo memoryInfo = AnalyticsAgentUtils.getMemoryInfo(this);
                    monitor.startTime = ColdStartMonitor.DEFAULT_START_TIME;
                    monitor.memory = memoryInfo.availMem;
                }
                AgentLogger.log(4, "ColdStartMonitor", "Register with Content Provider: " + (cursor != null) + ", start time: " + monitor.startTime + ", memory: " + monitor.memory);
                // Lifecycle callbacks and the registry listener are installed only once per
                // monitor, and only when the application context is an Application, which
                // registerActivityLifecycleCallbacks requires.
                if (monitor.callbacks == null) {
                    Context context = getApplicationContext();
                    if (context instanceof Application) {
                        monitor.extras = new HashMap<>();
                        ColdStartMonitor.LifecycleCallbacks callbacks = monitor.new LifecycleCallbacks();
                        monitor.callbacks = callbacks;
                        ((Application) context).registerActivityLifecycleCallbacks(callbacks);
                        monitor.listener = monitor.new Listener();
                        EventRegistry eventRegistry = FlurryModules.getInstance().eventRegistry;
                        RegistryListener listener = monitor.listener;
                        if (listener != null) {
                            eventRegistry.listeners.add(listener);
                        }
                    }
                }
            }
            // bit 2: activity tracking
            if ((collections & 2) == 2) {
                ActivityTracker tracker;
                synchronized (ActivityTracker.class) {
                    if (ActivityTracker.instance == null) {
                        ActivityTracker.instance = new ActivityTracker();
                    }
                    tracker = ActivityTracker.instance;
                }
                // Same once-only guard as for the monitor: a tracker that already has callbacks is
                // not registered again.
                if (tracker.lifecycleCallbacks == null) {
                    Context context = getApplicationContext();
                    if (context instanceof Application) {
                        ActivityTrackerCallbacks callbacks = new ActivityTrackerCallbacks(tracker);
                        tracker.lifecycleCallbacks = callbacks;
                        ((Application) context).registerActivityLifecycleCallbacks(callbacks);
                    }
                }
            }
            // If any step above throws, the flag stays false.
            FlurryAgentImpl.initialized.set(true);
        }

        // Push and ad setup run after the analytics block, whether or not that block was skipped.
        setupOneSignal();
        setupFacebookAudienceNetwork();
    }

    /**
     * Builds the push helper configuration with this file's two handlers and stores it in
     * FirebaseHelper.instance. It then reads the sender id and app id from the application's
     * manifest metadata and initializes the helper. Any failure, including missing metadata, is
     * caught and only printed, so startup continues without push.
     */
    private void setupOneSignal() {
        NotificationOpenedHandler openedHandler = new NotificationOpenedHandler();
        NotificationReceivedHandler receivedHandler = new NotificationReceivedHandler();

        FirebaseHelper.Builder builder = new FirebaseHelper.Builder(this, null);
        builder.openedListener = openedHandler;
        builder.receivedListener = receivedHandler;
        builder.displayType = FirebaseHelper.DisplayType.Notification;
        builder.flag = true;
        FirebaseHelper.instance = builder;
        Context context = builder.context;
        // The context is taken out of the builder before init, so the static builder does not keep
        // a reference to it.
        builder.context = null;
        try {
            Bundle metaData = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            String projectNumber = metaData.getString("onesignal_google_project_number");
            // A value longer than four characters loses its first four, so a ten-character value
            // keeps its last six. Shorter values and null pass through unchanged.
            String senderId = projectNumber != null && projectNumber.length() > 4 ? projectNumber.substring(4) : projectNumber;
            String appId = metaData.getString("onesignal_app_id");
            FirebaseHelper.Builder current = FirebaseHelper.instance;
            FirebaseHelper.init(context, senderId, appId, current.receivedListener, current.openedListener);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public class NotificationReceivedHandler implements FirebaseHelper.ReceivedListener {

    }

    public static class NotificationOpenedHandler implements FirebaseHelper.OpenedListener {

    }

    private void setupFacebookAudienceNetwork() {
        AudienceNetworkAds.initialize(this);
    }

    /**
     * Returns the same object as the public instance field, which is null until onCreate has run.
     */
    public static synchronized BaseApplication getInstance() {
        return instance;
    }
}
