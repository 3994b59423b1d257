package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class RetryRunnable implements Runnable {
    public final w10 owner;
    public final ContextRecord request;
    public final int retryCount;
    public final Runnable onFinish;

    public RetryRunnable(w10 uploader, ContextRecord eventContext, int i, Runnable runnable) {
        this.owner = uploader;
        this.request = eventContext;
        this.retryCount = i;
        this.onFinish = runnable;
    }

    @Override
    public void run() {
        w10 uploader = this.owner;
        ContextRecord eventContext = this.request;
        int i = this.retryCount;
        Runnable runnable = this.onFinish;
        try {
            uploader.f.a(uploader.c::c);
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) uploader.a.getSystemService("connectivity"))
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                uploader.f.a(new v10(uploader, eventContext, i));
            } else {
                uploader.a(eventContext, i);
            }
        } catch (b30 unused) {
            uploader.d.a(eventContext, i + 1);
        } finally {
            runnable.run();
        }
    }
}
