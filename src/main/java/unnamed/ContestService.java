/*
 * Binder-style interface that registers, unregisters and notifies RemoteFileCallback listeners for
 * a contest entry, and requests the service by channel ID.
 */
package unnamed;

import android.os.IInterface;

public interface ContestService extends IInterface {
  void registerCallback(ContestEntryParcelable entry, RemoteFileCallback callback);

  void unregisterCallback(ContestEntryParcelable entry, RemoteFileCallback callback);

  void notifyStatus(ContestEntryParcelable entry, RemoteFileCallback updateStatus);

  void requestService(String channelId, RemoteFileCallback contestNotifica);
}
