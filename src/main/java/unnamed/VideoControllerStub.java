/*
 * Binder stub for the IVideoController interface. asInterface turns an IBinder into a
 * VideoControllerInternal. onTransactInternal decodes each incoming transaction code, calls the
 * matching method that a subclass implements, and writes the result into the reply parcel. Every
 * handled code writes the no-exception marker before any return value, and the caller's side must
 * read them in that same order.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class VideoControllerStub extends BinderStub2 implements VideoControllerInternal {
  /**
   * A null binder gives null, and a binder living in this process returns its own implementation
   * directly; otherwise calls go through a VideoControllerProxy.
   */
  public static VideoControllerInternal asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface iInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoController");
    if (iInterface instanceof VideoControllerInternal) {
      return (VideoControllerInternal) iInterface;
    }
    return new VideoControllerProxy(binder);
  }

  public VideoControllerStub() {
    super("com.google.android.gms.ads.internal.client.IVideoController");
  }

  @Override
  public final boolean onTransactInternal(int tranId, Parcel data, Parcel reply, int extra) throws RemoteException {
    // Codes are fixed by the interface contract, so renumbering a case breaks callers on the other
    // side; the order of cases inside the switch does not matter.
    switch (tranId) {
      case 1: {
        play();
        reply.writeNoException();
        break;
      }

      case 2: {
        pause();
        reply.writeNoException();
        break;
      }

      case 13: {
        stop();
        reply.writeNoException();
        break;
      }

      case 3: {
        // Booleans travel as ints: any non-zero value means muted, and boolean results below are
        // written as 1 or 0.
        setMuted(data.readInt() != 0);
        reply.writeNoException();
        break;
      }

      case 4: {
        boolean result_isMuted = isMuted();
        reply.writeNoException();
        reply.writeInt(result_isMuted ? 1 : 0);
        break;
      }

      case 5: {
        int result_getPlaybackState = getPlaybackState();
        reply.writeNoException();
        reply.writeInt(result_getPlaybackState);
        break;
      }

      case 6: {
        float result_getDuration = getDuration();
        reply.writeNoException();
        reply.writeFloat(result_getDuration);
        break;
      }

      case 7: {
        float result_getCurrentTime = getCurrentTime();
        reply.writeNoException();
        reply.writeFloat(result_getCurrentTime);
        break;
      }

      // The callbacks binder is resolved like asInterface: null stays null, a local object is used
      // directly, and a remote one is wrapped in a VideoEventSenderProxy.
      case 8: {
        IBinder binder = data.readStrongBinder();
        VideoEventSender lifecycleCallbacks;
        if (binder == null) {
          lifecycleCallbacks = null;
        } else {
          IInterface callbacksInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
          lifecycleCallbacks = callbacksInterface instanceof VideoEventSender ? (VideoEventSender) callbacksInterface : new VideoEventSenderProxy(binder);
        }
        setVideoLifecycleCallbacks(lifecycleCallbacks);
        reply.writeNoException();
        break;
      }

      case 9: {
        float result_getAspectRatio = getAspectRatio();
        reply.writeNoException();
        reply.writeFloat(result_getAspectRatio);
        break;
      }

      case 10: {
        boolean result_isCustomControlsEnabled = isPlaying();
        reply.writeNoException();
        reply.writeInt(result_isCustomControlsEnabled ? 1 : 0);
        break;
      }

      case 11: {
        VideoEventSender result_getVideoLifecycleCallbacks = getVideoController();
        reply.writeNoException();
        ParcelUtils4.writeStrongInterface(reply, result_getVideoLifecycleCallbacks);
        break;
      }

      case 12: {
        boolean result_isClickToExpandEnabled = hasVideoContent();
        reply.writeNoException();
        reply.writeInt(result_isClickToExpandEnabled ? 1 : 0);
        break;
      }

      default: {
        // Returning false leaves any unhandled code to the caller of this method.
        return false;
      }
    }
    return true;
  }
}
