/*
 * Binder stub for the app-event listener interface that hands name and value string pairs to a
 * callback, whether they arrive by binder transaction or by a direct sendResult call.
 */
package unnamed;

import android.os.Parcel;

public final class AppEventListenerStub extends BinderStub2 implements ResultListener4 {
  public static final int DEFAULT_VALUE;
  public final StringPairCallback listener;

  static {
    DEFAULT_VALUE = 0;
  }

  public AppEventListenerStub(StringPairCallback listener) {
    super("com.google.android.gms.ads.internal.client.IAppEventListener");
    this.listener = listener;
  }

  @Override
  public final boolean onTransactInternal(
      int code, Parcel data, Parcel reply, int flags) {
    // Only transaction code 1 is handled; any other code returns false without reading the parcel.
    if (code != 1) {
      return false;
    }
    // The two strings are read name first, then value, since Java evaluates arguments left to
    // right.
    this.listener.accept(data.readString(), data.readString());
    reply.writeNoException();
    return true;
  }

  @Override
  public final void sendResult(String name, String value) {
    this.listener.accept(name, value);
  }
}
