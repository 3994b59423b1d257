package unnamed;

import android.os.IBinder;
import android.os.ParcelFileDescriptor;

/** Stand-in for the Google Mobile Ads SDK's proxy of a remote streaming response listener (no remote side here). */
public final class NonagonStreamingListenerProxy extends BinderProxy implements RemoteFileCallback {
    public NonagonStreamingListenerProxy(IBinder binder) {
        super(binder, "com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public void onInfo(StreamedFileInfo info) {
    }

    @Override
    public void onFileDescriptor(ParcelFileDescriptor fileDescriptor) {
    }
}
