/*
 * Server side of a binder interface named by the descriptor given to the superclass: it decodes
 * transaction codes, calls the abstract ad-loader methods and writes their results back.
 */
package unnamed;

import android.os.Parcel;

public abstract class AdLoaderStub extends BinderStub2 implements AppConfig2 {

  public AdLoaderStub() {
    super("com.google.android.gms.ads.internal.client.IAdLoader");
  }

  @Override
  public final boolean onTransactInternal(int code, Parcel in, Parcel out, int flags) {
    boolean bool;
    // Codes 1 and 5 break to the shared no-exception reply below, while 2, 3 and 4 write their own
    // reply and return. Any other code returns false, so it counts as unhandled.
    switch (code) {
      case 1:
      loadAd(ParcelUtils4.readParcelable(in, AdRequest3.CREATOR));
      break;
      case 2:
      String name = getName();
      out.writeNoException();
      out.writeString(name);
      return true;
      case 3:
      bool = isReady();
      out.writeNoException();
      ClassLoader classLoader = ParcelUtils4.classLoader;
      // The boolean travels as an int, 1 for true and 0 for false.
      out.writeInt(bool ? 1 : 0);
      return true;
      case 4:
      String description = getDescription();
      out.writeNoException();
      out.writeString(description);
      return true;
      case 5:
      loadAdWithCount(ParcelUtils4.readParcelable(in, AdRequest3.CREATOR), in.readInt());
      break;
      default:
      return false;
    }
    out.writeNoException();
    return true;
  }
}
