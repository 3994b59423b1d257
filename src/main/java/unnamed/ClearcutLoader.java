/*
 * Loads a remote logging module by name through ParcelUtils2.loadDynamite and initializes it with
 * the context, setting loaded only when both steps succeed. The no-argument constructor leaves
 * remoteLogger null and loaded false.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

/** Loads the DynamiteClearcutLogger module. */
public final class ClearcutLoader {
  public IRemoteService remoteLogger;
  public boolean loaded = false;

  public ClearcutLoader() {
  }

  public ClearcutLoader(Context context) {
    FlagKeys.initialize(context);
    // This constructor tries loading only when the dynamiteClearcutEnabled flag is true; otherwise
    // the object stays unloaded.
    if (AppConfig.instance.flagValues.get(FlagKeys.dynamiteClearcutEnabled).booleanValue()) {
      try {
        this.remoteLogger = ParcelUtils2.loadDynamite(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", RemoteServiceStub::asInterface);
        new ObjectWrapper2<>(context);
        this.remoteLogger.initialize(new ObjectWrapper2<>(context), "GMA_SDK");
        // This is reached only after initialize returns, so a failed initialize leaves loaded
        // false even though remoteLogger is already assigned.
        this.loaded = true;
      } catch (ModuleLoadException | RemoteException | NullPointerException e) {
        ParcelUtils2.log("Cannot dynamite load clearcut");
      }
    }
  }

  /**
   * Unlike the one-argument constructor, this one skips the flag check and hands the caller's name
   * to initializeNamed.
   */
  public ClearcutLoader(Context context, String str) {
    FlagKeys.initialize(context);
    try {
      IRemoteService logger = ParcelUtils2.loadDynamite(context, "com.google.android.gms.ads.clearcut.DynamiteClearcutLogger", RemoteServiceStub::asInterface);
      this.remoteLogger = logger;
      new ObjectWrapper2<>(context);
      logger.initializeNamed(new ObjectWrapper2<>(context), str, null);
      this.loaded = true;
    } catch (ModuleLoadException | RemoteException | NullPointerException e) {
      ParcelUtils2.log("Cannot dynamite load clearcut");
    }
  }

  /** Creates a ClearcutFlusher for the given bytes. */
  public final ClearcutFlusher newEventBuilder(byte[] bytes) {
    // Each call returns a new ClearcutFlusher tied to this loader, whether or not loading
    // succeeded.
    return new ClearcutFlusher(this, bytes, null);
  }
}
