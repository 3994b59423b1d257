package unnamed;

import android.content.Context;
import android.os.AsyncTask;

import java.util.HashSet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLong;

/** Stand-in for the Facebook SDK's settings holder (FacebookSdk; the SDK is not rebuilt). */
public final class SdkSettings {
    public static final HashSet<ExtraItem> extraItems = new HashSet<>();
    /** The app's context; no app id or SDK version is set, since the SDK is never initialized. */
    public static Context appContext = AppContext.context;
    public static String applicationId;
    public static String sdkVersion;
    /** Bytes written between two progress reports of an upload. */
    public static final AtomicLong progressInterval = new AtomicLong(4096);

    public static Executor getExecutor() {
        return AsyncTask.THREAD_POOL_EXECUTOR;
    }
}
