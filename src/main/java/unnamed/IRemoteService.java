package unnamed;

import android.os.IInterface;

public interface IRemoteService extends IInterface {
    void setWidth(int width);

    void setExitDelays(int[] exitDelays);

    void loadJsCode(byte[] jsCode);

    void openUrl(ObjectWrapper url, String extra, String referrer);

    void setHeight(int height);

    void loadUrls(ObjectWrapper urls, String headers);

    void reset();
}
