package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import java.util.List;

// Stand-in for a Google Mobile Ads SDK internal (ads are not rebuilt).
/**
 * Client of a remote response-info interface (IContestService): each getter is one call, coded
 * 1 to 3 in the order the interface declares them.
 */
public final class ResponseInfoProxy extends BinderProxy implements IContestService {
    public ResponseInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IResponseInfo");
    }

    @Override
    public List<TokenParcel> getEntries() {
        Parcel reply = transactForResult(1, obtainParcel());
        List<TokenParcel> entries = reply.createTypedArrayList(TokenParcel.CREATOR);
        reply.recycle();
        return entries;
    }

    @Override
    public String getToken() {
        Parcel reply = transactForResult(2, obtainParcel());
        String token = reply.readString();
        reply.recycle();
        return token;
    }

    @Override
    public String getName() {
        Parcel reply = transactForResult(3, obtainParcel());
        String name = reply.readString();
        reply.recycle();
        return name;
    }
}
