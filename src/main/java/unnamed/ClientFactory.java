/*
 * Builds signal-collector instances and sets up shared state on the base class along the way. The
 * first create call records a start time in seconds and stores the result of o in
 * AdShieldClientFlags.u. The first call that finds no shared client and passes mayStart then
 * builds the client options, a one-thread executor that runs a file-reading task, a file handler
 * over that task, the shared client, and a separate one-thread executor that runs the start task.
 * Both steps lock on the collector class, and the initialized flag and the null check on client
 * keep later calls from repeating them. Every call returns a new instance whether or not setup
 * ran.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ClientFactory extends AdShieldSignalCollector {
    public ClientFactory(Context context, String adshieldPublisherCode, boolean isGoogleAdIdAllowed, int sdkTimeoutMillis) {
        super(context, adshieldPublisherCode, isGoogleAdIdAllowed, sdkTimeoutMillis);
    }

    public static ClientFactory create(String adshieldPublisherCode, Context context, boolean isOfflineSdk, int sdkTimeoutMillis) {

        // Locking on the base class makes this check-then-set atomic with respect to other threads
        // calling create.
        synchronized (AdShieldSignalCollector.class) {
            if (!AdShieldSignalCollector.initialized) {
                // The millisecond clock is divided by 1000, so 5432100 ms is stored as 5432
                // seconds.
                AdShieldSignalCollector.startTimeSeconds = System.currentTimeMillis() / 1000;
                AdShieldClientFlags.u = AdShieldSignalCollector.o(context, isOfflineSdk);
                AdShieldSignalCollector.initialized = true;
            }
        }

        synchronized (AdShieldSignalCollector.class) {
            if (AdShieldSignalCollector.client == null) {
                // When mayStart returns false the shared client stays null, so a later create call
                // tries the setup again.
                if (AdShieldSignalCollector.mayStart(sdkTimeoutMillis)) {
                    Boolean isGooglePlayServicesAvailable = Boolean.TRUE;
                    // A null publisher code fails here with a NullPointerException, before any
                    // executor or client is created.
                    Objects.requireNonNull(adshieldPublisherCode, "Null clientVersion");
                    Boolean shouldGetAdvertisingId = isOfflineSdk;
                    String str = "";
                    if (shouldGetAdvertisingId == null) {
                        str = "".concat(" shouldGetAdvertisingId");
                    }
                    if (isGooglePlayServicesAvailable == null) {
                        str = str.concat(" isGooglePlayServicesAvailable");
                    }
                    if (str.isEmpty()) {
                        AdShieldClientOptions options = new AdShieldClientOptions(adshieldPublisherCode, shouldGetAdvertisingId, true, null);
                        // The file-reading task and the file handler share this one-thread
                        // executor, so work submitted to it runs one task at a time in submission
                        // order.
                        ExecutorService executorService = Executors.newFixedThreadPool(1);
                        PendingTaskResult glasTask = AdShieldTaskRunner.call(executorService, new AdShieldFileReader(context));
                        AdShieldFileHandler glasFileHandler = new AdShieldFileHandler(context, executorService, glasTask);
                        AdShieldSignalCollector.fileHandler = glasFileHandler;
                        // The client gets its own cached pool, separate from the file executor.
                        AdShieldSignalCollector.client = AdShieldClients.create(context, glasFileHandler, options, Executors.newCachedThreadPool());
                        AdShieldSignalCollector.startExecutor = Executors.newFixedThreadPool(1);
                        // Start work runs on a further single thread, so create returns without
                        // waiting for it to finish.
                        AdShieldSignalCollector.startExecutor.execute(new AdShieldStartTask());
                    } else {
                        throw new IllegalStateException(String.valueOf(str).length() != 0 ? "Missing required properties:".concat(str) : new String("Missing required properties:"));
                    }
                }
            }
        }

        ClientFactory factory = new ClientFactory(context, adshieldPublisherCode, isOfflineSdk, sdkTimeoutMillis);
        return factory;
    }

    @Override
    public final List<Callable<Void>> createSignalTasks(AdShieldTaskContext config, Context context, AdShieldSignalMessage.Builder builder, AdShieldTaskExtras config2) {
        // When config.b is null or v is false, only the base class tasks are returned.
        if (config.b == null || !v) {
            return super.createSignalTasks(config, context, builder, null);
        } else {
            int o = config.h();
            ArrayList tasks = new ArrayList();
            // The base tasks come first and the extra signal task is appended last. The base call
            // receives null in place of config2 on both paths.
            tasks.addAll(super.createSignalTasks(config, context, builder, null));
            tasks.add(new AdShieldSignalTask(config, "", "", builder, o));
            return tasks;
        }
    }
}
