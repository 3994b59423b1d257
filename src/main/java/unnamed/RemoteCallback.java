package unnamed;

import android.os.IInterface;

public interface RemoteCallback extends IInterface {

    void onStatus(int statusCode);

    void onContest(ResponseInfoParcel responseInfo);

    void onUpdate(RemoteEventService event);
}
