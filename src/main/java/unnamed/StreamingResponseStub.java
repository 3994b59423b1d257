/*
 * Binder stub that receives streaming response calls and routes them to the request callback of
 * the StreamingResponseListener it must be. Transaction 1 carries a file descriptor, delivered as
 * a stream. Transaction 2 carries a chunk, delivered as a ChunkResult. Other codes return false
 * and are left unhandled.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public abstract class StreamingResponseStub extends BinderStub2
        implements RemoteFileCallback {

    public StreamingResponseStub() {
        super("com.google.android.gms.ads.internal.request.INonagonStreamingResponseListener");
    }

    @Override
    public final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                ParcelFileDescriptor descriptor =
                        ParcelUtils4.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ((StreamingResponseListener) this).request.callback.deliverStream(
                        new ParcelFileDescriptor.AutoCloseInputStream(descriptor));
                reply.writeNoException();
                return true;
            case 2:
                RemoteChunk remoteChunk =
                        ParcelUtils4.readParcelable(data, RemoteChunk.CREATOR);
                ((StreamingResponseListener) this).request.callback.deliverChunk(
                        new ChunkResult(remoteChunk.code, remoteChunk.message));
                reply.writeNoException();
                return true;
        }
        return false;
    }
}
