/*
 * Android IInterface contract exposing start, stop and a MatchInfo setter.
 */
package unnamed;

import android.os.IInterface;

public interface AuctionService extends IInterface {
    void onStart();

    void onStop();

    void setCallback(MatchInfo matchInfo);
}
