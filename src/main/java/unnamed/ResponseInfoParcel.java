/*
 * Parcelable carrying a version code, a response ID, a mediation class name, an optional nested
 * error parcel and an optional binder. `writeToParcel` writes these as numbered fields inside an
 * object header. The two conversion methods turn the parcel into a `DetailedErrorResponse` or an
 * `AdError2`, copying the nested parcel one level deep.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ResponseInfoParcel extends AbstractSafeParcelable {
  public static final Parcelable.Creator<ResponseInfoParcel> CREATOR = new ResponseInfoParcelCreator();
  public ResponseInfoParcel errorInfo;
  public IBinder clientBinder;
  public final int versionCode;
  public final String responseId;
  public final String mediationClassName;

  public ResponseInfoParcel(int versionCode, String responseId, String mediationClassName,
                     ResponseInfoParcel errorInfo, IBinder clientBinder) {
    this.versionCode = versionCode;
    this.responseId = responseId;
    this.mediationClassName = mediationClassName;
    this.errorInfo = errorInfo;
    this.clientBinder = clientBinder;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here must be passed to `finishObjectHeader` once all fields are
    // written.
    int pos = ParcelUtils2.beginObjectHeader(dest, 20293);
    int versionCode = this.versionCode;
    // Field 1 is written as a header followed by the raw int, unlike fields 2 to 5, which go
    // through helpers.
    ParcelUtils2.writeHeader(dest, 1, 4);
    dest.writeInt(versionCode);
    // Field numbers 2 to 5 identify each value in the parcel, so the reading side must use the
    // same numbers.
    ParcelUtils2.writeString(dest, 2, this.responseId, false);
    ParcelUtils2.writeString(dest, 3, this.mediationClassName, false);
    ParcelUtils2.writeParcelable(dest, 4, this.errorInfo, flags, false);
    ParcelUtils2.writeIBinder(dest, 5, this.clientBinder, false);
    ParcelUtils2.finishObjectHeader(dest, pos);
  }

  /**
   * The nested parcel becomes an `AdError2` built from only its version, ID and class name. Its
   * own nested error and binder are not carried over.
   */
  public final DetailedErrorResponse toResponseInfo() {
    AdError2 errorInfoResponse = null;
    IContestService clientResponse = null;
    if (this.errorInfo != null) {
      errorInfoResponse = new AdError2(this.errorInfo.versionCode, this.errorInfo.responseId, this.errorInfo.mediationClassName);
    }
    int versionCode = this.versionCode;
    String responseId = this.responseId;
    String mediationClassName = this.mediationClassName;
    IBinder clientBinder = this.clientBinder;
    // A binder from this process that already implements `IContestService` is used directly; any
    // other binder is wrapped in a proxy.
    if (clientBinder != null) {
      // calling asInterface
      IBinder iBinder = clientBinder;
      if (iBinder == null) {
        clientResponse = null;
      } else {
        IInterface iInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IResponseInfo");
        if (iInterface instanceof IContestService) {
          clientResponse = (IContestService) iInterface;
        } else {
          clientResponse = new ResponseInfoProxy(iBinder);
        }
      }
    }
    // A wrapper is created only when a client interface was found; otherwise null is passed.
    return new DetailedErrorResponse(versionCode, responseId, mediationClassName, errorInfoResponse, clientResponse != null ? new ResponseInfoWrapper(clientResponse) : null);
  }

  /**
   * Builds an error whose cause is the nested parcel's three fields, or null when there is no
   * nested parcel.
   */
  public final AdError2 toAdErrorInfo() {
    ResponseInfoParcel responseInfoParcel;
    AdError2 rewardInfoParcel = null;
    responseInfoParcel = this.errorInfo;
    if (responseInfoParcel == null) {
      rewardInfoParcel = null;
    } else {
      rewardInfoParcel = new AdError2(responseInfoParcel.versionCode, responseInfoParcel.responseId, responseInfoParcel.mediationClassName);
    }
    return new AdError2(this.versionCode, this.responseId, this.mediationClassName, rewardInfoParcel);
  }
}
