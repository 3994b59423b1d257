/*
 * Receives the binder callback that reports whether one adapter finished initializing, and records
 * the outcome on the shared initializer. Transaction code 2 means success and code 3 carries a
 * failure message. On both paths the code holds lock, works out the elapsed time since
 * startTimeMillis, stores a status through AdsInitializer.putAdapterStatusStatic, notifies
 * initializer.signals and completes callback with TRUE or FALSE.
 */
package unnamed;

import android.os.Parcel;

public final class AdapterInitCallback extends BinderStub2 implements Handler2 {
    public final Object lock;
    public final String adapterName;
    public final long startTimeMillis;
    public final SettableFutureWrapper callback;
    public final AdsInitializer initializer;

    public AdapterInitCallback(AdsInitializer mediationAdapterInitializationService, Object lock, String adapterName, long startTimeMillis, SettableFutureWrapper settableFutureWrapper) {
        super("com.google.android.gms.ads.internal.initialization.IAdapterInitializationCallback");
        this.initializer = mediationAdapterInitializationService;
        this.lock = lock;
        this.adapterName = adapterName;
        this.startTimeMillis = startTimeMillis;
        this.callback = settableFutureWrapper;
    }

    @Override
    public final boolean onTransactInternal(int code,
                                            Parcel source,
                                            Parcel reply,
                                            int flags) {
        // Any code other than 2 or 3 returns false, so the transaction is reported as not handled
        // and no reply is written.
        if (code == 2) {
            // Holding lock makes the status write, the signal and the future completion one step
            // against other code synchronizing on the same object. For example, a start of 1000 ms
            // and a clock of 2500 ms store a duration of 1500.
            synchronized (lock) {
                // 計算初始化耗時
                int duration = (int) (AppGlobals.instance.clock.elapsedRealtime() - startTimeMillis);

                // 記錄成功狀態
                AdsInitializer.putAdapterStatusStatic(
                        initializer,
                        adapterName,
                        true,
                        "",
                        duration
                );

                initializer.signals.onAdapterInitialized(adapterName);

                // 完成回調 (成功)
                callback.setValue(Boolean.TRUE);
            }
        } else if (code != 3) {
            return false;
        } else {
            // The failure path reuses onInitializationFailed, so binder and direct calls record failures
            // the same way.
            onInitializationFailed(source.readString());
        }
        // Both handled codes end here, writing the no-exception header to the reply before
        // reporting the call as handled.
        reply.writeNoException();
        return true;
    }

    @Override
    public final void onInitializationFailed(String message) {
        synchronized (lock) {
            // 計算初始化耗時
            int duration = (int) (AppGlobals.instance.clock.elapsedRealtime() - startTimeMillis);

            // 記錄失敗狀態
            AdsInitializer.putAdapterStatusStatic(
                    initializer,
                    adapterName,
                    false,
                    message,
                    duration
            );

            // The signal always gets the fixed text "error"; the real message is kept only in the
            // stored status.
            initializer.signals.onAdapterInitializationFailed(adapterName, "error");

            // 完成回調 (失敗)
            callback.setValue(Boolean.FALSE);
        }
    }
}
