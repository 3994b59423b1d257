/*
 * Video controller stub in which each playback query and command throws RemoteException, so
 * callers get no playback state from it. The only working part is the stored VideoEventSender:
 * setVideoLifecycleCallbacks writes it and getVideoController reads it, both under the lock
 * object.
 */
package unnamed;

import android.os.RemoteException;

public final class MediaControllerStub extends VideoControllerStub {
  public final Object lock = new Object();
  /**
   * Starts null until setVideoLifecycleCallbacks runs; volatile together with the lock keeps the
   * reference visible across threads.
   */
  public volatile VideoEventSender mediaController;

  @Override
  public final float getAspectRatio() throws RemoteException {
    // Throwing instead of returning a default tells the caller that no real value exists.
    throw new RemoteException();
  }

  @Override
  public final float getCurrentTime() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final float getDuration() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setMuted(boolean isMuted) throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void pause() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void play() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void stop() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final VideoEventSender getVideoController() {
    synchronized (lock) {
      return mediaController;
    }
  }

  @Override
  public final boolean isPlaying() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean isMuted() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final boolean hasVideoContent() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final int getPlaybackState() throws RemoteException {
    throw new RemoteException();
  }

  @Override
  public final void setVideoLifecycleCallbacks(VideoEventSender videoController) {
    synchronized (lock) {
      this.mediaController = videoController;
    }
  }
}
