package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Bundle;
import java.util.concurrent.atomic.AtomicReference;

// Stand-in for an internal of the measurement SDK: the client of the measurement service. There
// is no service here: it never connects, so callers find service null and go on.
public class ScreenHost extends AnalyticsImpl {
    public final Services services = new Services();
    public final ContextHolder host = new ContextHolder();
    public final ContextHolder owner = host;
    public final MeasurementLogger log = new MeasurementLogger();
    public final Settings settings = new Settings();
    public final Identity identity = new Identity();

    public static void launch(ScreenHost host, ComponentName name) {
    }

    public MeasurementLogger logger() {
        return log;
    }

    public MeasurementLogger getLogger() {
        return log;
    }

    public Settings settings() {
        return settings;
    }

    public Identity identity() {
        return identity;
    }

    public ResultHandle getResultHandle(boolean forced) {
        return null;
    }

    public ResultHandle createResultHandle(boolean forced) {
        return getResultHandle(forced);
    }

    public ClientInfo createClientInfo(boolean forced) {
        return null;
    }

    public ResultDispatcher getResultDispatcher() {
        return new ResultDispatcher();
    }

    public boolean isConnected() {
        return service != null;
    }

    public void sendConditionalUserProperty(RemoteEventService2 service, ParcelableEntity property, ResultHandle handle) {
    }

    public void open() {
    }

    public ResultHandle createHandle(boolean forced) {
        return getResultHandle(forced);
    }

    public void submit(Runnable task) {
        post(task);
    }

    public void enqueue(Runnable task) {
        post(task);
    }

    /**
     * Runs the task at once on the calling thread, unlike the measurement client, which queues
     * work for its worker thread until the service connects.
     */
    public void post(Runnable task) {
        task.run();
    }

    public void execute(Runnable task) {
        post(task);
    }

    public void runOnService(Runnable task) {
        post(task);
    }

    public void checkThread() {
    }

    /**
     * Checks nothing in this stub, whereas the SDK's thread checks throw when called off its
     * worker thread.
     */
    public void checkOnWorkerThread() {
    }

    public void verifyThread() {
    }

    public void prepare() {
    }

    public void ensureInitialized() {
    }

    public void ensureReady() {
    }

    public void verifyInitialized() {
    }

    public void refresh() {
    }

    public void resetState() {
    }

    public void disconnect() {
    }

    public void flushQueue() {
    }

    public void onAppInstanceIdFetched() {
    }

    public void onRemoteCallDone() {
    }

    public void onRemoteCallSucceeded() {
    }

    public void onServiceCallDone() {
    }

    public void afterServiceCall() {
    }

    public static class Services {
        public final Config config = new Config();
    }

    public static class Config {
        public boolean isEnabled(Object key) {
            return false;
        }
    }

    public static class ContextHolder {
        public Context context;
    }

    public static class Settings {
        public final AtomicReference<String> appInstanceId = new AtomicReference<>();

        public Consent consent() {
            return new Consent();
        }
    }

    public static class Consent {
        public boolean isAnalyticsStorageAllowed() {
            return false;
        }
    }

    public static class Identity {
        public final AtomicReference<String> cachedAppInstanceId = new AtomicReference<>();
    }

    public static class ResultDispatcher {
        public void dispatchBundle(Object callback, Bundle bundle) {
        }
    }
}
