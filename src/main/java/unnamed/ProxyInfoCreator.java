package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Crea objetos {@link PackageCertificate} a partir de un Parcel.
 * */
public final class ProxyInfoCreator implements Parcelable.Creator {

  /**
   * @param parcel parcel actual
   * @return retorna un objeto {@link PackageCertificate}
   * */
  public final Object createFromParcel(Parcel parcel) {
    // posicion final de los datos del objeto
    int v = ParcelUtils2.validateHeader(parcel);

    // Fields absent from the parcel keep these null and false defaults.
    String assinatura = null;
    IBinder l = null;
    boolean vm = false;
    boolean pd = false;

    // Lee cada campo segun su numero
    while (parcel.dataPosition() < v) {

      int x = parcel.readInt();
      // The low 16 bits of each header give the field number. The whole header goes to the reader.
      int y = 65535 & x;
      if (y == 1) {
        assinatura = ParcelUtils2.readString(parcel, x);
      } else if (y == 2) {
        l = ParcelUtils2.readBinder(parcel, x);
      } else if (y == 3) {
        vm = ParcelUtils2.readBoolean(parcel, x);
      } else if (y != 4) {
        // Field numbers other than 1 to 4 are skipped, so unknown fields do not stop the parse.
        ParcelUtils2.skipField(parcel, x);
      } else {
        pd = ParcelUtils2.readBoolean(parcel, x);
      }
    }

    ParcelUtils2.ensureAtEnd(parcel, v);
    return new PackageCertificate(assinatura, l, vm, pd);
  }

  public final Object[] newArray(int n) {
    return new PackageCertificate[n];
  }
}
